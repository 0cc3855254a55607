/*
 * Drives the spellbook item through Host and StandInLoader. hold builds a book with a selected
 * slot and a list of rune stacks, puts it in inventory slot 0 of the server and the client player,
 * places a stone target and ticks the server. Each test then uses, edits or attacks with the book.
 * Results are read back from the book's SELECTED_SLOT and rune list, from entities appended to the
 * world's list by an attack, from the MANA component on either player and from the newest overlay
 * message. The last tests check mana limits, the HUD mana bar and translation keys without a book.
 */
package net.callavex.stardomsmagic;

import static net.callavex.stardomsmagic.items.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.callavex.stardomsmagic.client.screen.*;
import net.callavex.stardomsmagic.component.*;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class SpellbookTest {
	static final class_1268 MAIN = class_1268.field_5808;

	/**
	 * The level is stored in RUNE_LEVEL on the stack, and
	 * eachSpellSpawnsItsEntityAndChargesItsCost shows the cast cost and the "Rune level" tooltip
	 * line follow it; for example, frost costs 20 at level 1 and 10 at level 2.
	 */
	static class_1799 rune(class_1792 item, int level) {
		var s = new class_1799(item);
		s.method_57379(ModDataComponents.RUNE_LEVEL, level);
		return s;
	}

	// Book in both hands, no cooldown; the player faces stone at x 310.
	static class_3222 hold(int slot, int level, class_1792... runes) {
		var p = Host.server();
		var b = new class_1799(SPELLBOOK);
		b.method_57379(ModDataComponents.SELECTED_SLOT, slot);
		// Runes are stored in the order given, one per book slot starting at slot 1, so with a
		// single thunder rune refusedCastsSayWhyAndSpendNothing finds slot 2 empty.
		b.method_57379(class_9334.field_49622, class_9288.method_57493(
				Arrays.stream(runes).map(r -> rune(r, level)).toList()));
		p.method_31548().method_5447(0, b);
		Host.client().method_31548().method_5447(0, b.method_7972());
		p.method_5808(300.5, 64, 300.5, -90, 0);
		// Frost and thunder casts land on this block, and their entities appear at x 310 at eye
		// height; turning the player to yaw 0 in refusedCastsSayWhyAndSpendNothing leaves no
		// target in range.
		Host.world().setBlockState(new class_2338(310, 65, 300), class_2246.field_10340.method_9564());
		// Ten ticks outlast the cast cooldown: flameCastSpendsSyncsCoolsDownAndManaRegains shows a
		// second cast is refused nine ticks after the first and accepted on the tenth.
		ticks(10);
		return p;
	}

	static void ticks(int n) {
		for (int i = 0; i < n; i++) StandInLoader.server().tick();
	}

	/**
	 * The parameter is Object, so the same lookup serves the server player and the client player,
	 * letting tests compare the synced client value with the server's.
	 */
	static ManaComponent mana(Object p) {
		return ModEntityComponents.MANA.get(p);
	}

	/**
	 * Spawned entities are found by position: whatever the world list gains past its size before
	 * doAttack. doAttack must report true even when the cast is refused and nothing spawns.
	 */
	static List<class_1297> attack() {
		var all = Host.world().getEntities();
		int n = all.size();
		assertTrue(StandInLoader.client().doAttack());
		return List.copyOf(all.subList(n, all.size()));
	}

	/**
	 * Only the newest message is read, and it must be an overlay, so each check has to follow the
	 * action that produced its text.
	 */
	static String said(class_1657 p) {
		var m = p.getSentMessages().get(p.getSentMessages().size() - 1);
		assertTrue(m.overlay());
		return m.text().getString();
	}

	@Test
	void useCyclesSlotAndClientShowsIt() {
		var p = hold(1, 1);
		var c = Host.client();
		var seen = new ArrayList<>();
		// Starting at slot 1, three uses give 2, 3 and then 1, so the selection wraps after slot
		// 3.
		for (int i = 0; i < 3; i++) {
			SPELLBOOK.method_7836(Host.world(), p, MAIN);
			seen.add(p.method_6047().method_58694(ModDataComponents.SELECTED_SLOT));
		}
		assertEquals(List.of(2, 3, 1), seen);
		// A use in the client world on the client's own book reports its selection as an overlay;
		// that book started at slot 1, so it reads 2.
		SPELLBOOK.method_7836(c.method_73183(), c, MAIN);
		assertEquals("Selected slot: 2", said(c));
	}

	@Test
	void sneakUseEditsBookAndClosingSavesIt() {
		var p = hold(1, 1, FLAME_SPELL_RUNE, FROST_SPELL_RUNE, ENDER_SPELL_RUNE, THUNDER_SPELL_RUNE);
		var inv = p.method_31548();
		inv.method_5447(9, new class_1799(RUNE_ENCHANT));
		inv.method_5447(10, new class_1799(WIND_SPELL_RUNE));
		p.setSneaking(true);
		SPELLBOOK.method_7836(Host.world(), p, MAIN);
		var screen = assertInstanceOf(SpellbookScreen.class, StandInLoader.client().field_1755);
		assertEquals(List.of(new class_1799(FLAME_SPELL_RUNE).method_7964().getString()), Host.tooltips(screen, FLAME_SPELL_RUNE));
		var h = (SpellbookScreenHandler) p.field_7512;
		// Handler slots 0 to 2 are the book, 3 to 29 are inventory slots 9 to 35, and 30 onward is
		// the hotbar. Shift-clicking 0 sends the flame rune to inventory slot 8. Slot 3 holds the
		// enchanting rune, which stays put. Slot 4 moves the wind rune into the freed book slot.
		for (int slot : new int[] {0, 3, 4}) h.method_7593(slot, 0, class_1713.field_7794, p);
		assertSame(FLAME_SPELL_RUNE, inv.method_5438(8).method_7909());
		assertSame(RUNE_ENCHANT, inv.method_5438(9).method_7909());
		p.closeHandledScreen();
		assertEquals(List.of(WIND_SPELL_RUNE, FROST_SPELL_RUNE, ENDER_SPELL_RUNE), p.method_6047()
				.method_58694(class_9334.field_49622).method_57489().map(class_1799::method_7909).toList());
	}

	@Test
	void aRuneTakenOutLeavesTheOthersInTheirSlots() {
		var p = hold(1, 1, FLAME_SPELL_RUNE, FROST_SPELL_RUNE);
		p.setSneaking(true);
		SPELLBOOK.method_7836(Host.world(), p, MAIN);
		// Taking the flame rune from book slot 0 leaves frost in slot 2 rather than shifting it
		// down, so slot 1 then reports empty while selecting slot 2 casts the frost entity type.
		p.field_7512.method_7593(0, 0, class_1713.field_7794, p);
		p.closeHandledScreen();
		p.setSneaking(false);
		assertTrue(attack().isEmpty());
		assertEquals("Slot 1 is empty", said(p));
		p.method_6047().method_57379(ModDataComponents.SELECTED_SLOT, 2);
		assertSame(class_1299.field_6047, attack().get(0).method_5864());
	}

	@Test
	void movingTheBookAwayClosesTheEditorBeforeARuneIsTaken() {
		var p = hold(1, 1, FLAME_SPELL_RUNE);
		p.setSneaking(true);
		SPELLBOOK.method_7836(Host.world(), p, MAIN);
		// Handler slot 30 holds the book: it is picked up and put in slot 31, then the rune is clicked.
		int id = p.field_7512.syncId;
		for (int slot : new int[] {30, 31, 0}) p.onClickSlot(id, slot, 0, class_1713.field_7790);
		// The tick comes after all three clicks, yet no handler is open and the book still holds
		// its flame rune, so once the book left hotbar slot 0 the click on slot 0 took nothing.
		ticks(1);
		assertNull(p.field_7512);
		var inv = p.method_31548();
		// Scans inventory slots 0 to 35 for non-empty stacks; only the book may be there, so the
		// rune was neither moved into the inventory nor duplicated.
		var kept = java.util.stream.IntStream.range(0, 36).mapToObj(inv::method_5438).filter(s -> !s.method_7960()).toList();
		assertEquals(List.of(SPELLBOOK), kept.stream().map(class_1799::method_7909).toList());
		assertEquals(List.of(FLAME_SPELL_RUNE), kept.get(0).method_58694(class_9334.field_49622).method_57489().map(class_1799::method_7909).toList());
	}

	@Test
	void flameCastSpendsSyncsCoolsDownAndManaRegains() {
		var p = hold(1, 1, FLAME_SPELL_RUNE);
		// The spell entity spawns 1.5 blocks along x from the eye, toward the stone, and the
		// client already sees mana 90, so the spend of 10 is synced.
		assertEquals(p.method_33571().method_1019(new class_243(1.5, 0, 0)), attack().get(0).getPos());
		assertEquals(90, mana(Host.client()).getMana());
		ticks(9);
		assertTrue(attack().isEmpty());
		ticks(1);
		assertEquals(1, attack().size());
		// 100 - 10 - 10 = 80, so one point was regained over the ten ticks between the casts.
		assertEquals(81, mana(p).getMana());
	}

	@Test
	void eachSpellSpawnsItsEntityAndChargesItsCost() {
		// Each row is rune, level 1 cost, level 2 cost and entity type. The loop visits every row
		// twice, so s[level] picks the cost column; for example, i = 3 gives row 1, thunder at
		// level 2, cost 15.
		Object[][] spells = {{FROST_SPELL_RUNE, 20, 10, class_1299.field_6047},
				{THUNDER_SPELL_RUNE, 25, 15, class_1299.field_6112}, {ENDER_SPELL_RUNE, 15, 10, class_1299.field_6082},
				{WIND_SPELL_RUNE, 5, 2, class_1299.field_47243}, {EXPLOSION_SPELL_RUNE, 30, 20, class_1299.field_6066},
				{FLAME_SPELL_RUNE, 10, 5, class_1299.field_6049}};
		for (int i = 0; i < 12; i++) {
			var s = spells[i / 2];
			int level = i % 2 + 1, cost = (int) s[level];
			var p = hold(1, level, (class_1792) s[0]);
			var e = attack().get(0);
			var eye = p.method_33571();
			assertEquals(100 - cost, mana(p).getMana());
			assertSame(s[3], e.method_5864());
			// i below 4 covers frost and thunder, which land on the stone at x 310; ender, wind
			// and explosion spawn at the eye; flame positions are checked only in the flame test.
			if (i < 4) assertEquals(new class_243(310, eye.field_1351, eye.field_1350), e.getPos());
			else if (i < 10) assertEquals(eye, e.getPos());
			if (e instanceof class_1684 pearl) assertSame(p, pearl.getOwner());
			if (e instanceof class_1674 fireball) assertEquals(List.of(p, 90f), Arrays.asList(fireball.getOwner(), fireball.method_36454()), "aimed at x 310");
			// The tooltip key comes from the item id with ':' replaced by '.' and a "tooltip."
			// prefix; skipping the first tooltip line leaves description, cost and level in that
			// order.
			var desc = class_2561.method_43471("tooltip." + s[0].toString().replace(':', '.')).getString();
			var tip = rune((class_1792) s[0], level).method_7950(class_1792.class_9635.field_51353, p, class_1836.field_41070);
			assertEquals(List.of(desc, "Cost: " + cost + " Mana", "Rune level: " + level),
					tip.stream().skip(1).map(class_2561::getString).toList());
		}
	}

	@Test
	void refusedCastsSayWhyAndSpendNothing() {
		// Three refusals are checked in order: an empty selected slot, too little mana (20 against
		// a thunder cost of 25), and no target after turning to yaw 0. Mana ends at 100, so none
		// of them spent anything.
		var p = hold(2, 1, THUNDER_SPELL_RUNE);
		assertTrue(attack().isEmpty());
		assertEquals("Slot 2 is empty", said(p));
		hold(1, 1, THUNDER_SPELL_RUNE);
		mana(p).setMana(20);
		assertTrue(attack().isEmpty());
		assertEquals("Not enough mana!", said(p));
		mana(p).setMana(100);
		p.setYaw(0);
		assertTrue(attack().isEmpty());
		assertEquals("No target found within range", said(p));
		assertEquals(100, mana(p).getMana());
	}

	@Test
	void manaNeverRegainsOnClientDefaultsAndClamps() {
		// Ticking the client player twenty times leaves 50, so regain happens only on the server.
		// Reading empty saved data restores 100, removing 500 clamps at 0, and adding 130 clamps
		// at 100.
		var m = mana(Host.server());
		var c = mana(Host.client());
		c.setMana(50);
		for (int i = 0; i < 20; i++) Host.client().method_5773();
		assertEquals(50, c.getMana());
		c.readData(class_11372.create().toReadView());
		assertEquals(100, c.getMana());
		m.removeMana(500);
		assertEquals(0, m.getMana());
		m.addMana(130);
		assertEquals(100, m.getMana());
	}

	/**
	 * Sets mana and game mode on the client, renders every registered HUD element into a recording
	 * context, and keeps the mana bar draws, each as its file name followed by [x, y, width,
	 * height].
	 */
	static List<String> hud(int mana, class_1934 mode) {
		mana(Host.client()).setMana(mana);
		Host.client().setGameMode(mode);
		var ctx = new class_332();
		HudElementRegistry.render(ctx, class_9779.ZERO);
		return ctx.getCalls().stream().map(c -> c.value().replaceAll(".*/", "") + List.of(c.x(), c.y(), c.w(), c.h()))
				.filter(c -> c.startsWith("mana_bar")).toList();
	}

	@Test
	void manaBarShowsOnlyInSurvivalLikeModes() {
		// The background is 81 wide; at 50 of 100 mana the filled part is 40, consistent with 81 ×
		// 50 / 100 = 40.5 rounded down.
		assertEquals(List.of("mana_bar_background.png[223, 191, 81, 5]", "mana_bar_filled.png[223, 191, 40, 5]"),
				hud(50, class_1934.field_9215));
		// With mana 1 under field_9216 only one mana bar draw remains, as by the same sum the
		// filled width would be 0; under field_9220 nothing is drawn.
		assertEquals(1, hud(1, class_1934.field_9216).size());
		assertEquals(List.of(), hud(50, class_1934.field_9220));
	}

	@Test
	void namesAndTooltipKeysAreTranslated() {
		// Gathers every item translation key in the stardomsmagic namespace, a tooltip key for
		// each spell rune, and two fixed keys for the item group and the wizard entity. The count
		// of 23 fails if an item or rune is added or removed.
		var keys = new ArrayList<>(List.of("itemgroup.stardomsmagic", "entity.stardomsmagic.wizard"));
		for (var item : class_7923.field_41178) {
			var k = item.getTranslationKey();
			if (k.contains(".stardomsmagic.")) keys.add(k);
			if (k.contains("spell_rune")) keys.add(k.replace("item.", "tooltip."));
		}
		assertEquals(23, keys.size());
		// A key whose translated text equals the key itself has no translation.
		for (var k : keys) assertNotEquals(k, class_2561.method_43471(k).getString());
	}
}
