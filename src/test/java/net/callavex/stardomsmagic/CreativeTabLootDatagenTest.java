/*
 * Checks what the mod adds at startup: the creative tab's id, title key, icon and fourteen entries
 * in order; one rune-yielding pool added to each of six chest loot tables; no pool added to a
 * table that a data pack replaces; and the datagen entrypoint, run in a child JVM. The in-process
 * tests start the host through Host.server() first, while the datagen test launches its own
 * process instead.
 */
package net.callavex.stardomsmagic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.callavex.stardomsmagic.items.ModItemGroups;
import net.callavex.stardomsmagic.items.ModItems;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1792;
import net.minecraft.class_39;
import net.minecraft.class_3300;
import net.minecraft.class_52;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class CreativeTabLootDatagenTest {
    /**
     * Each chest loot table key paired with the rune its added pool must yield.
     */
    private static final Map<class_5321<class_52>, class_1792> RUNES = Map.of(
            class_39.field_615, ModItems.FLAME_SPELL_RUNE,
            class_39.field_274, ModItems.ENDER_SPELL_RUNE,
            class_39.field_24046, ModItems.EXPLOSION_SPELL_RUNE,
            class_39.field_885, ModItems.THUNDER_SPELL_RUNE,
            class_39.field_662, ModItems.FROST_SPELL_RUNE,
            class_39.field_49845, ModItems.WIND_SPELL_RUNE);

    /**
     * Rolls the table with a random seeded by the given value, so a seed always gives the same
     * list, as "count item" strings.
     */
    private static List<String> loot(class_52 table, long seed) {
        return table.generateLoot(class_5819.method_43049(seed)).stream()
                .map(stack -> stack.method_7947() + " " + stack.method_7909()).toList();
    }

    @Test
    void creativeTabListsTheFourteenItemsInOrder() {
        Host.server();
        // The tab's registry id, title translation key and icon item are checked before its
        // contents.
        assertEquals("stardomsmagic:stardomsmagic",
                class_7923.field_44687.method_10221(ModItemGroups.STARDOMS_MAGIC).toString());
        assertEquals("itemgroup.stardomsmagic",
                ((class_5250) ModItemGroups.STARDOMS_MAGIC.method_7737()).getTranslationKey());
        assertEquals("stardomsmagic:enchanting_rune",
                ModItemGroups.STARDOMS_MAGIC.method_7747().method_7909().toString());
        // Entries are compared as "count id" strings in display order, each with count 1.
        List<String> shown = ModItemGroups.STARDOMS_MAGIC.getDisplayStacks().stream()
                .map(stack -> stack.method_7947() + " " + stack.method_7909()).toList();
        assertEquals(List.of("wizards_hat", "mixing_stand", "rune_table", "enhancement_table", "spellbook",
                "enchanting_rune", "brewing_rune", "spell_rune_upgrade", "flame_spell_rune", "frost_spell_rune",
                "thunder_spell_rune", "ender_spell_rune", "wind_spell_rune", "explosion_spell_rune")
                .stream().map(path -> "1 stardomsmagic:" + path).toList(), shown);
    }

    @Test
    void serverStartGivesEachChestTableOnePoolYieldingItsRune() {
        Host.server();
        Map<class_5321<class_52>, class_52> tables = StandInLoader.server().getLootTables();
        for (Map.Entry<class_5321<class_52>, class_1792> entry : RUNES.entrySet()) {
            class_52 table = tables.get(entry.getKey());
            // Two pools, the table's own and the added one; for seeds 0 to 4 each roll yields two
            // stacks, the second being exactly one rune.
            assertEquals(2, table.getPools().size(), entry.getKey().toString());
            for (long seed = 0; seed < 5; seed++) {
                List<String> loot = loot(table, seed);
                assertEquals(2, loot.size(), entry.getKey() + " " + loot);
                assertEquals("1 " + entry.getValue(), loot.get(1), entry.getKey().toString());
            }
        }
    }

    @Test
    void tableReplacedByDataPackGetsNoRunePool() {
        Host.server();
        // Loads tables from the pack on the class path with an empty registry lookup.
        Map<class_5321<class_52>, class_52> tables = class_52.loadAll(class_3300.ofClasspath("replacing_pack/data"),
                class_7225.class_7874.EMPTY);
        class_52 igloo = tables.get(class_39.field_662);
        // The replaced table keeps its single pool, rolling two gunpowder and no rune for seed 9,
        // while the field_885 table still ends with its thunder rune.
        assertEquals(1, igloo.getPools().size());
        assertEquals(List.of("1 minecraft:gunpowder", "1 minecraft:gunpowder"), loot(igloo, 9));
        List<String> desert = loot(tables.get(class_39.field_885), 9);
        assertEquals("1 stardomsmagic:thunder_spell_rune", desert.get(desert.size() - 1));
    }

    @Test
    void datagenStartRunsTheGeneratorWhichCreatesOnePack() throws Exception {
        // Reuses the running JVM's -javaagent argument; orElseThrow fails the test when there is
        // none.
        String agent = ManagementFactory.getRuntimeMXBean().getInputArguments().stream()
                .filter(arg -> arg.startsWith("-javaagent:")).findFirst().orElseThrow();
        // The child uses the same Java binary and class path, the datagen system property, and the
        // loader class as its main class.
        Process process = new ProcessBuilder(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java", agent,
                "-Dfabric-api.datagen=true", "-cp", System.getProperty("java.class.path"),
                "net.fabricmc.loader.StandInLoader").redirectErrorStream(true).start();
        // Reading all output until the child closes its stream, with stderr merged in, keeps the
        // child from blocking on a full pipe; waitFor returns false only after its 60 second
        // timeout.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, process.exitValue(), output);
        // The output must report the data generator entrypoint run with one pack, and a completed
        // start.
        assertTrue(output.contains("[stand-in] Ran fabric-datagen entrypoint "
                + "net.callavex.stardomsmagic.client.StardomsMagicDataGenerator (1 pack(s))"), output);
        assertTrue(output.contains("[stand-in] Start complete."), output);
    }
}
