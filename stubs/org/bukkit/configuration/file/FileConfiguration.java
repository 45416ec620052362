// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FileConfiguration {

    final Map<String, Object> map;

    public FileConfiguration(Map<String, Object> map) {
        this.map = map;
    }

    Object get(String path) {
        Object o = map;
        for (var key : path.split("\\.")) {
            o = o instanceof Map<?, ?> m ? m.get(key) : null;
        }
        return o;
    }

    public List<String> getStringList(String path) {
        // Turns every element into text with String.valueOf, null included; Bukkit keeps only
        // strings and primitive values.
        return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
    }

    public int getInt(String path) {
        return get(path) instanceof Number n ? n.intValue() : 0;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public FileConfiguration getConfigurationSection(String path) {
        return get(path) instanceof Map m ? new FileConfiguration(m) : null;
    }

    public Set<String> getKeys(boolean deep) {
        var keys = new LinkedHashSet<String>();
        map.forEach((key, value) -> {
            keys.add(key);
            if (deep && value instanceof Map m) {
                new FileConfiguration(m).getKeys(true).forEach(k -> keys.add(key + "." + k));
            }
        });
        return keys;
    }

    public void createSection(String path) {
        set(path, new LinkedHashMap<>());
    }

    /**
     * A null value is stored as an entry here; Bukkit's set removes the key instead.
     */
    public void set(String path, Object value) {
        Map<String, Object> m = map;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(m.get(keys[i]) instanceof Map)) {
                m.put(keys[i], new LinkedHashMap<>());
            }
            m = (Map<String, Object>) m.get(keys[i]);
        }
        m.put(keys[keys.length - 1], value);
    }
}
