/*
 * Plugin entry point: on enable it fills in default config values, binds /fm to FM and registers
 * both listeners, all of which share the config through getOptions.
 */
package com.zenviren.FriendlyMobs;

import com.zenviren.FriendlyMobs.Commands.FM;
import com.zenviren.FriendlyMobs.Events.InventClickEvent;
import com.zenviren.FriendlyMobs.Events.MobHandler;
import com.zenviren.FriendlyMobs.Utils.Logger;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {



    @Override
    public void onEnable() {

        initConfig();

        Logger.log("Success. Plugin Enabled!");

        // The fm command must be declared in the plugin descriptor; otherwise getPluginCommand
        // returns null here.
        Bukkit.getPluginCommand("fm").setExecutor(new FM());


        Bukkit.getPluginManager().registerEvents(new MobHandler(), this);

        Bukkit.getPluginManager().registerEvents(new InventClickEvent(), this);
    }

    private void initConfig() {
        // Copies default values into the live config, so saveConfig writes any missing keys.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }

    public FileConfiguration getOptions() {
        return this.getConfig();
    }

}
