// Stand-in for Bukkit's EntityExplodeEvent: a mob explodes.
package org.bukkit.event.entity;

import org.bukkit.entity.EntityType;

public class EntityExplodeEvent extends EntityEvent {

    public EntityExplodeEvent(EntityType entityType) {
        super(entityType);
    }

}
