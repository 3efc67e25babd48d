// Minecraft stand-in.
package net.minecraft.tags;

/**
 * A string here, where Minecraft uses a damage type tag key.
 */
public interface DamageTypeTags { String BYPASSES_INVULNERABILITY = "bypasses_invulnerability"; }
