// NeoForge stand-in.
package net.neoforged.fml;

public class ModList extends java.util.HashSet<String> {
    static ModList list = new ModList();
    public static ModList get() { return list; }
    /**
     * Starts empty, unlike NeoForge's list of loaded mods.
     */
    public boolean isLoaded(String modid) { return contains(modid); }
}
