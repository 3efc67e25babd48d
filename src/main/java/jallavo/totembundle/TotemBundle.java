/*
 * Lets a player load totems of undying into the totem bundle item, one per secondary click of a
 * totem onto it. Each insertion copies the stored contents into TotemBundleContents.Mutable, adds
 * one totem split off the cursor stack and sets a new immutable value, up to
 * Config.totemBundleMaxSlots.
 */
package jallavo.totembundle;

import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class TotemBundle extends Item {

    public TotemBundle(Properties properties) {
        super(properties);
    }

    public static boolean isEmpty(ItemStack stack) {
        return stack.getOrDefault(ExampleMod.TOTEM_BUNDLE_CONTENTS.get(), TotemBundleContents.EMPTY).isEmpty();
    }

    @Override
    public boolean overrideOtherStackedOnMe(ItemStack stack, ItemStack other, Slot slot, ClickAction action, Player player, SlotAccess access) {
        if (action != ClickAction.SECONDARY || other.getItem() != Items.TOTEM_OF_UNDYING) {
            return false;
        }
        var contents = new TotemBundleContents.Mutable(stack.getOrDefault(ExampleMod.TOTEM_BUNDLE_CONTENTS.get(), TotemBundleContents.EMPTY));
        if (contents.items.size() < Config.totemBundleMaxSlots) {
            contents.items.add(other.split(1));
            stack.set(ExampleMod.TOTEM_BUNDLE_CONTENTS.get(), contents.toImmutable());
        }
        // Returns true even when the bundle is full, so the click is consumed and the totem stays
        // on the cursor.
        return true;
    }
}
