// Minecraft stand-in.
package net.minecraft.stats;

public interface Stats {
    /**
     * Gives a string, where Minecraft's stat type returns a stat.
     */
    StatType ITEM_USED = item -> "used:" + item;
    interface StatType { String get(Object item); }
}
