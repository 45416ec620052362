// Bukkit API stand-in, and a small server to run the plugin.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    static List<Player> players;
    static List<Listener> listeners;
    static Map<Runnable, Long> tasks;
    static long now;

    /**
     * Returns the live mutable list, which callers may edit directly; Bukkit returns an
     * unmodifiable view.
     */
    public static List<Player> getOnlinePlayers() {
        return players;
    }

    public static ScoreboardManager getScoreboardManager() {
        return new ScoreboardManager();
    }

    public static Bukkit getPluginManager() {
        return new Bukkit();
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public static void schedule(Runnable task, long delay) {
        tasks.put(task, now + Math.max(1, delay));
    }

    public static JavaPlugin enable(File folder, String... online) throws Exception {
        players = new ArrayList<>();
        listeners = new ArrayList<>();
        tasks = new LinkedHashMap<>();
        for (var name : online) {
            players.add(new Player(name));
        }
        Map<String, ?> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        var plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.folder = new File(folder, "plugins/" + yml.get("name"));
        ((Map<String, ?>) yml.get("commands")).keySet().forEach(name -> plugin.commands.put(name, new Command()));
        plugin.onEnable();
        return plugin;
    }

    public static void join(String name) throws Exception {
        var player = new Player(name);
        players.add(player);
        for (var listener : listeners) {
            for (var m : listener.getClass().getMethods()) {
                if (m.isAnnotationPresent(EventHandler.class)) {
                    m.invoke(listener, new PlayerJoinEvent(player));
                }
            }
        }
    }

    public static void tick() {
        now++;
        for (var task : new ArrayList<>(tasks.keySet())) {
            if (tasks.get(task) <= now) {
                tasks.remove(task);
                task.run();
            }
        }
    }

    public static void main(String[] args) throws Exception {
        var plugin = enable(new File("."), args[1]);
        for (int i = 2; i < args.length; i++) {
            join(args[i]);
        }
        for (int i = Integer.parseInt(args[0]); i > 0; i--) {
            tick();
        }
        for (var p : players) {
            plugin.commands.forEach((name, c) -> System.out.println(p.name + " /" + name + ": " + c.executor.onCommand(p, c, name, new String[0])));
            var o = p.scoreboard.objective;
            System.out.println(p.name + " " + o.slot + ": " + o.displayName);
            o.scores.forEach((entry, score) -> System.out.println("  " + score.score + " " + entry));
        }
    }
}
