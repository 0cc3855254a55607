/*
 * Starts the mod through StandInLoader.start before the tests in this class run, then checks two
 * things. First, that registration placed each block, item, block entity type, screen handler
 * type, data component and entity under its stardomsmagic id. Second, that the mixin
 * configuration, the compiled mixin package and the mixins actually applied all name the same
 * classes.
 */
package net.callavex.stardomsmagic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.callavex.stardomsmagic.blocks.ModBlocks;
import net.callavex.stardomsmagic.blocks.entity.ModBlockEntities;
import net.callavex.stardomsmagic.client.screen.ModScreenHandlers;
import net.callavex.stardomsmagic.component.ModDataComponents;
import net.callavex.stardomsmagic.entity.ModEntities;
import net.callavex.stardomsmagic.items.ModItems;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1718;
import net.minecraft.class_1889;
import net.minecraft.class_2378;
import net.minecraft.class_2589;
import net.minecraft.class_2960;
import net.minecraft.class_3225;
import net.minecraft.class_465;
import net.minecraft.class_472;
import net.minecraft.class_486;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class StartTest {
    @BeforeAll
    static void start() {
        StandInLoader.start();
    }

    /**
     * Looks the id up in the given registry and requires the identical object, not an equal one;
     * the path serves as the failure message. One path may appear in several registries, as
     * wizards_hat and mixing_stand do.
     */
    private static <T> void assertRegistered(class_2378<T> registry, String path, T value) {
        assertSame(value, registry.method_63535(class_2960.method_60655("stardomsmagic", path)), path);
    }

    @Test
    void modContentIsRegisteredUnderItsIds() {
        assertRegistered(class_7923.field_41175, "wizards_hat", ModBlocks.WIZARDS_HAT);
        assertRegistered(class_7923.field_41175, "mixing_stand", ModBlocks.MIXING_STAND);
        assertRegistered(class_7923.field_41175, "rune_table", ModBlocks.RUNE_TABLE);
        assertRegistered(class_7923.field_41175, "enhancement_table", ModBlocks.ENHANCEMENT_TABLE);
        assertRegistered(class_7923.field_41178, "wizards_hat", ModItems.WIZARDS_HAT);
        // Ids need not follow field names: RUNE_ENCHANT is registered as enchanting_rune, and the
        // mixing stand's block entity type as mixing_stand_be.
        assertRegistered(class_7923.field_41178, "enchanting_rune", ModItems.RUNE_ENCHANT);
        assertRegistered(class_7923.field_41178, "explosion_spell_rune", ModItems.EXPLOSION_SPELL_RUNE);
        assertRegistered(class_7923.field_41178, "spellbook", ModItems.SPELLBOOK);
        assertRegistered(class_7923.field_41181, "mixing_stand_be", ModBlockEntities.MIXING_STAND_BLOCK_ENTITY_TYPE);
        assertRegistered(class_7923.field_41187, "brewing_stand", ModScreenHandlers.BREWING_STAND_SCREEN_HANDLER);
        assertRegistered(class_7923.field_41187, "mixing_stand", ModScreenHandlers.MIXING_STAND_SCREEN_HANDLER);
        assertRegistered(class_7923.field_41187, "rune_table", ModScreenHandlers.RUNE_TABLE_SCREEN_HANDLER);
        assertRegistered(class_7923.field_41187, "enhancement_table", ModScreenHandlers.ENHANCEMENT_TABLE_SCREEN_HANDLER);
        assertRegistered(class_7923.field_41187, "spellbook", ModScreenHandlers.SPELLBOOK_SCREEN_HANDLER);
        assertRegistered(class_7923.field_49658, "selected_slot", ModDataComponents.SELECTED_SLOT);
        assertRegistered(class_7923.field_49658, "rune_level", ModDataComponents.RUNE_LEVEL);
        assertRegistered(class_7923.field_41177, "wizard", ModEntities.WIZARD);
    }

    @Test
    void everyMixinIsMergedIntoItsTarget() throws Exception {
        JsonObject config;
        try (var reader = new InputStreamReader(getClass().getResourceAsStream("/stardomsmagic.mixins.json"))) {
            config = JsonParser.parseReader(reader).getAsJsonObject();
        }
        // TreeSet sorts the names, so a failed equality prints both sides in the same order.
        Set<String> listed = new TreeSet<>();
        // Only the mixins and client arrays are read; a mixin listed under any other key is not
        // counted.
        for (String section : List.of("mixins", "client")) {
            for (JsonElement name : config.getAsJsonArray(section)) {
                listed.add(config.get("package").getAsString() + "." + name.getAsString());
            }
        }
        Set<String> inPackage = new TreeSet<>();
        // The listing needs the package to be a directory on disk, since File accepts only a file:
        // URI. Names containing '$' are nested classes and are skipped.
        for (String file : new java.io.File(getClass().getResource("/net/callavex/stardomsmagic/mixin").toURI()).list()) {
            if (!file.contains("$")) {
                inPackage.add("net.callavex.stardomsmagic.mixin." + file.replace(".class", ""));
            }
        }
        assertEquals(inPackage, listed);
        Set<String> merged = new TreeSet<>();
        for (Class<?> target : List.of(class_2589.class, class_1889.class, class_1718.class, class_1703.class,
                class_1657.class, class_3225.class, class_472.class, class_486.class, class_465.class)) {
            // getDeclaredMethods sees only methods declared in that class, not inherited ones, so
            // each mixin must merge at least one method into a listed class to be found.
            for (Method method : target.getDeclaredMethods()) {
                MixinMerged mark = method.getAnnotation(MixinMerged.class);
                if (mark != null) {
                    merged.add(mark.mixin());
                }
            }
        }
        assertEquals(listed, merged);
    }
}
