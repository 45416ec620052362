// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

    public File folder;
    public Map<String, Command> commands = new HashMap<>();
    FileConfiguration config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public void saveDefaultConfig() {
        File file = new File(folder, "config.yml");
        if (!file.exists()) {
            try (var in = getClass().getResourceAsStream("/config.yml")) {
                folder.mkdirs();
                Files.copy(in, file.toPath());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Reads only the folder's config.yml and throws if it is absent; Bukkit also applies the
     * bundled config.yml as defaults.
     */
    public FileConfiguration getConfig() {
        if (config == null) {
            try {
                config = new FileConfiguration(new Yaml().load(Files.readString(new File(folder, "config.yml").toPath())));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return config;
    }
}
