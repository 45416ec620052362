/*
 * Handles the superscoreboard command by doing nothing and returning true, so Bukkit never shows
 * the usage message.
 */
package me.zensazo.SuperScoreboard.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class SuperScoreboardCommand implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        return true;
    }
}
