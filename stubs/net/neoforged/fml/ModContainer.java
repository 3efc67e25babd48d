// NeoForge stand-in.
package net.neoforged.fml;

public class ModContainer {
    /**
     * Does nothing, unlike NeoForge, which registers and loads the config.
     */
    public void registerConfig(Object type, Object spec) {}
}
