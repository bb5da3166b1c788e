// Stand-in for Bukkit's Event, which here keeps whether a listener cancelled it.
package org.bukkit.event;

/**
 * Every event is cancellable here; in Bukkit only Cancellable ones are.
 */
public abstract class Event {

    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }

}
