// Minecraft stand-in.
package net.minecraft.world.item;

/**
 * Built with null properties, unlike Minecraft, which registers this item.
 */
public interface Items { Item TOTEM_OF_UNDYING = new Item(null); }
