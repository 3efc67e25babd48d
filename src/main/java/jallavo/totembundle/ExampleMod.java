/*
 * Registers a totem bundle item that stacks only to one, and a data component type, saved through
 * TotemBundleContents.CODEC, that holds the totems a bundle carries. The constructor hooks both
 * deferred registers to the mod event bus and registers the common config. The two public
 * suppliers yield nothing until those registers are hooked up.
 */
package jallavo.totembundle;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod("totembundle")
public class ExampleMod {

    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "totembundle");
    private static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "totembundle");

    /**
     * A stack size of one gives each bundle its own contents component.
     */
    public static final Supplier<Item> TOTEM_BUNDLE = ITEMS.register("totem_bundle", () -> new TotemBundle(new Item.Properties().stacksTo(1)));

    /**
     * Being persistent makes the contents part of the saved stack.
     */
    public static final Supplier<DataComponentType<TotemBundleContents>> TOTEM_BUNDLE_CONTENTS = DATA_COMPONENTS.register("totem_bundle_contents",
            () -> DataComponentType.<TotemBundleContents>builder().persistent(TotemBundleContents.CODEC).build());

    public ExampleMod(IEventBus modEventBus, ModContainer modContainer) {
        ITEMS.register(modEventBus);
        DATA_COMPONENTS.register(modEventBus);
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
