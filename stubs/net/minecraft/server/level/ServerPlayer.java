// Minecraft stand-in.
package net.minecraft.server.level;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public java.util.Map<String, Integer> stats = new java.util.HashMap<>();
    /**
     * Tallies by string in a map, where Minecraft takes a stat object.
     */
    public void awardStat(String stat, int amount) { stats.merge(stat, amount, Integer::sum); }
}
