// Stand-in for Bukkit's JavaPlugin: its data folder and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;

import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

    private static final Map<Class<?>, JavaPlugin> plugins = new HashMap<>();
    private File dataFolder;
    private FileConfiguration config;

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        // A class never enabled gives null here; Bukkit's getPlugin throws
        // IllegalArgumentException instead.
        return type.cast(plugins.get(type));
    }

    public void enable(File dataFolder) {
        this.dataFolder = dataFolder;
        plugins.put(getClass(), this);
        onEnable();
    }

    public void onEnable() {
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration(new File(dataFolder, "config.yml"), getClass().getResourceAsStream("/config.yml"));
        }
        return config;
    }

    public void saveConfig() {
        getConfig().save();
    }

}
