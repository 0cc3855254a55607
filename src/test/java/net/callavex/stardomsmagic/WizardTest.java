/*
 * Covers the wizard content. Using the wizard's hat block on the server replaces it with one
 * wizard, while the same use on the client world changes nothing. The wizard's default attributes
 * and fifteen offers drawn from WIZARD_TRADES are checked, as are the wizard profession's job site
 * and per-level trade factories, and the client renderer and render layers. Offers are compared
 * through key, and each test obtains its player from Host.server().
 */
package net.callavex.stardomsmagic;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.callavex.stardomsmagic.blocks.ModBlocks;
import net.callavex.stardomsmagic.client.render.entity.WizardEntityRenderer;
import net.callavex.stardomsmagic.entity.ModEntities;
import net.callavex.stardomsmagic.entity.WizardEntity;
import net.callavex.stardomsmagic.entity.villager.ModVillagers;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.world.poi.PointOfInterestHelper;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class WizardTest {
    private static List<WizardEntity> wizards(class_1937 world) {
        return world.getEntities().stream().filter(e -> e instanceof WizardEntity).map(e -> (WizardEntity) e).toList();
    }

    private static class_1269 use(class_1937 world, class_3222 player, class_2338 pos) {
        world.setBlockState(pos, ModBlocks.WIZARDS_HAT.method_9564());
        // The hit point is the block's center.
        class_243 hit = new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
        return world.method_8320(pos).onUse(world, player, new class_3965(hit, pos));
    }

    /**
     * Identifies an offer by sold item, count, max uses and merchant experience; the buy side is
     * left out, so offers differing only in price match.
     */
    private static String key(class_1914 o) {
        return o.getSellItem().method_7909() + "x" + o.getSellItem().method_7947() + "/" + o.getMaxUses() + "/" + o.getMerchantExperience();
    }

    @Test
    void hatSpawnsOneWizardOnServerOnly() {
        class_3222 player = Host.server();
        class_2338 pos = new class_2338(10, 64, -3);
        var before = wizards(Host.world());
        assertEquals(class_1269.field_5812, use(Host.world(), player, pos));
        var spawned = new ArrayList<>(wizards(Host.world()));
        spawned.removeAll(before);
        assertEquals(1, spawned.size());
        var wizard = spawned.get(0);
        // The wizard stands centered on the hat's x and z, one block above its y of 64, with yaw
        // and pitch 0.
        assertEquals(List.of(10.5, 65.0, -2.5, 0.0, 0.0), List.of(wizard.getX(), wizard.getY(), wizard.getZ(),
                (double) wizard.method_36454(), (double) wizard.method_36455()));
        assertTrue(Host.world().method_8320(pos).isAir());

        class_1937 client = Host.client().method_73183();
        assertInstanceOf(class_638.class, client);
        int clientWizards = wizards(client).size();
        // The client call returns field_5812 too, but spawns nothing and leaves the hat, and the
        // server still has just one new wizard.
        assertEquals(class_1269.field_5812, use(client, player, pos));
        assertEquals(clientWizards, wizards(client).size());
        assertSame(ModBlocks.WIZARDS_HAT, client.method_8320(pos).method_26204());
        assertEquals(before.size() + 1, wizards(Host.world()).size());
    }

    @Test
    void wizardAttributesAndFifteenOffersByLevel() {
        Host.server();
        var attributes = FabricDefaultAttributeRegistry.getDefaultAttributes(ModEntities.WIZARD);
        assertEquals(List.of(0.5, 2.0, 2.0, 20.0), java.util.stream.Stream.of(class_5134.field_23719,
                class_5134.field_23721, class_5134.field_23717, class_5134.field_23716).map(attributes::getBaseValue).toList());

        var wizard = ModEntities.WIZARD.method_5883(Host.world(), class_3730.field_16462);
        var offers = wizard.method_8264();
        assertEquals(15, offers.size());
        int at = 0;
        // Each pair holds a factory array and how many offers to take from it, and offers appear
        // in pair order. A pair's picks are therefore its next getRight() entries, each matching
        // by key an offer its own factories can make, with no two sharing a key.
        for (var pair : WizardEntity.WIZARD_TRADES) {
            Set<String> made = new HashSet<>();
            for (var factory : pair.getLeft()) {
                made.add(key(factory.method_7246(Host.world(), wizard, class_5819.method_43047())));
            }
            Set<String> picked = new HashSet<>();
            for (int i = 0; i < pair.getRight(); i++) {
                var offer = offers.get(at++);
                assertTrue(made.contains(key(offer)), "level " + pair.getRight() + ": " + key(offer));
                picked.add(key(offer));
            }
            assertEquals(pair.getRight(), picked.size(), "distinct factories");
        }
        // The same list is returned on the second call, so offers are built once and kept.
        assertSame(offers, wizard.method_8264());
    }

    @Test
    void professionJobSiteAndTradesByLevel() {
        Host.server();
        var profession = class_7923.field_41195.method_63535(class_2960.method_60655("stardomsmagic", "wizard"));
        assertSame(ModVillagers.WIZARD, profession);
        var poi = class_7923.field_41128.method_63535(class_2960.method_60655("stardomsmagic", "wizard_poi"));
        assertEquals(Set.of(class_2246.field_10485.method_9564()), poi.blockStates());
        var entry = class_7923.field_41128.method_47983(poi);
        // The profession takes its own POI as a held job site but as no acquirable one, and a
        // separately registered POI is rejected.
        assertTrue(profession.heldWorkstation().test(entry));
        assertFalse(profession.acquirableWorkstation().test(entry));
        var other = PointOfInterestHelper.register(class_2960.method_60655("test4", "other"), 1, 1, class_2246.field_10333);
        assertFalse(profession.heldWorkstation().test(class_7923.field_41128.method_47983(other)));

        var levels = class_3853.field_17067.get(ModVillagers.WIZARD_KEY);
        // Expected values are indexed by level - 1. For example, level 3 has 8 factories, each
        // asking 3 field_8687 and giving 4 uses, 10 experience and a 0.15 multiplier; the first
        // level 5 factory alone asks 7.
        int[] counts = {9, 8, 8, 5, 5}, prices = {1, 2, 3, 5, 8}, uses = {8, 6, 4, 3, 2}, xp = {2, 5, 10, 15, 20};
        float[] multipliers = {0.05f, 0.1f, 0.15f, 0.2f, 0.25f};
        assertEquals(Set.of(1, 2, 3, 4, 5), levels.keySet());
        for (int level = 1; level <= 5; level++) {
            var factories = levels.get(level);
            assertEquals(counts[level - 1], factories.length, "level " + level);
            for (int i = 0; i < factories.length; i++) {
                var offer = factories[i].method_7246(Host.world(), Host.server(), class_5819.method_43047());
                assertSame(class_1802.field_8687, offer.getFirstBuyItem().item());
                assertEquals(level == 5 && i == 0 ? 7 : prices[level - 1], offer.getFirstBuyItem().count());
                assertEquals(uses[level - 1], offer.getMaxUses());
                assertEquals(xp[level - 1], offer.getMerchantExperience());
                assertEquals(multipliers[level - 1], offer.getPriceMultiplier());
                assertFalse(offer.getSellItem().method_7960());
            }
        }
    }

    @Test
    void rendererFromRegisteredLayer() {
        Host.server();
        var renderer = (WizardEntityRenderer) EntityRendererRegistry.get(ModEntities.WIZARD).create(new class_5617.class_5618());
        var root = renderer.getModel().getRoot();
        // Head 8 × 10 × 8 and body 8 × 12 × 6, both on a 64 × 64 texture.
        assertEquals(new class_630.Cuboid(-4, -10, -4, 8, 10, 8, 64, 64), root.getChild("head").getCuboids().get(0));
        assertEquals(new class_630.Cuboid(-4, 0, -3, 8, 12, 6, 64, 64), root.getChild("body").getCuboids().get(0));
        var state = renderer.method_55269();
        assertEquals(class_2960.method_60655("stardomsmagic", "textures/entity/wizard.png"), renderer.method_3885(state));
        assertEquals(0.5f, renderer.getShadowRadius(state));
        // The hat and the mixing stand share the field_60925 layer.
        assertSame(class_11515.field_60925, BlockRenderLayerMap.get(ModBlocks.WIZARDS_HAT));
        assertSame(class_11515.field_60925, BlockRenderLayerMap.get(ModBlocks.MIXING_STAND));
    }
}
