// Minecraft stand-in; it runs LivingEntityMixin as Mixin would.
package net.minecraft.world.entity;

import jallavo.totembundle.mixin.LivingEntityMixin;
import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Unlike Minecraft, where mixins are merged into the class, this stub inherits from the mixin so
 * its injected methods run on it directly.
 */
public class LivingEntity extends LivingEntityMixin {
    public ItemStack mainHand = ItemStack.EMPTY, offHand = ItemStack.EMPTY;
    public float health = 20;
    public List<Object> effects = new ArrayList<>();
    Level level = new Level();
    public ItemStack getMainHandItem() { return mainHand; }
    public ItemStack getOffhandItem() { return offHand; }
    public void setHealth(float health) { this.health = health; }
    public void removeAllEffects() { effects.clear(); }
    public void addEffect(Object effect) { effects.add(effect); }
    public Level level() { return level; }
    /**
     * Unlike vanilla, which checks both hands for a totem itself, this returns true only when an
     * injected mixin method cancels with true.
     */
    public boolean checkTotemDeathProtection(Object source) throws Exception {
        var callback = new org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable<Boolean>("", true);
        for (var method : LivingEntityMixin.class.getDeclaredMethods())
            if (method.isAnnotationPresent(org.spongepowered.asm.mixin.injection.Inject.class)) { method.setAccessible(true); method.invoke(this, source, callback); }
        return callback.isCancelled() && callback.getReturnValue();
    }
}
