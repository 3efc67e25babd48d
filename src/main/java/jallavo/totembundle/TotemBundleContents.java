/*
 * Holds a bundle's totems in a record that the data component stores and the codec saves as a
 * plain list of item stacks. Mutable is the editable working copy used between reading the
 * component and setting it again.
 */
package jallavo.totembundle;

import java.util.ArrayList;
import java.util.List;

import com.mojang.serialization.Codec;
import net.minecraft.world.item.ItemStack;

public record TotemBundleContents(List<ItemStack> items) {

    public static final TotemBundleContents EMPTY = new TotemBundleContents(List.of());

    public static final Codec<TotemBundleContents> CODEC = ItemStack.CODEC.listOf().xmap(TotemBundleContents::new, TotemBundleContents::items);

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public static class Mutable {

        public final List<ItemStack> items = new ArrayList<>();

        public Mutable(TotemBundleContents contents) {
            // Copies each stack, so changing a stack here leaves the stored stacks untouched.
            contents.items.forEach(stack -> items.add(stack.copy()));
        }

        public TotemBundleContents toImmutable() {
            return new TotemBundleContents(List.copyOf(items));
        }
    }
}
