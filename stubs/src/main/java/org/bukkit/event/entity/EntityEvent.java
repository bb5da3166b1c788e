// Stand-in for Bukkit's EntityEvent: an event of a mob of one EntityType.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;

public abstract class EntityEvent extends Event {

    private final EntityType entityType;

    protected EntityEvent(EntityType entityType) {
        this.entityType = entityType;
    }

    public EntityType getEntityType() {
        return entityType;
    }

}
