// Bukkit API stand-in.
package org.bukkit;

public class ChatColor {

    public static String translateAlternateColorCodes(char alt, String text) {
        // Keeps the code letter's case, so &A stays §A; Bukkit lowercases it and gives §a.
        return text.replaceAll("\\Q" + alt + "\\E(?=[0-9a-fk-orxA-FK-ORX])", "\u00a7");
    }
}
