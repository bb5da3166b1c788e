// Stand-in for Bukkit's InventoryClickEvent: a player's click on a raw slot.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

    private final Player whoClicked;
    private final Inventory view;
    private final int slot;
    private final ClickType click;

    public InventoryClickEvent(Player whoClicked, int slot, ClickType click) {
        this.whoClicked = whoClicked;
        this.view = whoClicked.getOpenInventory();
        this.slot = slot;
        this.click = click;
    }

    public Player getWhoClicked() {
        return whoClicked;
    }

    public Inventory getView() {
        return view;
    }

    public Inventory getInventory() {
        return view;
    }

    public Inventory getClickedInventory() {
        return view == null || slot < 0 ? null : slot < view.getSize() ? view : slot < view.getSize() + whoClicked.getInventory().getSize() ? whoClicked.getInventory() : null;
    }

    public ItemStack getCurrentItem() {
        // Raw slot 54 reads player slot 0 here; in Bukkit's views the hotbar comes last, so raw 54
        // converts to slot 9.
        return getClickedInventory() == null ? null : getClickedInventory().getItem(slot < view.getSize() ? slot : slot - view.getSize());
    }

    public ClickType getClick() {
        return click;
    }

}
