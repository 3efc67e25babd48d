/*
 * Hooks the start of LivingEntity's totem death-protection check so that a bundle holding totems
 * can save the entity. It looks for a non-empty bundle in the main hand, then the offhand, then
 * Curios slots, then Accessories slots, reaching both add-ons only through reflection. It takes
 * one totem out of the bundle's stored contents, writes the contents back and applies the totem
 * outcome. If no usable bundle is found, the callback is left unset and the original check runs as
 * normal.
 */
package jallavo.totembundle.mixin;

import jallavo.totembundle.ExampleMod;
import jallavo.totembundle.TotemBundle;
import jallavo.totembundle.TotemBundleContents;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.ModList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public class LivingEntityMixin {
    /**
     * With cancellable set, giving the callback a return value skips the rest of the original
     * method.
     */
    @Inject(at = @At("HEAD"), method = "checkTotemDeathProtection", cancellable = true)
    private void precheckTotemDeathProtection(DamageSource src, CallbackInfoReturnable<Boolean> callback) {
        // The cast goes through Object because the mixin class is not a LivingEntity at compile
        // time. At runtime this is the target entity.
        LivingEntity entity = (LivingEntity) (Object) this;
        useTotemEffects(entity, src, callback);
    }

    private void useTotemEffects(LivingEntity entity, DamageSource src, CallbackInfoReturnable<Boolean> callback) {
        // Damage tagged as bypassing invulnerability returns early without setting the callback,
        // so the original logic decides.
        if (src.is(DamageTypeTags.BYPASSES_INVULNERABILITY)) {
            return;
        }

        ItemStack bundleStack = null;

        // The main hand wins over the offhand. An empty bundle in a hand does not count and falls
        // through to the next source.
        if (entity.getMainHandItem().getItem() == ExampleMod.TOTEM_BUNDLE.get() && !TotemBundle.isEmpty(entity.getMainHandItem())) {
            bundleStack = entity.getMainHandItem();
        } else if (entity.getOffhandItem().getItem() == ExampleMod.TOTEM_BUNDLE.get() && !TotemBundle.isEmpty(entity.getOffhandItem())) {
            bundleStack = entity.getOffhandItem();
        } else if (ModList.get().isLoaded("curios")) {
            try {
                // Reflection lets this code load without Curios on the classpath. It only runs
                // when neither hand held a usable bundle.
                Class<?> curiosApiClass = Class.forName("top.theillusivec4.curios.api.CuriosApi");
                Class<?> iCuriosItemHandlerClass = Class.forName("top.theillusivec4.curios.api.type.capability.ICuriosItemHandler");

                Method getCuriosInventoryMethod = curiosApiClass.getMethod("getCuriosInventory", LivingEntity.class);
                // The receiver is null because getCuriosInventory is static.
                Optional<?> resolvedCuriosInventory = (Optional<?>) getCuriosInventoryMethod.invoke(null, entity);
                if (resolvedCuriosInventory.isPresent()) {
                    Object curiosItemHandler = resolvedCuriosInventory.get();
                    Method findCuriosMethod = iCuriosItemHandlerClass.getMethod("findCurios", Item.class);
                    List<?> totemBundleSlots = (List<?>) findCuriosMethod.invoke(curiosItemHandler, ExampleMod.TOTEM_BUNDLE.get());
                    // The first non-empty bundle found is used. stack() is looked up on each
                    // result's runtime class.
                    for (Object slotResult : totemBundleSlots) {
                        Method stackMethod = slotResult.getClass().getMethod("stack");
                        ItemStack stack = (ItemStack) stackMethod.invoke(slotResult);
                        if (!TotemBundle.isEmpty(stack)) {
                            bundleStack = stack;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Accessories is tried whenever nothing was found yet, including when Curios is absent,
        // found nothing or threw.
        if (ModList.get().isLoaded("accessories") && bundleStack == null) {
            try {
                Class<?> accessoriesCapabilityClass = Class.forName("io.wispforest.accessories.api.AccessoriesCapability");
                Object capability = accessoriesCapabilityClass.getMethod("get", LivingEntity.class).invoke(null, entity);
                // A null capability means there are no accessory slots to search.
                if (capability != null) {
                    Class<?> slotEntryReferenceClass = Class.forName("io.wispforest.accessories.api.slot.SlotEntryReference");
                    Object slotList = accessoriesCapabilityClass.getMethod("getEquipped", Item.class).invoke(capability, ExampleMod.TOTEM_BUNDLE.get());
                    for (Object slot : (Iterable<?>) slotList) {
                        ItemStack stack = (ItemStack) slotEntryReferenceClass.getMethod("stack").invoke(slot);
                        if (!TotemBundle.isEmpty(stack)) {
                            bundleStack = stack;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // requireNonNull throws if the found stack lacks the contents component. Empty contents
        // leave the callback untouched.
        if (bundleStack != null && !Objects.requireNonNull(bundleStack.get(ExampleMod.TOTEM_BUNDLE_CONTENTS.get())).isEmpty()) {
            TotemBundleContents bundleContents = bundleStack.get(ExampleMod.TOTEM_BUNDLE_CONTENTS.get());
            // The stored contents are edited through a Mutable copy and then replaced on the stack
            // by the set call below.
            TotemBundleContents.Mutable mutableContents = new TotemBundleContents.Mutable(Objects.requireNonNull(bundleContents));
            ItemStack totemStack = mutableContents.items.getFirst();
            // Only the first stored stack is drawn from. A count of 1 removes the entry, while a
            // count of 3 shrinks to 2 and stays in place.
            if(totemStack.getCount() == 1) {
                mutableContents.items.removeFirst();
            } else {
                totemStack.shrink(1);
            }

            bundleStack.set(ExampleMod.TOTEM_BUNDLE_CONTENTS.get(), mutableContents.toImmutable());

            // Only server players receive the Totem of Undying usage stat and the used-totem
            // advancement trigger.
            if (entity instanceof ServerPlayer serverPlayer) {
                serverPlayer.awardStat(Stats.ITEM_USED.get(Items.TOTEM_OF_UNDYING), 1);
                CriteriaTriggers.USED_TOTEM.trigger(serverPlayer, totemStack);
            }

            // Returning true reports the death as prevented.
            callback.setReturnValue(true);
            entity.setHealth(1.0F);
            entity.removeAllEffects();
            entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 900, 1));
            entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, 1));
            entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 800, 0));
            entity.level().broadcastEntityEvent(entity, (byte) 35);
        }
    }
}
