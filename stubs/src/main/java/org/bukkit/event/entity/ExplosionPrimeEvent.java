// Stand-in for Bukkit's ExplosionPrimeEvent: a mob primes an explosion.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;

public class ExplosionPrimeEvent extends EntityEvent {

    public ExplosionPrimeEvent(EntityType entityType) {
        super(entityType);
    }

}
