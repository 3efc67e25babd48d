// Minecraft stand-in.
package net.minecraft.world.level;

public class Level extends java.util.ArrayList<Byte> {
    /**
     * Only records the event byte, where Minecraft sends it to tracking clients.
     */
    public void broadcastEntityEvent(Object entity, byte event) { add(event); }
}
