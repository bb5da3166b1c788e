/*
 * Builds item stacks whose display name, and optionally lore, have their '&' colour codes
 * translated. The lore arrives as one string, and ';' separates its lines.
 */
package com.zenviren.FriendlyMobs.Utils;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Item {

    public static ItemStack create(Material material, int amount, String name) {
        ItemStack item = new ItemStack(material, amount);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(Color.add(name));
        item.setItemMeta(meta);
        return item;
    }

    public static ItemStack create(Material material, int amount, String name, String lore) {
        ItemStack item = create(material, amount, name);
        ItemMeta meta = item.getItemMeta();
        // Colour codes are translated before the split, so "&aA;&bB" becomes two lines, "§aA" and
        // "§bB". The list from Arrays.asList is fixed-size.
        meta.setLore(Arrays.asList(Color.add(lore).split(";")));
        item.setItemMeta(meta);
        return item;
    }

}
