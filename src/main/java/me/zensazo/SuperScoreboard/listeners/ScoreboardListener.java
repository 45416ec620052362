/*
 * Builds a fresh sidebar scoreboard for a player from the config, either when they join or when
 * the plugin enables. The title is either the first header frame or an animation. The animation
 * schedules one delayed task per frame, and each task schedules the next until the frames run out
 * or the player leaves; with looping on, it starts over instead of running out. Body lines show
 * the first frame of each body section.
 */
package me.zensazo.SuperScoreboard.listeners;

import java.util.List;

import me.zensazo.SuperScoreboard.SuperScoreboard;
import me.zensazo.SuperScoreboard.utils.AnimationCounter;
import me.zensazo.SuperScoreboard.utils.ConfigUtils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class ScoreboardListener implements Listener {

    SuperScoreboard ss;

    /**
     * Overwritten by every loadScoreboard call, so it holds the objective of the most recently
     * loaded player; animations get their own objective passed in instead.
     */
    Objective o;

    public ScoreboardListener(SuperScoreboard ss) {
        this.ss = ss;
    }

    @EventHandler
    public void playerJoin(PlayerJoinEvent e) {
        loadScoreboard(e.getPlayer());
    }

    public void loadScoreboard(Player p) {
        FileConfiguration conf = ss.getConfig();
        final List<String> titleFrames = conf.getStringList("scoreboard.header.frames");
        ScoreboardManager m = Bukkit.getScoreboardManager();
        Scoreboard b = m.getNewScoreboard();
        o = b.registerNewObjective("Loading...", "");
        o.setDisplaySlot(DisplaySlot.SIDEBAR);

        // A tickspeed of -1 turns the animation off; any other value is the delay in ticks between
        // frames.
        if (conf.getInt("scoreboard.header.tickspeed") != -1) {
            doTitleAnimation(p, o, new AnimationCounter(), titleFrames, conf);
        } else {
            o.setDisplayName(ChatColor.translateAlternateColorCodes('&', titleFrames.get(0)));
        }

        List<String> BodySections = ConfigUtils.readKeysFalse("scoreboard.body", conf);
        int i = 0;
        for (String s: BodySections) {
            // Scores follow key order, so sections a, b, c get 0, 1, 2.
            o.getScore(ChatColor.translateAlternateColorCodes('&', conf.getStringList("scoreboard.body." + s + ".frames").get(0))).setScore(i);
            i++;
        }

        p.setScoreboard(b);

    }

    private void doTitleAnimation(Player p, Objective objective, AnimationCounter loop, List<String> animationFrames, FileConfiguration conf) {
        new BukkitRunnable() {
            @Override
            public void run() {
                // A player who left ends the chain.
                if (!p.isOnline()) {
                    return;
                }
                // With three frames, indexes 0 to 2 are shown and index 3 lands here; without
                // looping no new task is scheduled, so the chain stops.
                if (loop.frame > animationFrames.size()-1) {
                    if (conf.getBoolean("scoreboard.header.loop")) {
                        loop.reset();
                        // After a reset the next task waits another tickspeed delay before showing
                        // frame 0 again.
                        doTitleAnimation(p, objective, loop, animationFrames, conf);
                    }
                } else {
                    objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', animationFrames.get(loop.frame)));
                    loop.iterate();
                    doTitleAnimation(p, objective, loop, animationFrames, conf);
                }
            }
        }.runTaskLater(ss, conf.getInt("scoreboard.header.tickspeed"));
    }
}
