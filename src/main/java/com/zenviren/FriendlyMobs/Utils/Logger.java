/*
 * Sends a message to the server console with its '&' colour codes translated.
 */
package com.zenviren.FriendlyMobs.Utils;

import org.bukkit.Bukkit;

public class Logger {

    public static void log(String message) {
        Bukkit.getConsoleSender().sendMessage(Color.add(message));
    }

}
