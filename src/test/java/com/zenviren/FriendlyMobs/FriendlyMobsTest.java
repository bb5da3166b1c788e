/*
 * Enables the plugin from scratch before each test, then drives it from the console, from an
 * operator player and through clicks on its options screen and mob events. Results are checked in
 * two ways: by reading config.yml back from disk, and by whether fired events end up cancelled.
 * Reading the file proves both that an option changed and that it was saved.
 */
package com.zenviren.FriendlyMobs;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

class FriendlyMobsTest {

    /**
     * Bukkit.load gives the plugin the data folder plugins/<name from plugin.yml>, so this path
     * finds the file only when that name is FriendlyMobs.
     */
    private static final File CONFIG = new File("plugins/FriendlyMobs/config.yml");
    private final Player player = new Player("Steve");

    @BeforeEach
    void load() throws Exception {
        // The delete must come before load. FileConfiguration reads the file only when it exists,
        // so a file left by an earlier test would carry its settings into this one.
        CONFIG.delete();
        Bukkit.load();
        // The stub Player answers every hasPermission check with this flag, so the player passes
        // the plugin's permission check.
        player.setOp(true);
    }

    /**
     * Walks the YAML map one key at a time: "Mobs.Friendly.creeper" reads Mobs, then Friendly,
     * then creeper. A missing key gives null, and a non-map node on the way throws
     * ClassCastException.
     */
    private static Object saved(String path) throws IOException {
        Object node = new Yaml().load(new String(Files.readAllBytes(CONFIG.toPath())));
        for (String key : path.split("\\.")) node = ((Map<?, ?>) node).get(key);
        return node;
    }

    private static void console(String command) {
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command);
    }

    /**
     * callEvent runs every matching handler before it returns, so the flag read here is final.
     */
    private static boolean cancelled(Event event) throws Exception {
        Bukkit.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    /**
     * The event captures the player's open inventory when it is built, so the fm screen must
     * already be open. The slot is raw: 0–53 is the screen, 54 onward the player's own inventory,
     * and -999 lies outside both.
     */
    private boolean click(int slot, ClickType click) throws Exception {
        return cancelled(new InventoryClickEvent(player, slot, click));
    }

    @Test
    void enablingWritesTheDefaultConfig() throws IOException {
        // No command has run yet, so these values can only come from the defaults that enabling
        // copied and saved.
        assertEquals(false, saved("Mobs.Friendly.creeper"));
        assertEquals(true, saved("Mobs.Burn.skeleton"));
        assertEquals(true, saved("Mobs.Creeper_Explode"));
    }

    @Test
    void fmOpensTheOptionsScreenForOperatorsOnly() {
        // Burn is turned off first so that the Disabled lore on slot 1 proves the screen reads the
        // current config rather than the defaults.
        console("fm zombie Burn false");
        Bukkit.dispatchCommand(player, "fm");
        Inventory screen = player.getOpenInventory();
        assertEquals(54, screen.getSize());
        assertEquals("§bFriendly Mob Options", screen.getTitle());
        assertEquals("§7Burn: §cDisabled", screen.getItem(1).getItemMeta().getLore().get(2));
        assertEquals("§7Explode: §aEnabled", screen.getItem(5).getItemMeta().getLore().get(2));

        Player guest = new Player("Alex");
        Bukkit.dispatchCommand(guest, "fm");
        // fm is registered, so this reply comes from the plugin itself after the permission check
        // fails for a non-operator.
        assertEquals("Unknown command. Type \"/help\" for help.", guest.messages.get(0));
        assertNull(guest.getOpenInventory());
    }

    @Test
    void mobOptionCommandSetsTogglesAndSaves() throws IOException {
        console("fm zombie Friendly true");
        assertEquals(true, saved("Mobs.Friendly.zombie"));
        console("fm zombie Friendly toggle");
        assertEquals(false, saved("Mobs.Friendly.zombie"));
        // The console sender stores messages with § codes stripped, so the expected text carries
        // no colour codes. Toggling true gives False.
        assertTrue(Bukkit.getConsoleSender().messages.contains("[FM]: Friendly for zombie set too: False"));
    }

    @Test
    void creeperExplodeCommandSetsTogglesAndSaves() throws IOException {
        // Creeper_Explode defaults to true, so toggle first turns it off, and the literal true
        // then turns it back on.
        console("fm Creeper_Explode toggle");
        assertEquals(false, saved("Mobs.Creeper_Explode"));
        console("fm Creeper_Explode true");
        assertEquals(true, saved("Mobs.Creeper_Explode"));
    }

    @Test
    void clicksOnTheScreenAreCancelledAndChangeOptions() throws Exception {
        Bukkit.dispatchCommand(player, "fm");
        // A left click on slot 1 toggles zombie Friendly from its false default. A right click
        // toggles Burn. Every click on the screen must be cancelled.
        assertTrue(click(1, ClickType.LEFT));
        assertEquals(true, saved("Mobs.Friendly.zombie"));
        assertTrue(click(1, ClickType.RIGHT));
        assertEquals(false, saved("Mobs.Burn.zombie"));
        assertTrue(click(5, ClickType.RIGHT));
        assertEquals(false, saved("Mobs.Creeper_Explode"));
        int sent = player.messages.size();
        // Slot 0 changes no option: the click is still cancelled but sends no message.
        assertTrue(click(0, ClickType.LEFT));
        assertEquals(sent, player.messages.size());
        player.getInventory().setItem(0, new ItemStack(Material.ZOMBIE_SPAWN_EGG, 1));
        // Raw slot 54 reads the player's slot 0, which holds the egg. This click in the player's
        // own inventory is cancelled too and leaves Friendly.zombie true.
        assertTrue(click(54, ClickType.LEFT));
        assertEquals(true, saved("Mobs.Friendly.zombie"));
        // At -999 the clicked inventory is null, so the plugin must leave the event alone.
        assertFalse(click(-999, ClickType.LEFT));
    }

    @Test
    void friendlyMobsTargetNobody() throws Exception {
        assertFalse(cancelled(new EntityTargetEvent(EntityType.WOLF)));
        console("fm wolf Friendly true");
        assertTrue(cancelled(new EntityTargetEvent(EntityType.WOLF)));
        Bukkit.dispatchCommand(player, "fm");
        // Left clicks on slots 23 and 41 are expected to make zombified piglins and wither
        // skeletons friendly.
        click(23, ClickType.LEFT);
        click(41, ClickType.LEFT);
        assertTrue(cancelled(new EntityTargetEvent(EntityType.ZOMBIFIED_PIGLIN)));
        assertTrue(cancelled(new EntityTargetEvent(EntityType.WITHER_SKELETON)));
    }

    @Test
    void zombiesAndSkeletonsBurnUnlessBurnIsOff() throws Exception {
        console("fm zombie Burn false");
        // Only the zombie's Burn is off, so the skeleton still combusts until its own option is
        // set.
        assertTrue(cancelled(new EntityCombustEvent(EntityType.ZOMBIE)));
        assertFalse(cancelled(new EntityCombustEvent(EntityType.SKELETON)));
        console("fm skeleton Burn false");
        assertTrue(cancelled(new EntityCombustEvent(EntityType.SKELETON)));
    }

    @Test
    void creepersExplodeUnlessCreeperExplodeIsOff() throws Exception {
        // Priming and exploding are checked separately, and both must follow Creeper_Explode.
        assertFalse(cancelled(new ExplosionPrimeEvent(EntityType.CREEPER)));
        assertFalse(cancelled(new EntityExplodeEvent(EntityType.CREEPER)));
        console("fm Creeper_Explode false");
        assertTrue(cancelled(new ExplosionPrimeEvent(EntityType.CREEPER)));
        assertTrue(cancelled(new EntityExplodeEvent(EntityType.CREEPER)));
    }

}
