// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.inventory.*;

public class Item {
    /**
     * Ignores the properties, unlike Minecraft, which applies them.
     */
    public Item(Properties properties) {}
    public boolean overrideOtherStackedOnMe(ItemStack stack, ItemStack other, Slot slot, ClickAction action, net.minecraft.world.entity.player.Player player,
            net.minecraft.world.entity.SlotAccess access) { return false; }
    public static class Properties { public Properties stacksTo(int max) { return this; } }
}
