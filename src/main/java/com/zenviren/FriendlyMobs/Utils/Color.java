/*
 * Converts '&'-prefixed colour codes in text into the section-sign codes that chat displays.
 */
package com.zenviren.FriendlyMobs.Utils;

import org.bukkit.ChatColor;

public class Color {

    public static String add(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

}
