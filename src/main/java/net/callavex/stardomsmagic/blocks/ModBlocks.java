/*
 * Creates and registers the mod's blocks as static fields, so they are registered when the class
 * is first initialised. Each field calls a helper that supplies that block's constructor. Every
 * helper funnels into register(key, factory, settings), which builds the key from MOD_ID, attaches
 * it to the settings, constructs the block and registers it under that key.
 */
package net.callavex.stardomsmagic.blocks;

import static net.callavex.stardomsmagic.StardomsMagic.MOD_ID;

import java.util.function.Function;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModBlocks {
    /**
     * The hat's settings are built from scratch, while the other three blocks copy the settings of
     * an existing block through method_9630.
     */
    public static final class_2248 WIZARDS_HAT = registerHat("wizards_hat",
            class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_15984)
                    .method_51368(class_2766.field_12651)
                    .method_9629(0.0f, 0.0f)
                    .method_9626(class_2498.field_11543)
                    .method_50013()

            );
    public static final class_2248 MIXING_STAND = registerStand("mixing_stand",
            class_4970.class_2251.method_9630(class_2246.field_10333)

    );

    public static final class_2248 RUNE_TABLE = registerRuneTable("rune_table",
            class_4970.class_2251.method_9630(class_2246.field_10485)
    );

    public static final class_2248 ENHANCEMENT_TABLE = registerEnhancementTable("enhancement_table",
            class_4970.class_2251.method_9630(class_2246.field_10485)
    );

    private static class_2248 register(String id, class_4970.class_2251 settings) {
        return register(id, class_2248::new, settings);
    }

    private static class_2248 registerHat(String id, class_4970.class_2251 settings) {
        return register(id, WizardsHatBlock::new, settings);
    }

    private static class_2248 registerStand(String id, class_4970.class_2251 settings) {
        return register(id, MixingStandBlock::new, settings);
    }

    private static class_2248 registerRuneTable(String id, class_4970.class_2251 settings) {
        return register(id, RuneTableBlock::new, settings);
    }

    private static class_2248 registerEnhancementTable(String id, class_4970.class_2251 settings) {
        return register(id, EnhancementTableBlock::new, settings);
    }


    private static class_2248 register(String id, Function<class_4970.class_2251, class_2248> factory, class_4970.class_2251 settings) {
            return register(keyOf(id), factory, settings);
    }

    public static class_2248 register(class_5321<class_2248> key, Function<class_4970.class_2251, class_2248> factory, class_4970.class_2251 settings) {
        // The key is applied to the settings before the factory runs, so the block is built from
        // settings that already carry its key. The same key is then used to register it.
        class_2248 block = factory.apply(settings.method_63500(key));
        return class_2378.method_39197(class_7923.field_41175, key, block);
    }

    private static class_5321<class_2248> keyOf(String id) {
        // For id "rune_table" this gives an identifier with namespace MOD_ID ("stardomsmagic") and
        // path "rune_table".
        return class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(MOD_ID, id));
    }

    /**
     * The body only prints. Calling this static method still makes ModBlocks initialise, which
     * runs the field initialisers above and so performs all four registrations; StardomsMagic
     * calls it during startup.
     */
    public static void registerModBlocks() {
        System.out.println("Registering Blocks for Stardom's Magic");
    }
}
