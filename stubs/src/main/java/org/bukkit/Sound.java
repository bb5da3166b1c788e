// Stand-in for Bukkit's Sound: the one sound played.
package org.bukkit;

public enum Sound {
    BLOCK_NOTE_BLOCK_PLING
}
