// Minecraft stand-in.
package net.minecraft.advancements;

public interface CriteriaTriggers {
    Trigger USED_TOTEM = new Trigger();
    class Trigger extends java.util.ArrayList<Object> { public void trigger(Object player, Object stack) { add(player); } }
}
