/*
 * Exercises the rune table, enhancement table and mixing stand through their screen handlers. use
 * places a block at (x, 64, 0), uses it as the server player, and checks that the client opened
 * the expected screen with a handler of the server's class. It then stores the player, world and
 * inventory in static fields the other helpers read. Tests fill slots with click or shift, read
 * them with s and empty, and after closing a screen use count to see what came back. Each test
 * must call use first, since p, inv and w are set only there, and each passes its own x.
 */
package net.callavex.stardomsmagic;

import static net.callavex.stardomsmagic.items.ModItems.*;
import static net.minecraft.class_1294.*;
import static net.minecraft.class_1802.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.callavex.stardomsmagic.blocks.ModBlocks;
import net.callavex.stardomsmagic.blocks.entity.MixingStandBlockEntity;
import net.callavex.stardomsmagic.client.screen.*;
import net.callavex.stardomsmagic.component.ModDataComponents;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class TablesTest {
	static final class_9331<class_1844> PC = class_9334.field_49651;
	static class_3222 p;
	static class_1661 inv;
	static class_3218 w;

	static class_1703 use(class_2248 block, int x, Class<?> screen) {
		p = Host.server();
		w = Host.world();
		inv = p.method_31548();
		var pos = new class_2338(x, 64, 0);
		w.setBlockState(pos, block.method_9564());
		assertEquals(class_1269.field_5812, w.method_8320(pos).onUse(w, p, new class_3965(new class_243(x, 64, 0), pos)));
		var own = ((class_465<?>) assertInstanceOf(screen, StandInLoader.client().field_1755)).getScreenHandler();
		// Client and server handlers must be of the same class so both sides agree on the slot
		// layout.
		assertTrue(own == Host.client().field_7512 && own.getClass() == p.field_7512.getClass());
		return p.field_7512;
	}

	/**
	 * The cursor is set before clicking, so one helper both inserts a stack and, with an empty
	 * cursor, takes an output.
	 */
	static void click(class_1703 h, int slot, class_1799 cursor) {
		h.setCursorStack(cursor);
		h.method_7593(slot, 0, class_1713.field_7790, p);
	}

	/**
	 * Slots are clicked in the order given, since earlier moves fill slots that later ones target.
	 */
	static void shift(class_1703 h, int... slots) { for (int i : slots) h.method_7593(i, 0, class_1713.field_7794, p); }

	static class_1799 s(class_1703 h, int i) { return h.method_7611(i).method_7677(); }

	static boolean empty(class_1703 h, int... slots) { return Arrays.stream(slots).allMatch(i -> s(h, i).method_7960()); }

	/**
	 * Sums item counts over inventory slots 0 to 35 only.
	 */
	static int count(class_1792 item) {
		int n = 0;
		for (int i = 0; i < 36; i++) if (inv.method_5438(i).method_31574(item)) n += inv.method_5438(i).method_7947();
		return n;
	}

	/**
	 * A stack without RUNE_LEVEL counts as level 1.
	 */
	static int lvl(class_1799 s) { return s.method_58695(ModDataComponents.RUNE_LEVEL, 1); }

	/**
	 * lv gives efficiency, unbreaking and fortune levels in that order, and a 0 leaves that
	 * enchantment off. lv needs at least three entries, and w must be set, because e reads its
	 * registries.
	 */
	static class_1799 tool(int... lv) {
		var s = new class_1799(field_8377);
		for (int i = 0; i < 3; i++) if (lv[i] > 0) s.method_7978(e(new String[] {"efficiency", "unbreaking", "fortune"}[i]), lv[i]);
		return s;
	}

	static class_6880<class_1887> e(String id) { return w.method_30349().method_30530(class_7924.field_41265).method_10223(class_2960.method_60656(id)).orElseThrow(); }

	static class_1799 potion(class_6880<class_1842> base, class_1293... fx) {
		var s = new class_1799(field_8574);
		s.method_57379(PC, new class_1844(Optional.of(base), Optional.empty(), List.of(fx), Optional.empty()));
		return s;
	}

	static class_1293 fx(class_6880<class_1291> type, int ticks, int amp) { return new class_1293(type, ticks, amp); }

	@Test
	void runeTable() {
		var h = use(ModBlocks.RUNE_TABLE, 500, RuneTableScreen.class);
		var two = new class_1799(FROST_SPELL_RUNE);
		two.method_57379(ModDataComponents.RUNE_LEVEL, 2);
		inv.method_5447(9, two);
		inv.method_5447(10, new class_1799(SPELL_RUNE_UPGRADE, 3));
		inv.method_5447(11, new class_1799(FLAME_SPELL_RUNE));
		inv.method_5447(12, new class_1799(field_8687, 4));
		// Handler slots are 0 for the input rune, 1 for upgrades and 2 for output, then 3 to 29
		// for inventory slots 9 to 35 and 30 onward for the hotbar. Slot 3 holds the level-2 frost
		// rune, which the input refuses; slot 5 moves the level-1 flame rune into input 0; slot 6
		// sends its four field_8687 to the hotbar.
		shift(h, 3, 5, 6);
		assertSame(two, inv.method_5438(9), "slot 0 takes level 1 only");
		assertEquals(4, inv.method_5438(0).method_7947(), "main rows to hotbar");
		assertTrue(lvl(s(h, 0)) == 1 && empty(h, 2), "no upgrade");
		shift(h, 4);
		var out = s(h, 2);
		assertTrue(out.method_31574(FLAME_SPELL_RUNE) && out.method_7947() == 1 && lvl(out) == 2);
		assertEquals(true, out.method_58694(class_9334.field_49641));
		// Taking the output with an empty cursor consumes the input rune and one upgrade, taking
		// upgrades from 3 to 2.
		click(h, 2, class_1799.field_8037);
		assertEquals(2, lvl(h.getCursorStack()));
		assertTrue(empty(h, 0, 2) && s(h, 1).method_7947() == 2);
		// A level-2 rune in the input yields no output, so level 2 is the highest.
		h.method_7611(0).method_53512(h.getCursorStack().method_7972());
		assertTrue(empty(h, 2), "level 2 is the top");
		h.method_7611(0).method_53512(new class_1799(FLAME_SPELL_RUNE));
		assertFalse(empty(h, 2), "closing with a preview returns the inputs alone");
		p.closeHandledScreen();
		// Closing returns the inputs without adding the pending output: two upgrades and two flame
		// runes end up in the inventory.
		assertTrue(count(SPELL_RUNE_UPGRADE) == 2 && count(FLAME_SPELL_RUNE) == 2);
	}

	@Test
	void enhancementTable() {
		var h = use(ModBlocks.ENHANCEMENT_TABLE, 510, EnhancementTableScreen.class);
		inv.method_5447(0, tool(5, 1, 2));
		inv.method_5447(9, new class_1799(RUNE_ENCHANT, 2));
		inv.method_5447(1, new class_1799(field_8687, 2));
		// Slots 30 and 31 are hotbar slots 0 and 1, and slot 3 is inventory slot 9. The tool goes
		// to input 0 and the two enchanting runes to slot 1, while the two field_8687 from the
		// hotbar land in the main rows at inventory slot 9.
		shift(h, 30, 3, 31);
		assertEquals(2, inv.method_5438(9).method_7947(), "hotbar to main rows");
		var got = s(h, 2).method_58657();
		int u = got.method_57536(e("unbreaking")) - 1, f = got.method_57536(e("fortune")) - 2;
		// Efficiency stays at 5 while exactly one of unbreaking or fortune rises by one: u + f ==
		// 1 with u * f == 0 allows only (1, 0) or (0, 1).
		assertTrue(got.method_57536(e("efficiency")) == 5 && u + f == 1 && u * f == 0, got.method_57539().toString());
		shift(h, 2);
		// Shift-taking the output puts it in inventory slot 8 with the same enchantments, using up
		// the tool and one of the two runes.
		assertEquals(got.method_57539(), inv.method_5438(8).method_58657().method_57539());
		assertTrue(empty(h, 0) && s(h, 1).method_7947() == 1);
		click(h, 0, tool(5, 3, 0));
		// Efficiency 5 and unbreaking 3 with no fortune gives no output, so an enchantment the
		// tool lacks is not added.
		assertTrue(empty(h, 2), "all at max");
		h.method_7611(0).method_53512(tool(1, 0, 0));
		p.closeHandledScreen();
		// Assigning slot 0 directly discards the capped tool, so two field_8677 items remain: the
		// upgraded one in slot 8 and the level-1 tool returned from the input, plus one rune.
		assertTrue(count(RUNE_ENCHANT) == 1 && count(field_8377) == 2);
	}

	@Test
	void mixingStand() {
		// Slots 0 and 2 take potions, slot 1 rune brew, and slot 3 holds the result.
		var h = use(ModBlocks.MIXING_STAND, 520, MixingScreen.class);
		var pos = new class_2338(520, 64, 0);
		assertInstanceOf(MixingStandBlockEntity.class, w.method_8321(pos));
		assertEquals(class_2561.method_43471("block.stardomsmagic.mixing_stand"), StandInLoader.client().field_1755.getTitle());
		click(h, 1, new class_1799(RUNE_BREW, 3));
		click(h, 0, potion(class_1847.STRONG_SWIFTNESS, fx(REGENERATION, 900, 0)));
		assertTrue(empty(h, 3));
		click(h, 2, potion(class_1847.LONG_SWIFTNESS, fx(REGENERATION, 1800, 0), fx(NIGHT_VISION, 9, 0)));
		var c = s(h, 3).method_58694(PC);
		// Effects from both potions merge by type: regeneration appears once at the longer 1800
		// and night vision carries over. SPEED enters at duration 1800 and amplifier 1, though
		// neither input lists it among its custom effects. The result has no base potion.
		assertEquals(Set.of(fx(SPEED, 1800, 1), fx(REGENERATION, 1800, 0), fx(NIGHT_VISION, 9, 0)), new HashSet<>(c.comp_2380()));
		// Three effect types took two of the three rune brew and emptied both potion inputs.
		assertTrue(c.comp_2378().isEmpty() && empty(h, 0, 2) && s(h, 1).method_7947() == 1);
		assertEquals(((MixingScreenHandler) h).COST_2, h.method_7611(1).method_7679());
		click(h, 0, potion(class_1847.SWIFTNESS));
		click(h, 2, potion(class_1847.REGENERATION));
		// A new pair waits while the result is still in slot 3; taking the result lets the pair
		// mix into two effects, using the last rune brew.
		assertTrue(c.equals(s(h, 3).method_58694(PC)) && !empty(h, 0, 1, 2), "the next mix waits for the result to be taken");
		click(h, 3, class_1799.field_8037);
		assertTrue(s(h, 3).method_58694(PC).comp_2380().size() == 2 && empty(h, 0, 1, 2));
		int n = w.getParticles().size();
		// Calls the stand's random display tick directly; the particle it adds lies within 0.1 of
		// the block's x center and in the top 0.3 of the block.
		ModBlocks.MIXING_STAND.method_9496(w.method_8320(pos), w, pos, class_5819.method_43047());
		var pt = w.getParticles().get(n);
		assertSame(class_2398.field_11251, pt.effect());
		assertTrue(pt.x() >= 520.4 && pt.x() <= 520.6 && pt.y() >= 64.7 && pt.y() <= 65);
	}

	@Test
	void closingTheMixingStandReturnsAllFourSlots() {
		var h = use(ModBlocks.MIXING_STAND, 522, MixingScreen.class);
		click(h, 1, new class_1799(RUNE_BREW, 2));
		click(h, 0, potion(class_1847.SWIFTNESS));
		click(h, 2, potion(class_1847.REGENERATION));
		click(h, 0, potion(class_1847.SWIFTNESS));
		click(h, 2, potion(class_1847.REGENERATION, fx(NIGHT_VISION, 9, 0)));
		// The first pair mixed using one of the two rune brew and the second pair waits, so
		// closing returns the result and both waiting potions, three in all, plus the last brew.
		p.closeHandledScreen();
		assertEquals(3, count(field_8574));
		assertEquals(1, count(RUNE_BREW));
	}

	@Test
	void tableScreensDrawTheHoveredSlotsTooltip() {
		var screens = Map.of(ModBlocks.RUNE_TABLE, RuneTableScreen.class, ModBlocks.ENHANCEMENT_TABLE,
				EnhancementTableScreen.class, ModBlocks.MIXING_STAND, MixingScreen.class);
		int x = 530;
		// Map.of iterates in no fixed order, so each screen gets its own x through x++ rather than
		// relying on that order.
		for (var each : screens.entrySet()) {
			use(each.getKey(), x++, each.getValue());
			// The flame rune goes into the client player's inventory, which the client screen
			// shows, so Host.tooltips can hover it; the tooltip must be its name alone.
			Host.client().method_31548().method_5447(0, new class_1799(FLAME_SPELL_RUNE));
			var screen = (class_465<?>) StandInLoader.client().field_1755;
			assertEquals(List.of(new class_1799(FLAME_SPELL_RUNE).method_7964().getString()), Host.tooltips(screen, FLAME_SPELL_RUNE), each.getValue().getName());
		}
	}

	@Test
	void mixingStandCosts() {
		var h = use(ModBlocks.MIXING_STAND, 521, MixingScreen.class);
		click(h, 0, potion(class_1847.HEALING));
		click(h, 2, potion(class_1847.STRONG_HEALING));
		// Healing and strong healing share one effect type, so they mix with no rune brew, and the
		// result keeps amplifier 1.
		assertEquals(List.of(fx(INSTANT_HEALTH, 1, 1)), s(h, 3).method_58694(PC).comp_2380(), "one type is free");
		click(h, 0, potion(class_1847.SWIFTNESS));
		click(h, 2, potion(class_1847.REGENERATION, fx(NIGHT_VISION, 9, 0)));
		// Three types with no rune brew in slot 1 leave the inputs in place.
		assertFalse(empty(h, 0), "too little rune brew");
		assertEquals(((MixingScreenHandler) h).COST_2, h.method_7611(1).method_7679());
		h.method_7611(0).method_53512(potion(class_1847.HEALING, fx(SPEED, 9, 0), fx(STRENGTH, 9, 0), fx(SLOWNESS, 9, 0)));
		click(h, 1, new class_1799(RUNE_BREW, 64));
		// Slot 0 and slot 2 together carry six effect types; even 64 rune brew produce no mix and
		// none is taken.
		assertEquals(64, s(h, 1).method_7947(), "six types cost 99");
		assertEquals(((MixingScreenHandler) h).COST_5, h.method_7611(1).method_7679());
	}
}
