// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentType;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    public static final com.mojang.serialization.Codec<ItemStack> CODEC = new com.mojang.serialization.Codec<>();
    Item item;
    int count;
    java.util.Map<Object, Object> components = new java.util.HashMap<>();
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public Item getItem() { return item; }
    public int getCount() { return count; }
    public void shrink(int amount) { count -= amount; }
    /**
     * Takes the full amount even past the count, where Minecraft caps the split at the stack's
     * count.
     */
    public ItemStack split(int amount) { var part = copy(); part.count = amount; shrink(amount); return part; }
    public ItemStack copy() { var copy = new ItemStack(item, count); copy.components.putAll(components); return copy; }
    public <T> T get(DataComponentType<T> type) { return getOrDefault(type, null); }
    public <T> T getOrDefault(DataComponentType<T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
}
