// NeoForge stand-in.
package net.neoforged.fml.event.config;

/**
 * Concrete here, where NeoForge posts its Loading and Reloading subclasses.
 */
public class ModConfigEvent extends net.neoforged.bus.api.Event {}
