/*
 * Creates the mod's five screen-handler types, each from a constructor reference and
 * class_7699.method_45397(). BREWING_STAND_SCREEN_HANDLER is registered under "brewing_stand" as
 * soon as the class initialises. The other four are registered only when registerScreenHandlers
 * runs, and since that call first initialises the class, the brewing entry is always registered
 * ahead of them.
 */
package net.callavex.stardomsmagic.client.screen;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7699;
import net.minecraft.class_7923;

public class ModScreenHandlers {
    public static final class_3917<BrewingScreenHandler> BREWING_STAND_SCREEN_HANDLER = class_2378.method_10230(
            class_7923.field_41187,
            class_2960.method_60655("stardomsmagic", "brewing_stand"),
            new class_3917<>(BrewingScreenHandler::new, class_7699.method_45397())
    );
    public static final class_3917<MixingScreenHandler> MIXING_STAND_SCREEN_HANDLER = new class_3917<>(
            MixingScreenHandler::new, class_7699.method_45397());

    public static final class_3917<RuneTableScreenHandler> RUNE_TABLE_SCREEN_HANDLER = new class_3917<>(
            RuneTableScreenHandler::new, class_7699.method_45397());

    public static final class_3917<EnhancementTableScreenHandler> ENHANCEMENT_TABLE_SCREEN_HANDLER = new class_3917<>(
            EnhancementTableScreenHandler::new, class_7699.method_45397());

    public static final class_3917<SpellbookScreenHandler> SPELLBOOK_SCREEN_HANDLER = new class_3917<>(
            SpellbookScreenHandler::new, class_7699.method_45397());

    /**
     * Enters the four already-built types into class_7923.field_41187 under mixing_stand,
     * rune_table, enhancement_table and spellbook, in that order.
     */
    public static void registerScreenHandlers() {
        class_2378.method_10230(
            class_7923.field_41187,
            class_2960.method_60655("stardomsmagic", "mixing_stand"),
            MIXING_STAND_SCREEN_HANDLER
        );
        class_2378.method_10230(
            class_7923.field_41187,
            class_2960.method_60655("stardomsmagic", "rune_table"),
            RUNE_TABLE_SCREEN_HANDLER
        );
        class_2378.method_10230(
            class_7923.field_41187,
            class_2960.method_60655("stardomsmagic", "enhancement_table"),
            ENHANCEMENT_TABLE_SCREEN_HANDLER
        );
        class_2378.method_10230(
            class_7923.field_41187,
            class_2960.method_60655("stardomsmagic", "spellbook"),
            SPELLBOOK_SCREEN_HANDLER
        );
    }
}
