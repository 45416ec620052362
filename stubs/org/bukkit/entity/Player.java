// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender {

    public final String name;
    public Scoreboard scoreboard;

    public Player(String name) {
        this.name = name;
    }

    /**
     * Accepts null; Bukkit throws IllegalArgumentException for a null scoreboard.
     */
    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    public boolean isOnline() {
        return Bukkit.getOnlinePlayers().contains(this);
    }
}
