package com.zenviren.FriendlyMobs.Events;

import com.zenviren.FriendlyMobs.Main;

import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.entity.ExplosionPrimeEvent;

import static org.bukkit.entity.EntityType.*;

/**
 * Applies the saved flags to live mobs. The config is read on every event, so changes from /fm
 * take effect without a reload.
 */
public class MobHandler implements Listener {

    /**
     * Only these types are checked for Friendly. Each is keyed by its lowercased name, e.g.
     * MAGMA_CUBE -> Mobs.Friendly.magma_cube.
     */
    private List<EntityType> typeList = Arrays.asList(BLAZE, CAVE_SPIDER, CREEPER, ENDER_DRAGON, ENDERMAN, ENDERMITE, GHAST, GIANT,
            GUARDIAN, HUSK, PHANTOM, DROWNED, SHULKER, MAGMA_CUBE, POLAR_BEAR, OCELOT, ZOMBIFIED_PIGLIN, SILVERFISH,
            SKELETON, SLIME, SPIDER, IRON_GOLEM, WITCH, WOLF, WITHER, WITHER_SKELETON, ZOMBIE);

    private Main main = Main.getPlugin(Main.class);

    /**
     * The target is not checked, so a friendly mob stops targeting other mobs as well as players.
     */
    @EventHandler
    public void onTarget(EntityTargetEvent e) {

        //Friendly Stuff, This event will be cancelled if a listed mob is set to friendly, so it targets nothing.
        if (this.typeList.contains(e.getEntityType()) &&
                main.getOptions().getBoolean("Mobs.Friendly." + String.valueOf(e.getEntityType()).toLowerCase()))
            e.setCancelled(true);

    }

    /**
     * EntityCombustEvent also covers its by-block and by-entity subclasses, so a disabled Burn
     * flag stops every kind of ignition, not only sunlight.
     */
    @EventHandler
    public void onMobBurning(EntityCombustEvent e) {

        // Zombies and Skeletons catching fire is cancelled when burning is disabled for them.

        if (!main.getOptions().getBoolean("Mobs.Burn.zombie") && e.getEntityType().equals(ZOMBIE))
            e.setCancelled(true);
        else if (!main.getOptions().getBoolean("Mobs.Burn.skeleton") && e.getEntityType().equals(SKELETON))
            e.setCancelled(true);

    }

    @EventHandler
    public void CreeperPrimeExplosion(ExplosionPrimeEvent e) {

        // Cancels the priming of a Creeper's explosion when creeper explosions are disabled.

        if (!main.getOptions().getBoolean("Mobs.Creeper_Explode") && e.getEntityType().equals(CREEPER))
            e.setCancelled(true);

    }

    /**
     * Both the prime and the explode stage check the same flag.
     */
    @EventHandler
    public void CreeperExplosion(EntityExplodeEvent e) {

        // If the Creeper's Explosion is canceled it will not explode . . .

        if (!main.getOptions().getBoolean("Mobs.Creeper_Explode") && e.getEntityType().equals(CREEPER))
            e.setCancelled(true);

    }

}
