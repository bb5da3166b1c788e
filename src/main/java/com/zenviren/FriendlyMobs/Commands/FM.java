/*
 * Handles the /fm command, which both shows and edits the plugin's per-mob options. With no
 * arguments, a player gets a 54-slot menu whose items show flags read from the plugin config. With
 * two or three arguments, a boolean is written at a config path built from the arguments, saved to
 * disk and echoed back. After a change, a player is sent back to the menu by dispatching "fm"
 * again, which rebuilds it from the new values. InventClickEvent drives the edit forms by
 * dispatching these commands for menu clicks, so the two classes share the menu title and the
 * argument layout.
 */
package com.zenviren.FriendlyMobs.Commands;

import com.zenviren.FriendlyMobs.Main;
import com.zenviren.FriendlyMobs.Utils.Color;
import com.zenviren.FriendlyMobs.Utils.Item;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class FM implements CommandExecutor {

    /**
     * Looked up once when the executor is built; Main.onEnable constructs it, so the plugin
     * instance already exists.
     */
    private Main main = Main.getPlugin(Main.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // label is the alias actually typed, so any other alias of this command skips every branch
        // and just returns true.
        if (label.equalsIgnoreCase("fm")) {

            // Senders without fm.admin never reach the menu or any config write.
            if (!sender.hasPermission("fm.admin")) {
                Bukkit.dispatchCommand(sender, "khgjvjkvhfcv");
                return true;
            }

            // A console sender with no arguments matches none of the branches and gets no reply.
            if (args.length == 0 && sender instanceof Player) {

                Player player = (Player) sender;

                // This title must equal the one InventClickEvent compares against, or clicks in
                // the menu are neither cancelled nor handled.
                Inventory inv = Bukkit.createInventory(null, 54, Color.add("&bFriendly Mob Options"));


                // Every slot from 0 to 53 gets a filler pane first. The 27 mob items below then
                // overwrite each odd slot from 1 to 53, leaving panes on the even slots, which the
                // click listener ignores.
                for (int i = 0; i <= inv.getSize() - 1; i++) {
                    inv.setItem(i, Item.create(Material.BLACK_STAINED_GLASS_PANE, 1, " "));
                }


                // Keys passed to getF and burn are lowercase entity type names, the same form
                // MobHandler builds from EntityType, so a menu entry and the mob's behaviour read
                // one config value.
                inv.setItem(1, Item.create(Material.ZOMBIE_SPAWN_EGG, 1, "&eZombie",
                                " ;&7Friendly: " + getF("zombie") + ";&7Burn: " + burn("zombie") + "; ;&e&oLeft-Click: Change Friendly;&e&oRight-Click: Change Burn"));
                inv.setItem(3, Item.create(Material.SKELETON_SPAWN_EGG, 1, "&eSkeleton",
                                " ;&7Friendly: " + getF("skeleton") + ";&7Burn: " + burn("skeleton") + "; ;&e&oLeft-Click: Change Friendly;&e&oRight-Click: Change Burn"));
                inv.setItem(5, Item.create(Material.CREEPER_SPAWN_EGG, 1, "&eCreeper",
                                " ;&7Friendly: " + getF("creeper") + ";&7Explode: " + explode() + "; ;&e&oLeft-Click: Change Friendly;&e&oRight-Click: Change Explode"));
                inv.setItem(7, Item.create(Material.WITCH_SPAWN_EGG, 1, "&eWitch",
                                " ;&7Friendly: " + getF("witch") + "; ;&e&oClick: Change Friendly"));
                inv.setItem(9, Item.create(Material.SPIDER_SPAWN_EGG, 1, "&eSpider",
                                " ;&7Friendly: " + getF("spider") + "; ;&e&oClick: Change Friendly"));
                inv.setItem(11, Item.create(Material.CAVE_SPIDER_SPAWN_EGG, 1, "&eCave Spider",
                                " ;&7Friendly: " + getF("cave_spider") + "; ;&e&oClick: Change Friendly"));
                inv.setItem(13, Item.create(Material.BLAZE_SPAWN_EGG, 1, "&eBlaze",
                                " ;&7Friendly: " + getF("blaze") + "; ;&e&oClick: Change Friendly"));
                inv.setItem(15, Item.create(Material.OCELOT_SPAWN_EGG, 1, "&eOcelot",
                                " ;&7Friendly: " + getF("ocelot") + "; ;&e&oClick: Change Friendly"));
                // Icons that are not spawn eggs use a material unrelated to the mob, so
                // InventClickEvent maps these by hand.
                inv.setItem(17, Item.create(Material.CARVED_PUMPKIN, 1, "&eIron Golem",
                                " ;&7Friendly: " + getF("iron_golem") + "; ;&e&oClick: Change Friendly"));
                inv.setItem(19, Item.create(Material.ENDERMITE_SPAWN_EGG, 1, "&eEndermite",
                                " ;&7Friendly: " + getF("endermite") + "; ;&e&oClick: Change Friendly"));
                inv.setItem(21, Item.create(Material.ENDERMAN_SPAWN_EGG, 1, "&eEnderman",
                                " ;&7Friendly: " + getF("enderman") + "; ;&e&oClick: Change Friendly"));
                inv.setItem(23, Item.create(Material.ZOMBIFIED_PIGLIN_SPAWN_EGG, 1, "&eZombie Pigman",
                                " ;&7Friendly: " + getF("zombified_piglin") + "; ;&e&oClick: Change Friendly"));
                inv.setItem(25, Item.create(Material.WOLF_SPAWN_EGG, 1, "&eWolf",
                                " ;&7Friendly: " + getF("wolf") + "; ;&e&oClick: Change Friendly"));
                inv.setItem(27, Item.create(Material.SLIME_SPAWN_EGG, 1, "&eSlime",
                                " ;&7Friendly: " + getF("slime") + "; ;&e&oClick: Change Friendly"));
                inv.setItem(29, Item.create(Material.SILVERFISH_SPAWN_EGG, 1, "&eSilverfish",
                                " ;&7Friendly: " + getF("silverfish") + "; ;&e&oClick: Change Friendly"));
                inv.setItem(31, Item.create(Material.MAGMA_CUBE_SPAWN_EGG, 1, "&eMagma Cube",
                                " ;&7Friendly: " + getF("magma_cube") + "; ;&e&oClick: Change Friendly"));
                inv.setItem(33, Item.create(Material.GHAST_SPAWN_EGG, 1, "&eGhast",
                                " ;&7Friendly: " + getF("ghast") + "; ;&e&oClick: Change Friendly"));
                inv.setItem(35, Item.create(Material.GUARDIAN_SPAWN_EGG, 1, "&eGuardian",
                                " ;&7Friendly: " + getF("guardian") + "; ;&e&oClick: Change Friendly"));
                inv.setItem(37, Item.create(Material.ZOMBIE_HEAD, 1, "&eGiant",
                                " ;&7Friendly: " + getF("giant") + "; ;&e&oClick: Change Friendly"));
                inv.setItem(39, Item.create(Material.WITHER_SKELETON_SKULL, 1, "&eWither",
                                " ;&7Friendly: " + getF("wither") + "; ;&e&oClick: Change Friendly"));
                inv.setItem(41, Item.create(Material.WITHER_SKELETON_SPAWN_EGG, 1, "&eWither Skeleton",
                                " ;&7Friendly: " + getF("wither_skeleton") + "; ;&e&oClick: Change Friendly"));
                inv.setItem(43, Item.create(Material.DRAGON_HEAD, 1, "&eEnder Dragon",
                                " ;&7Friendly: " + getF("ender_dragon") + "; ;&e&oClick: Change Friendly"));
                inv.setItem(45, Item.create(Material.HUSK_SPAWN_EGG, 1, "&eHusk",
                                " ;&7Friendly: " + getF("husk") + "; ;&e&oClick: Change Friendly"));
                inv.setItem(47, Item.create(Material.POLAR_BEAR_SPAWN_EGG, 1, "&ePolar Bear",
                                " ;&7Friendly: " + getF("polar_bear") + "; ;&e&oClick: Change Friendly"));
                inv.setItem(49, Item.create(Material.SHULKER_SPAWN_EGG, 1, "&eShulker",
                                " ;&7Friendly: " + getF("shulker") + "; ;&e&oClick: Change Friendly"));
                inv.setItem(51, Item.create(Material.PHANTOM_SPAWN_EGG, 1, "&ePhantom",
                                " ;&7Friendly: " + getF("phantom") + "; ;&e&oClick: Change Friendly"));
                inv.setItem(53, Item.create(Material.DROWNED_SPAWN_EGG, 1, "&eDrowned",
                                " ;&7Friendly: " + getF("drowned") + "; ;&e&oClick: Change Friendly"));


                player.openInventory(inv);
                player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 0.5F, 1.0F);

            } else if (args.length == 3) {

                // The argument order is mob, option, value, and the path is Mobs.<option>.<mob>;
                // for example, "fm zombie Burn toggle" flips Mobs.Burn.zombie.
                if (args[2].equals("toggle")) {
                    // The current value reads as false when neither the key nor a default exists,
                    // so the first toggle stores true.
                    main.getOptions().set("Mobs." + args[1] + "." + args[0], !main.getOptions().getBoolean("Mobs." + args[1] + "." + args[0]));
                } else {
                    // Boolean.valueOf gives true only for "true" in any letter case; any other
                    // word stores false.
                    main.getOptions().set("Mobs." + args[1] + "." + args[0], Boolean.valueOf(args[2]));
                }

                // The whole config is written to disk on every change, so edits survive a restart.
                main.saveConfig();

                // The value is read back after the write, so the message shows what was stored
                // rather than the raw argument.
                String value = main.getOptions().getBoolean("Mobs." + args[1] + "." + args[0]) ? "&aTrue" : "&cFalse";
                sender.sendMessage(Color.add("&4[FM]&e: " + args[1] + " for " + args[0] + " set too: " + value));

                if (sender instanceof Player) {
                    // Reopens a freshly built menu showing the new value; console senders get only
                    // the message.
                    Bukkit.dispatchCommand(sender, "fm");
                }

            } else if (args.length == 2) {

                // The two-argument form writes Mobs.<name> directly; the menu uses it as "fm
                // Creeper_Explode toggle" for the creeper explosion flag.
                if (args[1].equals("toggle")) {
                    main.getOptions().set("Mobs." + args[0], !main.getOptions().getBoolean("Mobs." + args[0]));
                } else {
                    main.getOptions().set("Mobs." + args[0], Boolean.valueOf(args[1]));
                }

                main.saveConfig();

                String value = main.getOptions().getBoolean("Mobs." + args[0]) ? "&aTrue" : "&cFalse";
                sender.sendMessage(Color.add("&4[FM]&e: " + args[0] + " set too: " + value));

                if (sender instanceof Player) {
                    Bukkit.dispatchCommand(sender, "fm");
                }

            }
        }
        return true;
    }

    /**
     * Turns Mobs.Friendly.<type> into the coloured label shown in the item lore.
     */
    private String getF(String type) {
        return main.getOptions().getBoolean("Mobs.Friendly." + type) ? "&aEnabled" : "&cDisabled";
    }

    /**
     * Same mapping for Mobs.Burn.<type>, which MobHandler consults only for zombie and skeleton.
     */
    private String burn(String type) {
        return main.getOptions().getBoolean("Mobs.Burn." + type) ? "&aEnabled" : "&cDisabled";
    }

    /**
     * Reads the single creeper flag Mobs.Creeper_Explode, which has no per-mob segment.
     */
    private String explode() {
        return main.getOptions().getBoolean("Mobs.Creeper_Explode") ? "&aEnabled" : "&cDisabled";
    }

}
