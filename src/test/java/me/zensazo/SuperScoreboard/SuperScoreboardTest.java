/*
 * Runs the plugin on the stub server in a fresh temporary folder. One test writes its own config,
 * then checks each player's sidebar, the command result and the deep key list. The other test
 * steps the scheduler one tick at a time to check the animated title.
 */
package me.zensazo.SuperScoreboard;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.List;
import me.zensazo.SuperScoreboard.utils.ConfigUtils;
import org.bukkit.Bukkit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SuperScoreboardTest {

    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void startAndJoin() throws Exception {
        var conf = dir.newFolder("plugins", "SuperScoreboard").toPath().resolve("config.yml");
        // The test expects body lines to score 0, 1 in file order, so b gets 0 and a gets 1, and
        // &a and &1 to become section-sign codes.
        Files.writeString(conf, "scoreboard: {header: {tickspeed: -1, frames: ['&aT']}, body: {b: {frames: ['&1B']}, a: {frames: [A]}}}");
        var plugin = Bukkit.enable(dir.getRoot(), "one");
        Bukkit.join("two");
        for (var p : Bukkit.getOnlinePlayers()) {
            var o = p.scoreboard.objective;
            assertEquals(List.of("SIDEBAR", "\u00a7aT", 0, 1), List.of(o.slot.name(), o.displayName, o.getScore("\u00a71B").score, o.getScore("A").score));
        }
        var c = plugin.getCommand("superscoreboard");
        assertTrue(c.executor.onCommand(null, c, "", null));
        assertEquals(List.of("b", "b.frames", "a", "a.frames"), ConfigUtils.readKeysTrue("scoreboard.body", plugin.getConfig()));
    }

    @Test
    public void title() throws Exception {
        var conf = Bukkit.enable(dir.getRoot(), "one", "two").getConfig();
        var o = Bukkit.getOnlinePlayers().get(0).scoreboard.objective;
        var left = Bukkit.getOnlinePlayers().remove(1).scoreboard.objective;
        String a = "\u00a76Scoreboard", b = "\u00a7eScoreboard";
        for (int t = 1; t < 160; t++) {
            Bukkit.tick();
            if (t % 20 == 19) {
                // Sampled at t = 19, 39, ..., 159, so t / 20 gives indices 0 to 7; for example, t
                // = 59 expects b.
                assertEquals(List.of("Loading...", a, b, b, a, b, b, b).get(t / 20), o.displayName);
            }
            if (t == 119) {
                // Set after the check at t = 119, so the title is expected to stop cycling and
                // stay on b at 139 and 159.
                ConfigUtils.setPathVariable("scoreboard.header.loop", false, conf);
            }
        }
        assertEquals("Loading...", left.displayName);
    }
}
