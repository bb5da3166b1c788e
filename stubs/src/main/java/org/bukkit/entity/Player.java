// Stand-in for Bukkit's Player: an operator or not, with an inventory, who sees and hears.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import stub.Sender;

public class Player extends Sender {

    private boolean op;
    private Inventory openInventory;
    private final Inventory inventory = new Inventory(36, "Inventory");

    public Player(String name) {
        super(name);
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    @Override
    public boolean hasPermission(String permission) {
        return op;
    }

    public Inventory getInventory() {
        return inventory;
    }

    /**
     * Null until openInventory is called in this stub; Bukkit returns a view of the player's own
     * inventory when nothing else is open.
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        System.out.println(name + " sees " + strip(inventory.getTitle()) + ":");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null && item.getType() != Material.BLACK_STAINED_GLASS_PANE) {
                System.out.println("  " + slot + " " + item.getType() + " " + strip(item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore()));
            }
        }
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println(name + " hears " + sound);
    }

    public Location getLocation() {
        return new Location();
    }

}
