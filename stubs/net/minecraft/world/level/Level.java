// Minecraft stand-in.
package net.minecraft.world.level;

public class Level {
    public java.util.List<Byte> events = new java.util.ArrayList<>();
    public void broadcastEntityEvent(Object entity, byte event) { events.add(event); }
}
