// Stand-in for Bukkit's ChatColor: only the '&' code translation.
package org.bukkit;

public final class ChatColor {

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // Code letters keep their case; Bukkit lowercases them.
        return text.replaceAll(altColorChar + "(?=[0-9a-fk-orA-FK-OR])", "§");
    }

}
