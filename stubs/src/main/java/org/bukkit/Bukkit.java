// Stand-in for Bukkit's server access: loads the plug-in and holds its commands.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import stub.Sender;

public final class Bukkit {

    private static final Map<String, Command> commands = new HashMap<>();
    private static final Sender console = new Sender("Console");
    private static PluginManager pluginManager;

    public static JavaPlugin load() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        commands.clear();
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new Command());
        }
        pluginManager = new PluginManager();
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.enable(new File("plugins", (String) description.get("name")));
        return plugin;
    }

    public static Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static Sender getConsoleSender() {
        return console;
    }

    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        Command command = commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /**
     * The owner argument is ignored in this stub, whereas Bukkit records it as the inventory's
     * holder.
     */
    public static Inventory createInventory(Object owner, int size, String title) {
        return new Inventory(size, title);
    }

}
