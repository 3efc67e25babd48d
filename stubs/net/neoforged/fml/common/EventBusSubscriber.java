// NeoForge stand-in.
package net.neoforged.fml.common;

/**
 * Unlike NeoForge, modid and bus have no defaults here, and Bus offers only MOD.
 */
public @interface EventBusSubscriber { String modid(); Bus bus(); enum Bus { MOD } }
