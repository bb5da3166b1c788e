/*
 * Turns clicks in the FM options menu into /fm toggle commands run as the clicking player. The
 * menu is recognised only by its coloured title, every click inside it is cancelled, and the
 * clicked item's material picks the mob key and the option. FM then saves the change and reopens
 * the menu with updated lore.
 */
package com.zenviren.FriendlyMobs.Events;

import com.zenviren.FriendlyMobs.Utils.Color;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventClickEvent implements Listener {

    @EventHandler
    public void InvClickEvent(InventoryClickEvent event) {

        // Clicks outside the window have no clicked inventory.
        if (event.getClickedInventory() == null) return;

        if (event.getView().getTitle().equals(Color.add("&bFriendly Mob Options"))) {

            // The click is cancelled before the later checks, so clicks on the player's own
            // inventory while the menu is open are blocked too, though not acted on.
            event.setCancelled(true);
            Player p = (Player) event.getWhoClicked();


            if (event.getCurrentItem() == null) return;
            // Only clicks in the menu itself, the top inventory, become commands.
            if (event.getClickedInventory() != event.getInventory()) return;
            if (event.getCurrentItem().getType().equals(Material.BLACK_STAINED_GLASS_PANE)) return;

            switch (event.getCurrentItem().getType()) {

                case ZOMBIE_SPAWN_EGG:
                case SKELETON_SPAWN_EGG:

                    // A right click picks the Burn flag; any other click picks the Friendly flag.
                    String option = event.getClick().isRightClick() ? "Burn" : "Friendly";

                    // ZOMBIE_SPAWN_EGG becomes "zombie", giving "fm zombie Burn toggle" on a right
                    // click, which matches the Mobs.Burn.zombie key that FM and MobHandler use.
                    String type = String.valueOf(event.getCurrentItem().getType()).replace("_SPAWN_EGG","").toLowerCase();
                    Bukkit.dispatchCommand(p, "fm " + type + " " + option + " toggle");

                    break;

                case CREEPER_SPAWN_EGG:

                    // A right click sends the two-argument form "fm Creeper_Explode toggle"; a
                    // left click sends the three-argument form "fm creeper Friendly toggle".
                    String creeperOption = event.getClick().isRightClick() ? "Creeper_Explode" : "creeper Friendly";

                    Bukkit.dispatchCommand(p, "fm " + creeperOption + " toggle");

                    break;

                // These icons' materials don't match the mob key, so the key is spelled out.
                case CARVED_PUMPKIN:

                    Bukkit.dispatchCommand(p, "fm iron_golem Friendly toggle");

                    break;

                case ZOMBIE_HEAD:

                    Bukkit.dispatchCommand(p, "fm giant Friendly toggle");

                    break;

                case DRAGON_HEAD:

                    Bukkit.dispatchCommand(p, "fm ender_dragon Friendly toggle");

                    break;

                case WITHER_SKELETON_SKULL:

                    Bukkit.dispatchCommand(p, "fm wither Friendly toggle");

                    break;

                case WITHER_SKELETON_SPAWN_EGG:

                    Bukkit.dispatchCommand(p, "fm wither_skeleton Friendly toggle");

                    break;

                case ZOMBIFIED_PIGLIN_SPAWN_EGG:

                    Bukkit.dispatchCommand(p, "fm zombified_piglin Friendly toggle");

                    break;

                case WITCH_SPAWN_EGG:
                case SPIDER_SPAWN_EGG:
                case CAVE_SPIDER_SPAWN_EGG:
                case BLAZE_SPAWN_EGG:
                case OCELOT_SPAWN_EGG:
                case ENDERMITE_SPAWN_EGG:
                case ENDERMAN_SPAWN_EGG:
                case WOLF_SPAWN_EGG:
                case SLIME_SPAWN_EGG:
                case SILVERFISH_SPAWN_EGG:
                case MAGMA_CUBE_SPAWN_EGG:
                case GHAST_SPAWN_EGG:
                case GUARDIAN_SPAWN_EGG:
                case HUSK_SPAWN_EGG:
                case POLAR_BEAR_SPAWN_EGG:
                case SHULKER_SPAWN_EGG:
                case PHANTOM_SPAWN_EGG:
                case DROWNED_SPAWN_EGG:

                    // The lowercase name without the egg suffix must equal both the config key and
                    // the lowercase EntityType name MobHandler looks up; materials not listed do
                    // nothing.
                    String mob = String.valueOf(event.getCurrentItem().getType()).replace("_SPAWN_EGG","").toLowerCase();
                    Bukkit.dispatchCommand(p, "fm " + mob + " Friendly toggle");

            }


        }


    }

}
