/*
 * Drives the brewing stand through its screen and handler together. open() places a stand, uses it
 * as the server player and keeps the server handler, the client screen and the panel's corner,
 * which click() and put() rely on, so each test that clicks or puts calls open() first. click()
 * works in panel coordinates and ticks the server after each press, while put() clicks handler
 * slots directly. The tests cover the three tabs, the upgrade and conversion slots, shift-clicks,
 * closing, recipe loading, and crafting from the recipe list with scrolling and search.
 */
package net.callavex.stardomsmagic;

import static net.minecraft.class_1713.*;
import static net.minecraft.class_1847.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.IntStream;

import net.callavex.stardomsmagic.client.screen.BrewingScreen;
import net.callavex.stardomsmagic.client.screen.BrewingScreenHandler;
import net.callavex.stardomsmagic.util.RecipeUtils;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class BrewingTest {
    static final class_1792 POTION = class_1802.field_8574, SPLASH = class_1802.field_8436,
            GUNPOWDER = class_1802.field_8054, GLOWSTONE = class_1802.field_8601, WART = class_1802.field_8790,
            MELON = class_1802.field_8597, GHAST = class_1802.field_8070, BLAZE = class_1802.field_8183, REDSTONE = class_1802.field_8725;
    class_3222 p;
    class_1661 pi;
    BrewingScreenHandler h;
    BrewingScreen s;
    /**
     * Top-left corner of the 210 by 193 panel in screen pixels, set by open().
     */
    int left, top;

    void open() {
        p = Host.server();
        pi = p.method_31548();
        var pos = new class_2338(600, 64, 600);
        var w = Host.world();
        w.setBlockState(pos, class_2246.field_10333.method_9564());
        // Using the block as the player opens the handler, which is then read from the player and
        // from the client's current screen.
        w.method_8320(pos).onUse(w, p, new class_3965(new class_243(600.5, 64.5, 600.5), pos));
        h = (BrewingScreenHandler) p.field_7512;
        s = (BrewingScreen) StandInLoader.client().field_1755;
        // The panel is centered with integer division: a 428 by 240 screen gives left (428 − 210)
        // / 2 = 109 and top (240 − 193) / 2 = 23.
        left = (s.field_22789 - 210) / 2;
        top = (s.field_22790 - 193) / 2;
    }

    /** Left click at dx, dy from the panel's corner. */
    void click(int dx, int dy) {
        int x = left + dx, y = top + dy;
        StandInLoader.client().field_1729.setPosition(x, y);
        // The mouse is moved to the point before the press, and the server ticks once after it, so
        // every click is followed by one tick.
        s.method_25402(new class_11909(x, y, 0), false);
        StandInLoader.server().tick();
    }

    /**
     * Left-clicks the stack onto a handler slot and returns what stays on the cursor: empty when
     * the slot took all of it, non-empty when it was refused or partly left over; the cursor is
     * not cleared afterwards.
     */
    class_1799 put(int slot, class_1799 stack) {
        h.setCursorStack(stack);
        h.method_7593(slot, 0, field_7790, p);
        return h.getCursorStack();
    }

    static class_1799 potion(class_1792 item, class_6880<class_1842> potion) {
        return class_1844.method_57400(item, potion);
    }

    /**
     * Reads the potion contents component; returns null when it holds no potion.
     */
    static class_6880<class_1842> contents(class_1799 stack) {
        return stack.method_58694(class_9334.field_49651).comp_2378().orElse(null);
    }

    class_1799 st(int i) {
        return h.method_7611(i).method_7677();
    }

    class_1799 inv(int i) {
        return pi.method_5438(i);
    }

    /** A water bottle and one of each item, in an emptied inventory. */
    void give(class_1792... items) {
        // The 36 main slots are cleared first and the water bottle is inserted before any of the
        // items.
        for (int i = 0; i < 36; i++) pi.method_5447(i, class_1799.field_8037);
        pi.method_7398(potion(POTION, field_8991));
        for (class_1792 item : items) pi.method_7398(new class_1799(item));
    }

    /**
     * Display names of the main inventory's stacks whose item is one of those given, in slot
     * order; the tests use it to see what a craft consumed.
     */
    List<String> names(class_1792... items) {
        return IntStream.range(0, 36).mapToObj(this::inv).filter(x -> List.of(items).contains(x.method_7909()))
                .map(x -> x.method_7964().getString()).toList();
    }

    @Test
    void standOpensBrewingScreenAndTabsSync() {
        open();
        assertEquals(class_2561.method_43471("container.brewing"), s.getTitle());
        // The three tabs sit at x 181, at y 19, 48 and 77, 29 pixels apart.
        click(181, 48); // the upgrades tab
        assertEquals(1, h.currentTab);
        assertTrue(put(0, potion(POTION, HEALING)).method_7960());
        click(181, 19); // the recipes tab
        assertEquals(0, h.currentTab);
        // Back on the recipes tab slot 0 reports false and is empty, and its potion has gone to
        // inventory slot 0.
        assertFalse(h.method_7611(0).method_7682());
        assertTrue(st(0).method_7960());
        assertSame(HEALING, contents(inv(0)));
    }

    @Test
    void upgradeAndConversionTabsBrewAndTakeOneOfEach() {
        open();
        click(181, 48);
        // A refused stack stays on the cursor, so a non-empty result means slot 1 rejected
        // gunpowder here and slot 0 the splash potion below.
        assertFalse(put(1, new class_1799(GUNPOWDER)).method_7960());
        assertFalse(put(0, potion(SPLASH, HEALING)).method_7960());
        put(0, potion(POTION, HEALING));
        put(1, new class_1799(GLOWSTONE, 2));
        // Taking the result consumes the potion and one of the two glowstone, leaving 1 in slot 1
        // and no further result.
        h.method_7593(2, 0, field_7790, p);
        assertSame(STRONG_HEALING, contents(h.getCursorStack()));
        assertTrue(st(0).method_7960());
        assertEquals(1, st(1).method_7947());
        assertTrue(st(2).method_7960());
        click(181, 77); // the conversions tab
        put(0, potion(POTION, field_8991));
        put(1, new class_1799(GUNPOWDER));
        assertTrue(st(2).method_31574(SPLASH));
        // Setting slots directly still refreshes the result: blaze in slot 1 clears it, and the
        // other potion item in slot 0 turns it into a plain potion that keeps Healing.
        h.method_7611(1).method_53512(new class_1799(BLAZE));
        assertTrue(st(2).method_7960());
        h.method_7611(0).method_53512(potion(class_1802.field_8150, HEALING));
        assertTrue(st(2).method_31574(POTION));
        assertSame(HEALING, contents(st(2)));
    }

    @Test
    void shiftClickMovesByTheHandlersRules() {
        open();
        click(181, 48);
        pi.method_5447(0, new class_1799(GLOWSTONE));
        pi.method_5447(1, potion(POTION, REGENERATION));
        pi.method_5447(2, new class_1799(WART));
        // Handler slots 30 to 32 hold inventory slots 0 to 2; glowstone goes to table slot 1, the
        // potion to slot 0, and wart, which no table slot takes, moves to inventory slot 9.
        for (int slot = 30; slot < 33; slot++) h.method_7593(slot, 0, field_7794, p);
        assertTrue(st(1).method_31574(GLOWSTONE));
        assertSame(REGENERATION, contents(st(0)));
        assertTrue(inv(9).method_31574(WART));
        // Shift-clicking the result puts Strong Regeneration in inventory slot 8 and empties all
        // three table slots.
        h.method_7593(2, 0, field_7794, p);
        assertSame(STRONG_REGENERATION, contents(inv(8)));
        assertTrue(st(0).method_7960() && st(1).method_7960() && st(2).method_7960());
    }

    @Test
    void closingReturnsTheUpgradeInputsAndNoPreview() {
        open();
        click(181, 48);
        put(0, potion(POTION, REGENERATION));
        put(1, new class_1799(REDSTONE, 5));
        assertSame(LONG_REGENERATION, contents(st(2)));
        // Closing hands back only the inputs, so two stacks return, the potion then the 5
        // redstone, and the Long Regeneration shown in slot 2 is not among them.
        p.closeHandledScreen();
        var back = IntStream.range(0, 36).mapToObj(this::inv).filter(x -> !x.method_7960()).toList();
        assertEquals(2, back.size());
        assertSame(REGENERATION, contents(back.get(0)));
        assertEquals(5, back.get(1).method_7947());
    }

    /**
     * Looks up the recipe for a plain potion with the given effect and level, or null when there
     * is none.
     */
    static RecipeUtils.PotionRecipe rec(String type, int level) {
        return RecipeUtils.getRecipeFor("minecraft:potion", "minecraft:" + type, level).orElse(null);
    }

    @Test
    void recipesLoadOnePerLevelWithWaterAndRedstone() {
        Host.server();
        var r = rec("regeneration", 3);
        // substring(10) strips "minecraft:" from each id, so "minecraft:nether_wart" with count 1
        // prints as nether_wart1; regeneration III takes two redstone, and the water potion is an
        // ingredient too.
        assertEquals("[nether_wart1, ghast_tear1, potion1, redstone2]",
                r.ingredients.stream().map(i -> i.item_id.substring(10) + i.count).toList().toString());
        assertEquals(3, rec("healing", 1).ingredients.size());
        // Regeneration stops at level 3, so level 4 has no recipe.
        assertNull(rec("regeneration", 4));
    }

    @Test
    void clickingARecipeCraftsItOnlyWithEveryIngredient() {
        open();
        give(WART, MELON, REDSTONE);
        // The craft uses the water bottle and every listed ingredient and leaves Healing II in
        // inventory slot 0; its amplifier is 1 because amplifiers count from 0.
        click(20, 50); // row 2: Healing II
        class_1799 made = inv(0);
        assertEquals("Potion of Healing II", made.method_7964().getString());
        var effect = made.method_58694(class_9334.field_49651).comp_2380().get(0);
        assertSame(class_1294.INSTANT_HEALTH, effect.method_5579());
        assertEquals(1, effect.method_5578());
        assertEquals(List.of(), names(WART, MELON, REDSTONE));
        // Without redstone the same click crafts nothing, so the water, wart and melon all remain.
        give(WART, MELON);
        click(20, 50);
        assertEquals(3, names(POTION, WART, MELON).size());
    }

    @Test
    void scrollAndSearchPickTheRowUnderTheMouse() {
        open();
        give(WART, BLAZE, BLAZE);
        // A scroll of −20 over the list moves it on, so y 75 then holds Swiftness.
        s.method_25401(left + 20, top + 50, 0, -20);
        click(20, 75);
        assertEquals(List.of("Potion of Swiftness"), names(POTION));
        // Scrolling back by 20 restores the first rows before the search box is used.
        s.method_25401(left + 20, top + 50, 0, 20);
        give(WART, GHAST, REDSTONE);
        // The box covers the fourth row here, so the click hits the box and all four given stacks
        // remain.
        click(120, 100); // the search box, over the fourth row (Regeneration II) that the list hides
        assertEquals(4, names(POTION, WART, GHAST, REDSTONE).size());
        "minecraft:heal".codePoints().forEach(c -> s.method_25400(new class_11905(c, 0)));
        give(WART, MELON);
        // After typing "minecraft:heal" the first row, at y 30, is Healing, made from the water,
        // wart and melon.
        click(20, 30);
        assertEquals(List.of("Potion of Healing"), names(POTION));
    }
}
