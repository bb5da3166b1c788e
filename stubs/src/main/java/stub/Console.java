// Stand-in server console: acts as the console, a player and the mobs from typed lines.
package stub;

import java.io.*;
import java.util.*;
import java.util.function.Function;

import org.bukkit.*;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class Console {

    public static void main(String[] args) throws Exception {
        Map<String, Function<EntityType, Event>> mobEvents = new HashMap<>();
        mobEvents.put("target", EntityTargetEvent::new);
        mobEvents.put("combust", EntityCombustEvent::new);
        mobEvents.put("prime", ExplosionPrimeEvent::new);
        mobEvents.put("explode", EntityExplodeEvent::new);
        Bukkit.load();
        Player player = new Player("Player");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.split(" ");
            try {
                if (words[0].equals("op") || words[0].equals("deop")) {
                    player.setOp(words[0].equals("op"));
                } else if (line.startsWith("/")) {
                    Bukkit.dispatchCommand(player, line.substring(1));
                } else if (words[0].equals("click")) {
                    ClickType click = words.length > 2 && words[2].equals("right") ? ClickType.RIGHT : ClickType.LEFT;
                    Bukkit.getPluginManager().callEvent(new InventoryClickEvent(player, Integer.parseInt(words[1]), click));
                } else if (words[0].equals("give")) {
                    player.getInventory().setItem(0, new ItemStack(Material.valueOf(words[1].toUpperCase()), 1));
                } else if (mobEvents.containsKey(words[0])) {
                    Event event = mobEvents.get(words[0]).apply(EntityType.valueOf(words[1].toUpperCase()));
                    Bukkit.getPluginManager().callEvent(event);
                    System.out.println(line + ": " + (event.isCancelled() ? "cancelled" : "not cancelled"));
                } else {
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), line);
                }
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
    }

}
