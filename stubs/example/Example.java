// Example playing the game's part; see README.
package example;

import jallavo.totembundle.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.BusBuilder;

public class Example {
    public static void load() {
        var bus = BusBuilder.builder().build();
        new ExampleMod(bus, new net.neoforged.fml.ModContainer());
        bus.register(Config.class);
        bus.post(new net.neoforged.fml.event.config.ModConfigEvent());
    }

    /**
     * Passes null for the slot, player and slot access, which the game supplies when one stack is
     * clicked onto another.
     */
    public static boolean click(ItemStack bundle, ItemStack cursor, ClickAction action) { return bundle.getItem().overrideOtherStackedOnMe(bundle, cursor, null, action, null, null); }

    public static ItemStack bundle(int totems) {
        var bundle = new ItemStack(ExampleMod.TOTEM_BUNDLE.get(), 1);
        while (totems-- > 0) click(bundle, new ItemStack(Items.TOTEM_OF_UNDYING, 1), ClickAction.SECONDARY);
        return bundle;
    }

    public static int totems(ItemStack bundle) { return bundle.getOrDefault(ExampleMod.TOTEM_BUNDLE_CONTENTS.get(), TotemBundleContents.EMPTY).items().size(); }

    public static boolean hit(LivingEntity entity, String type) throws Exception { entity.setHealth(0); return entity.checkTotemDeathProtection(new net.minecraft.world.damagesource.DamageSource(type)); }

    public static void main(String[] args) throws Exception {
        load();
        var player = new net.minecraft.server.level.ServerPlayer();
        player.mainHand = bundle(Integer.parseInt(args[0]));
        for (int i = 1; i < args.length; i++)
            System.out.println(args[i] + (hit(player, args[i]) ? ": saved" : ": died") + ", health " + player.health + ", " + player.effects + ", totems " + totems(player.mainHand));
    }
}
