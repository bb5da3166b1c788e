// Stand-in for Bukkit's EntityTargetEvent: a mob targets.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;

public class EntityTargetEvent extends EntityEvent {

    public EntityTargetEvent(EntityType entityType) {
        super(entityType);
    }

}
