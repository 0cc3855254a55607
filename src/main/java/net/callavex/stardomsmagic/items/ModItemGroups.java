/*
 * Builds and registers one creative item group with the id stardomsmagic:stardomsmagic. The group
 * is titled by the translation key itemgroup.stardomsmagic and uses a RUNE_ENCHANT stack as its
 * icon. Its entries are ModItems fields, and calling registerItemGroups makes the class
 * initialize.
 */
package net.callavex.stardomsmagic.items;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.callavex.stardomsmagic.StardomsMagic;

public class ModItemGroups {
    /**
     * Registered during static initialization. The icon supplier and the entries lambda read
     * ModItems fields only when they run, so building this group does not itself initialize
     * ModItems.
     */
    public static final class_1761 STARDOMS_MAGIC = class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655("stardomsmagic", "stardomsmagic"),
            FabricItemGroup.builder().method_47321(class_2561.method_43471("itemgroup.stardomsmagic"))
                    .method_47320(() -> new class_1799(ModItems.RUNE_ENCHANT)).method_47317((displayContext, entries) -> {
                        // The entries are added to the group in the order of these calls.
                        entries.method_45421(ModItems.WIZARDS_HAT);
                        entries.method_45421(ModItems.MIXING_STAND);
                        entries.method_45421(ModItems.RUNE_TABLE);
                        entries.method_45421(ModItems.ENHANCEMENT_TABLE);
                        entries.method_45421(ModItems.SPELLBOOK);
                        entries.method_45421(ModItems.RUNE_ENCHANT);
                        entries.method_45421(ModItems.RUNE_BREW);
                        entries.method_45421(ModItems.SPELL_RUNE_UPGRADE);
                        entries.method_45421(ModItems.FLAME_SPELL_RUNE);
                        entries.method_45421(ModItems.FROST_SPELL_RUNE);
                        entries.method_45421(ModItems.THUNDER_SPELL_RUNE);
                        entries.method_45421(ModItems.ENDER_SPELL_RUNE);
                        entries.method_45421(ModItems.WIND_SPELL_RUNE);
                        entries.method_45421(ModItems.EXPLOSION_SPELL_RUNE);
                    }).method_47324());

    /**
     * Only logs, but calling it triggers this class's static initialization, which registers
     * STARDOMS_MAGIC.
     */
    public static void registerItemGroups() {
        StardomsMagic.LOGGER.info("Registering Item Groups for stardomsmagic");
    }
}
