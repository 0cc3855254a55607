/*
 * Tests the enchanting table's two tabs through the client screen and the server handler together.
 * open() places a table at a fixed spot, uses it and keeps the server handler; click() presses a
 * tab button, put() and clickAt() move stacks, and client() reads the client's copy of the
 * handler, which changes only once the server sends an update. The tests cover tab switching and
 * sync, buying upgrades with runes and levels, refusals, and the drawn prices and rune icons. In
 * every case shown a price is 5 times the offered level: efficiency 4 costs 20.
 */
package net.callavex.stardomsmagic;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.callavex.stardomsmagic.client.widgets.ItemButtonWidget;
import net.callavex.stardomsmagic.items.ModItems;
import net.callavex.stardomsmagic.mixin.HandledScreenAccessor;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class EnchantingUpgradeTest {
    private static final class_1799 LAPIS = new class_1799(class_1802.field_8759, 1);
    private class_3222 player;
    private class_1718 table;

    /** Uses a new table; returns the client's screen. */
    private class_486 open() {
        player = Host.server();
        // The hit point at (700.5, 65, 0.5) lies on the block's top face.
        class_2338 pos = new class_2338(700, 64, 0);
        Host.world().setBlockState(pos, class_2246.field_10485.method_9564());
        Host.world().method_8320(pos).onUse(Host.world(), player, new class_3965(new class_243(700.5, 65, 0.5), pos));
        table = (class_1718) player.field_7512;
        return (class_486) StandInLoader.client().field_1755;
    }

    private static void click(class_486 screen, int tab) {
        // Tab buttons are the ItemButtonWidget children in order, and the press lands 1 pixel
        // inside the button's corner; the screen must report the click handled.
        class_339 button = (class_339) screen.children().stream().filter(ItemButtonWidget.class::isInstance).toList().get(tab);
        assertTrue(screen.method_25402(new class_11909(button.method_46426() + 1, button.method_46427() + 1, 0), false));
    }

    /** Clicks the stack onto a table slot; returns the cursor. */
    private class_1799 put(int slot, class_1799 stack) {
        // The cursor is cleared afterwards, so a refused stack is handed back here rather than
        // left on the cursor for the next call.
        table.setCursorStack(stack);
        table.method_7593(slot, 0, class_1713.field_7790, player);
        class_1799 left = table.getCursorStack();
        table.setCursorStack(class_1799.field_8037);
        return left;
    }

    private static class_1799 runes(int count) {
        return new class_1799(ModItems.RUNE_ENCHANT, count);
    }

    private static class_2378<class_1887> registry() {
        return Host.world().method_30349().method_30530(class_7924.field_41265);
    }

    private static class_6880<class_1887> ench(String id) {
        return registry().method_47983(registry().method_63535(class_2960.method_60654(id)));
    }

    /**
     * The enchantment's integer registry id, the form the handler's id array holds.
     */
    private static int raw(String id) {
        return registry().method_10206(ench(id).comp_349());
    }

    private static class_1799 pickaxe(Object... levels) {
        class_1799 stack = new class_1799(class_1802.field_8377, 1);
        // Arguments come in name, level pairs: ("efficiency", 3, "fortune", 2) adds two
        // enchantments; an odd count throws ArrayIndexOutOfBoundsException and a non-Integer level
        // throws ClassCastException.
        for (int i = 0; i < levels.length; i += 2) {
            stack.method_7978(ench("minecraft:" + levels[i]), (Integer) levels[i + 1]);
        }
        return stack;
    }

    /** Clicks the screen at (dx, dy) from its panel's corner. */
    private static boolean clickAt(class_486 screen, int dx, int dy) {
        HandledScreenAccessor panel = (HandledScreenAccessor) screen;
        return screen.method_25402(new class_11909(panel.getX() + dx, panel.getY() + dy, 0), false);
    }

    /**
     * The client's own handler, separate from the server's one in table.
     */
    private class_1718 client() {
        return (class_1718) Host.client().field_7512;
    }

    @Test
    void tabsSwitchTheServerHandlerAndSendOnChange() {
        class_486 screen = open();
        assertEquals(2, screen.children().stream().filter(ItemButtonWidget.class::isInstance).count());
        put(0, pickaxe("efficiency", 1));
        click(screen, 1);
        // On the upgrade tab slot 1 takes runes and not lapis, on the client's handler too,
        // without a tick.
        assertTrue(table.method_7611(1).method_7680(runes(1)));
        assertFalse(table.method_7611(1).method_7680(LAPIS));
        assertTrue(client().method_7611(1).method_7680(runes(1)));
        assertTrue(put(1, runes(2)).method_7960());
        // Efficiency 1 makes the first offer efficiency level 2.
        assertEquals(2, table.field_7810[0]);
        click(screen, 0);
        assertTrue(table.method_7611(1).method_7680(LAPIS));
        // Back on the enchanting tab lapis fits again and the first offer is −1; the client sees
        // lapis only after a server tick.
        assertEquals(-1, table.field_7810[0]);
        StandInLoader.server().tick();
        assertTrue(client().method_7611(1).method_7680(LAPIS));
        // Switching to the upgrade tab sends the offer at once: the client has level 2 with no
        // tick.
        click(screen, 1);
        assertEquals(2, client().field_7810[0]);
        // A second send would work the offer out again from level 3.
        table.method_7611(0).method_7677().method_7978(ench("minecraft:efficiency"), 3);
        // Pressing the tab already shown is no change, so nothing is sent and the offer stays 2.
        click(screen, 1);
        assertEquals(2, table.field_7810[0]);
    }

    @Test
    void itemsAndOfferClicksOnTheScreenUpgradeOnTheServer() {
        class_486 screen = open();
        click(screen, 1);
        player.method_31548().method_5447(0, pickaxe("efficiency", 3, "fortune", 2, "sharpness", 4, "unbreaking", 2));
        player.method_31548().method_5447(1, runes(6));
        table.method_7623();
        // Hotbar slots 0 and 1 are handler slots 29 and 30: picked up, then put on the table.
        for (int slot : new int[] {29, 0, 30, 1}) {
            assertTrue(clickAt(screen, table.method_7611(slot).field_7873 + 1, table.method_7611(slot).field_7872 + 1));
        }
        // All six runes reached slot 1.
        assertEquals(6, table.method_7611(1).method_7677().method_7947());
        // Only the first three enchantments get offers, efficiency 4 for 20, fortune 3 for 15 and
        // sharpness 5 for 25; unbreaking gets none.
        assertArrayEquals(new int[] {20, 15, 25}, client().field_7808);
        assertArrayEquals(new int[] {raw("minecraft:efficiency"), raw("minecraft:fortune"), raw("minecraft:sharpness")}, client().field_7812);
        // Both sides get 30 levels, so the client accepts the click and the server checks the
        // price against the same amount.
        player.field_7520 = Host.client().field_7520 = 30;
        // The first offer button is at (61, 15) and the next one 19 pixels lower.
        assertTrue(clickAt(screen, 61, 15));
        // Buying efficiency 4 takes 20 levels, 30 to 10, and 3 of the 6 runes, and the first offer
        // becomes efficiency 5 for 25.
        assertEquals(4, table.method_7611(0).method_7677().method_58657().method_57536(ench("minecraft:efficiency")));
        assertEquals(3, table.method_7611(1).method_7677().method_7947());
        assertEquals(10, player.field_7520);
        assertArrayEquals(new int[] {25, 15, 25}, client().field_7808);
        assertArrayEquals(new int[] {5, 3, 5}, client().field_7810);
        // The client still shows 30 levels; the server refuses Fortune 3 for 15.
        clickAt(screen, 61, 15 + 19);
        assertEquals(2, table.method_7611(0).method_7677().method_58657().method_57536(ench("minecraft:fortune")));
        assertEquals(3, table.method_7611(1).method_7677().method_7947());
        assertEquals(10, player.field_7520);
    }

    @Test
    void refusalsTakeNothingAndEmptySlotsClear() {
        click(open(), 1);
        put(0, pickaxe("fortune", 2, "efficiency", 1));
        put(1, runes(1));
        player.field_7520 = 100;
        // Buttons 3 and −1 do not exist, button 2 has no offer with two enchantments, and button
        // 0, fortune 3, needs more than the one rune given.
        for (int id : new int[] {3, -1, 2, 0}) {
            assertFalse(table.method_7604(player, id), "button " + id);
        }
        put(1, runes(1));
        player.field_7520 = 14;
        // With two runes, 14 levels are one short of the 15 that fortune 3 costs.
        assertFalse(table.method_7604(player, 0));
        player.field_7520 = 100;
        table.method_7611(0).method_7677().method_7978(ench("minecraft:fortune"), 3);
        // Once the stack has fortune 3 it gets no offer, so button 0 fails even with 100 levels,
        // and no runes or levels are taken.
        assertFalse(table.method_7604(player, 0));
        assertEquals(2, table.method_7611(1).method_7677().method_7947());
        assertEquals(100, player.field_7520);
        // Clicking with an empty cursor picks the item up and returns it; the empty slot sets
        // every power to 0 and every id to −1.
        class_1799 item = put(0, class_1799.field_8037);
        assertArrayEquals(new int[] {0, 0, 0}, client().field_7808);
        assertArrayEquals(new int[] {-1, -1, -1}, client().field_7812);
        put(0, item);
        // With fortune at 3 only efficiency is offered, level 2 for 10, in the first entry.
        assertArrayEquals(new int[] {10, 0, 0}, client().field_7808);
        put(1, class_1799.field_8037);
        // Removing the runes sets every offered level to −1.
        assertArrayEquals(new int[] {-1, -1, -1}, client().field_7810);
    }

    @Test
    void upgradeTabDrawsRunesAndPrices() {
        class_486 screen = open();
        click(screen, 1);
        // A rune in the hotbar and 15 client levels; the third offer, 25, is more than the client
        // has.
        player.method_31548().method_5447(0, runes(1));
        Host.client().field_7520 = 15;
        put(0, pickaxe("efficiency", 1, "fortune", 2, "sharpness", 4));
        put(1, runes(5));
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0f);
        List<String> calls = context.getCalls().stream().map(c -> c.kind() + " " + c.value() + " " + c.x() + "," + c.y()).toList();
        // Expected draws include the upgrade texture at 108, 37, runes_1 and runes_2 icons for the
        // first two offers, and a disabled slot with the level_3 icon for the 25-level offer.
        assertTrue(calls.containsAll(List.of("texture stardomsmagic:textures/gui/container/enchanting_table_upgrade.png 108,37",
                "sprite stardomsmagic:container/enchanting_table/runes_1 169,52", "sprite stardomsmagic:container/enchanting_table/runes_2 169,71",
                "sprite minecraft:container/enchanting_table/enchantment_slot_disabled 168,89",
                "sprite minecraft:container/enchanting_table/level_3_disabled 169,90")), calls::toString);
        // Prices are drawn as text: 10, 15 and 25.
        assertEquals(List.of("10", "15", "25"), drawn(context, "text", "\\d+"));
        // With no item there is no offer: three disabled slots and no price.
        put(0, class_1799.field_8037);
        screen.method_25394(context = new class_332(), 0, 0, 0f);
        assertEquals(List.of(), drawn(context, "text", "\\d+"));
        assertEquals(3, drawn(context, "sprite", ".*enchantment_slot_disabled").size());
    }

    private static List<String> drawn(class_332 context, String kind, String value) {
        // String.matches needs the whole value to match, so "\\d+" keeps only texts made entirely
        // of digits.
        return context.getCalls().stream().filter(c -> c.kind().equals(kind) && c.value().matches(value)).map(class_332.Call::value).toList();
    }
}
