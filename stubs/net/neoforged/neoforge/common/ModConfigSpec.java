// NeoForge stand-in.
package net.neoforged.neoforge.common;

public class ModConfigSpec {
    public static class Builder {
        public Builder comment(String comment) { return this; }
        public <T> ConfigValue<T> define(String path, T value) { return new ConfigValue<>(value); }
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }
    /**
     * Always returns define's default, unlike NeoForge's loaded value.
     */
    public record ConfigValue<T>(T get) {}
}
