// Minecraft stand-in.
package net.minecraft.core.registries;

/**
 * Plain strings here, where Minecraft uses registry keys.
 */
public interface Registries { String ITEM = "item", DATA_COMPONENT_TYPE = "data_component_type"; }
