/*
 * Checks the veinminer and timbering enchantments by breaking blocks as the server player. hold
 * puts a new tool with the named stardomsmagic enchantment at level 1 and the given damage into
 * inventory slot 0. fill and tree build ore runs and trees, and mine breaks one block through
 * field_13974. Tests then count remaining blocks, item entities dropped since the last hold, and
 * the tool's damage, so any setup whose drops should not count must come before hold. Each test
 * works in its own coordinate range.
 */
package net.callavex.stardomsmagic;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7924;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class VeinMiningTimberingTest {
    static final class_2248 ORE = class_2246.field_10418, LOG = class_2246.field_10431, LEAF = class_2246.field_10503,
            AIR = class_2246.field_10124, STONE = class_2246.field_10340;
    static final class_1792 PICK = class_1802.field_8377, AXE = class_1802.field_8475;
    List<class_1297> before;
    class_3222 p;

    @BeforeEach
    void reset() {
        p = Host.server();
    }

    /** A new tool in hand; drops count from here. */
    class_1799 hold(class_1792 item, String enchantment, int damage) {
        class_1799 tool = new class_1799(item);
        if (enchantment != null) {
            tool.method_7978(Host.world().method_30349().method_30530(class_7924.field_41265)
                    .method_10223(class_2960.method_60655("stardomsmagic", enchantment)).orElseThrow(), 1);
        }
        tool.setDamage(damage);
        p.method_31548().method_5447(0, tool);
        before = new ArrayList<>(Host.world().getEntities());
        return tool;
    }

    static Iterable<class_2338> box(int x, int y, int z, int dx, int dy, int dz) {
        return class_2338.method_10097(new class_2338(x, y, z), new class_2338(x + dx, y + dy, z + dz));
    }

    static void fill(class_2248 block, int x, int y, int z, int dx, int dy, int dz) {
        for (class_2338 pos : box(x, y, z, dx, dy, dz)) {
            // Existing logs are kept, so a crown laid by tree with gap 0 does not overwrite the
            // top log: tree(850, 4, 3, 0) puts logs at y 64 to 67 and leaves from y 67, and the
            // log at 67 survives.
            if (Host.world().method_8320(pos).method_26204() != LOG) {
                Host.world().method_8652(pos, block.method_9564(), 3);
            }
        }
    }

    static class_2248 at(int x, int y, int z) {
        return Host.world().method_8320(new class_2338(x, y, z)).method_26204();
    }

    /** n blocks from (x,y,z): along x at z 890, else up. */
    static List<class_2248> row(int x, int y, int z, int n) {
        List<class_2248> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            list.add(z == 890 ? at(x + i, y, z) : at(x, y + i, z));
        }
        return list;
    }

    static int count(class_2248 block, int x, int y, int z, int s) {
        int n = 0;
        // Counts the given block in an s × s × s cube whose lowest corner is (x, y, z).
        for (class_2338 pos : box(x, y, z, s - 1, s - 1, s - 1)) {
            n += Host.world().method_8320(pos).method_26204() == block ? 1 : 0;
        }
        return n;
    }

    int drops(class_2248 block) {
        // An item entity counts only if it was absent at the last hold and carries the block's
        // item.
        return (int) Host.world().getEntities().stream().filter(e -> !before.contains(e) && e instanceof class_1542 i
                && i.getStack().method_7909() == block.method_8389()).count();
    }

    /** Logs up from (x,64,800), a leaf cube of side s gap above the top log. */
    static void tree(int x, int logs, int s, int gap) {
        fill(LOG, x, 64, 800, 0, logs - 1, 0);
        fill(LEAF, x - s / 2, 63 + logs + gap, 800 - s / 2, s - 1, s - 1, s - 1);
    }

    void mine(int x, int y, int z) {
        p.field_13974.method_14266(new class_2338(x, y, z));
    }

    @Test
    void veinMinerBreaksTheVeinAcrossDiagonals() {
        class_1799 tool = hold(PICK, "veinminer", 0);
        // Consecutive ores differ by at most one on each axis and never share a face, so the vein
        // is reachable only through diagonal neighbours; the stone at x 799 is not ore and stays.
        for (int[] v : new int[][] {{800, 64, 800}, {801, 65, 801}, {802, 65, 801}, {803, 66, 800}, {804, 67, 799}}) {
            fill(ORE, v[0], v[1], v[2], 0, 0, 0);
        }
        fill(STONE, 799, 64, 800, 0, 0, 0);
        mine(800, 64, 800);
        assertEquals(0, count(ORE, 799, 63, 798, 7));
        assertEquals(STONE, at(799, 64, 800));
        // One drop and one damage point per block: five ores give five drops and damage 5.
        assertEquals(List.of(5, 5), List.of(drops(ORE), tool.method_7919()));
    }

    @Test
    void veinMinerKeepsToTenBlocksAndRadiusSix() {
        fill(ORE, 819, 63, 819, 2, 2, 2);
        class_1799 tool = hold(PICK, "veinminer", 0);
        mine(820, 64, 820);
        // The 27-ore cube loses 11 blocks, the mined one plus ten more, and the tool takes 11
        // damage.
        assertEquals(27 - 11, count(ORE, 819, 63, 819, 3));
        assertEquals(11, tool.method_7919());
        fill(ORE, 830, 64, 890, 8, 0, 0);
        hold(PICK, "veinminer", 0);
        mine(830, 64, 890);
        // Of nine ores in a row from x 830, only x 830 to 836 break, six blocks from the start,
        // while 837 and 838 stay.
        assertEquals(List.of(AIR, ORE, ORE), row(836, 64, 890, 3));
        assertEquals(7, drops(ORE));
    }

    @Test
    void veinMinerStopsBeforeTheToolBreaks() {
        fill(ORE, 850, 64, 890, 5, 0, 0);
        hold(PICK, "veinminer", 1561 - 4);
        mine(850, 64, 890);
        // With damage set to 1561 - 4, only four of the six ores break, x 850 to 853, giving four
        // drops.
        assertEquals(List.of(AIR, ORE, ORE), row(853, 64, 890, 3));
        assertEquals(4, drops(ORE));
    }

    @Test
    void oneBlockBreaksWithoutEnchantmentOrInCreative() {
        fill(ORE, 860, 64, 890, 2, 0, 0);
        class_1799 tool = hold(PICK, null, 0);
        mine(860, 64, 890);
        assertEquals(List.of(AIR, ORE, ORE), row(860, 64, 890, 3));
        assertEquals(1, tool.method_7919());
        // After switching to field_9220, the enchanted pick removes only the mined block with no
        // damage and no drops, and the timbering axe removes only the mined log.
        p.setGameMode(class_1934.field_9220);
        tool = hold(PICK, "veinminer", 0);
        mine(861, 64, 890);
        assertEquals(List.of(AIR, ORE), row(861, 64, 890, 2));
        assertEquals(0, tool.method_7919() + drops(ORE));
        tree(863, 2, 1, 1);
        hold(AXE, "timbering", 0);
        mine(863, 64, 800);
        assertEquals(List.of(AIR, LOG, LEAF), row(863, 64, 800, 3));
        assertEquals(0, drops(LOG));
    }

    @Test
    void timberingFellsTheTreeFromItsTopLog() {
        tree(850, 4, 3, 0);
        fill(LEAF, 850, 64, 804, 0, 0, 0);
        // The leaf at z 804 does not touch the tree and the stone under the trunk is not a log, so
        // both stay.
        fill(STONE, 850, 63, 800, 0, 0, 0);
        class_1799 tool = hold(AXE, "timbering", 0);
        mine(850, 64, 800);
        assertEquals(0, count(LOG, 849, 63, 799, 7) + count(LEAF, 849, 66, 799, 3));
        assertEquals(List.of(STONE, LEAF), List.of(at(850, 63, 800), at(850, 64, 804)));
        // Each log costs one damage and leaves cost none: four logs and 26 leaves drop, with
        // damage 4.
        assertEquals(List.of(4, 26, 4), List.of(drops(LOG), drops(LEAF), tool.method_7919()));
    }

    @Test
    void timberingNeedsLeavesByTopAndBreaksAtMostHundred() {
        tree(870, 3, 1, 2);
        class_1799 tool = hold(AXE, "timbering", 0);
        mine(870, 64, 800);
        // gap 2 leaves air at y 67 between the top log at 66 and the leaf at 68, so only the mined
        // log breaks, costing 1.
        assertEquals(List.of(AIR, LOG, LOG, AIR, LEAF), row(870, 64, 800, 5));
        assertEquals(1, tool.method_7919());
        tree(880, 3, 5, 1);
        tool = hold(AXE, "timbering", 0);
        mine(880, 65, 800);
        assertEquals(0, count(LOG, 880, 64, 800, 3));
        // A trunk at y 64 to 66 sits under a 5 × 5 × 5 crown of 125 leaves from y 67. Mining the
        // middle log removes three logs and 97 leaves, 100 blocks in all, with damage 3.
        assertEquals(125 - 97, count(LEAF, 878, 67, 798, 5));
        assertEquals(3, tool.method_7919());
        // Ten logs under a crown of 343 leaves: the whole trunk goes before the leaves use up the limit.
        tree(900, 10, 7, 1);
        tool = hold(AXE, "timbering", 0);
        mine(900, 64, 800);
        assertEquals(List.of(0, 10, 10), List.of(count(LOG, 900, 64, 800, 10), drops(LOG), tool.method_7919()));
    }

    @Test
    void timberingStopsBeforeToolBreaks() {
        tree(890, 3, 3, 1);
        hold(AXE, "timbering", 250 - 2);
        mine(890, 64, 800);
        // With damage set to 250 - 2, two logs break, the mined one at y 64 and the top one at 66,
        // while the middle log and all 27 leaves stay. After the mined block, removal starts from
        // the top log.
        assertEquals(List.of(AIR, LOG, AIR), row(890, 64, 800, 3));
        assertEquals(27, count(LEAF, 889, 67, 799, 3));
        assertEquals(2, drops(LOG));
    }
}
