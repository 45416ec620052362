/*
 * Plugin entry point: on enable it writes the default config if there is none, wires up the
 * command and the join listener, and builds sidebars for players already online, since they never
 * fire a join event.
 */
package me.zensazo.SuperScoreboard;

import me.zensazo.SuperScoreboard.commands.SuperScoreboardCommand;
import me.zensazo.SuperScoreboard.listeners.ScoreboardListener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class SuperScoreboard extends JavaPlugin {

    @Override
    public void onEnable() {
        ScoreboardListener sl = new ScoreboardListener(this);

        saveDefaultConfig();
        getCommand("superscoreboard").setExecutor(new SuperScoreboardCommand());
        Bukkit.getPluginManager().registerEvents(sl, this);
        for (Player p : Bukkit.getOnlinePlayers()) {
            sl.loadScoreboard(p);
        }

    }

    @Override
    public void onDisable() {
    }
}
