/*
 * Thin helpers over a Bukkit FileConfiguration for reading keys and lists, creating sections,
 * setting values and printing debug numbers.
 */
package me.zensazo.SuperScoreboard.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigUtils {

    /**
     * Prints the number to standard output rather than the plugin logger.
     */
    public static void debug(int point) {
        System.out.println(point);
    }

    public static void createPath(String path, FileConfiguration config) {
        config.createSection(path);
    }

    /**
     * Copies only the direct child keys of the section into a list, keeping the key set's
     * iteration order.
     */
    public static List<String> readKeysFalse(String path, FileConfiguration config) {
        Set<String> rawlist = config.getConfigurationSection(path).getKeys(false);
        List<String> list = new ArrayList<String>();
        for (String key : rawlist) {
            list.add(key);
        }
        return list;
    }

    /**
     * Same as readKeysFalse but includes deep keys, so nested paths appear as dotted keys like a.b
     * beside a.
     */
    public static List<String> readKeysTrue(String path, FileConfiguration config) {
        Set<String> rawlist = config.getConfigurationSection(path).getKeys(true);
        List<String> list = new ArrayList<String>();
        for (String key : rawlist) {
            list.add(key);
        }
        return list;
    }

    public static List<String> readList(String path, FileConfiguration config) {
        return config.getStringList(path);
    }

    public static void setPathVariable(String path, Object obj, FileConfiguration config) {
        config.set(path, obj);
    }
}
