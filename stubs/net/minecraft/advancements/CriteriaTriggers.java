// Minecraft stand-in.
package net.minecraft.advancements;

public interface CriteriaTriggers {
    Trigger USED_TOTEM = new Trigger();
    /**
     * Only records the item per player, where Minecraft's trigger checks advancement criteria.
     */
    class Trigger extends java.util.HashMap<Object, Object> { public void trigger(Object player, net.minecraft.world.item.ItemStack stack) { put(player, stack.getItem()); } }
}
