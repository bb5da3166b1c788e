// Stand-in for Bukkit's EntityCombustEvent: a mob catches fire.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;

public class EntityCombustEvent extends EntityEvent {

    public EntityCombustEvent(EntityType entityType) {
        super(entityType);
    }

}
