/*
 * Declares one integer option in a NeoForge config spec, default 5, and copies its value into a
 * public static field whenever a mod config event arrives.
 */
package jallavo.totembundle;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

@EventBusSubscriber(modid = "totembundle", bus = EventBusSubscriber.Bus.MOD)
public class Config {

    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    private static final ModConfigSpec.ConfigValue<Integer> TOTEMBUNDLEMAXSLOTS = BUILDER
            .comment("Maximum value of Totems of Undying in Bundle of Undying")
            .define("totemBundleMaxSlots", 5);

    static final ModConfigSpec SPEC = BUILDER.build();

    public static int totemBundleMaxSlots;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        // Until the first event fires the field holds Java's default of 0, not 5.
        totemBundleMaxSlots = TOTEMBUNDLEMAXSLOTS.get();
    }
}
