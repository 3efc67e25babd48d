/*
 * Checks the bundle through Example's helpers: clicks fill it up to the configured cap, and held
 * bundles save a server player and a plain entity from death. The static block calls load() so
 * that registrations and config exist first.
 */
package jallavo.totembundle;

import static example.Example.*;
import static net.minecraft.world.inventory.ClickAction.*;
import static org.junit.Assert.*;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.world.item.*;
import org.junit.Test;

public class TotemBundleTest {
    static { load(); }

    @Test public void fillsUpToTheConfiguredMaximum() {
        ItemStack bundle = bundle(0), totem = new ItemStack(Items.TOTEM_OF_UNDYING, 1);
        // Both a primary click and a click with a non-totem must be refused.
        assertFalse(click(bundle, totem, PRIMARY) || click(bundle, new ItemStack(new Item(null), 1), SECONDARY) || !TotemBundle.isEmpty(bundle));
        assertTrue(click(bundle, totem, SECONDARY) && totem.getCount() == 0);
        Config.totemBundleMaxSlots = 2;
        assertEquals(2, totems(bundle(9)));
        // The test expects reloading the config to bring the cap back to five.
        load();
        assertEquals(5, totems(bundle(9)));
    }

    @Test public void heldBundleSavesUntilEmpty() throws Exception {
        var player = new net.minecraft.server.level.ServerPlayer();
        player.mainHand = bundle(0);
        player.offHand = bundle(1);
        // Expects a fall, though not damage bypassing invulnerability, to be survived, using the
        // off-hand bundle's totem since the main-hand bundle is empty.
        assertTrue(!hit(player, "bypasses_invulnerability") && hit(player, "fall") && player.health == 1 && player.effects.size() == 3);
        assertTrue(player.level().contains((byte) 35) && player.stats.size() == 1 && CriteriaTriggers.USED_TOTEM.get(player) == Items.TOTEM_OF_UNDYING);
        assertFalse(hit(player, "fall"));
    }

    @Test public void plainEntityIsSavedWithoutTrigger() throws Exception {
        var entity = new net.minecraft.world.entity.LivingEntity();
        entity.offHand = bundle(1);
        assertTrue(hit(entity, "fall") && !CriteriaTriggers.USED_TOTEM.containsKey(entity));
    }
}
