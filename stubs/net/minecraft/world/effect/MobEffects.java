// Minecraft stand-in.
package net.minecraft.world.effect;

/**
 * Strings here, where Minecraft holds registered effect holders.
 */
public interface MobEffects { String REGENERATION = "regeneration", ABSORPTION = "absorption", FIRE_RESISTANCE = "fire_resistance"; }
