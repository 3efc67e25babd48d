// Minecraft stand-in.
package net.minecraft.world.damagesource;

public record DamageSource(String type) {
    /**
     * Matches only a tag equal to the type name, unlike Minecraft's tag lookup.
     */
    public boolean is(String tag) { return type.equals(tag); }
}
