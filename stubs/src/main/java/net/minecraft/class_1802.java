// Stand-in for Minecraft's class_1802 (Items).
package net.minecraft;

import java.util.function.Function;

/** The vanilla items the mod names, plus the few a run of a job needs (tools, block items, loot). */
public final class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792.class_1793());
    public static final class_1792 field_17499 = register("blue_orchid", new class_1792.class_1793()); // BLUE_ORCHID
    public static final class_1792 field_17500 = register("allium", new class_1792.class_1793()); // ALLIUM
    public static final class_1792 field_17501 = register("azure_bluet", new class_1792.class_1793()); // AZURE_BLUET
    public static final class_1792 field_17502 = register("red_tulip", new class_1792.class_1793()); // RED_TULIP
    public static final class_1792 field_17509 = register("orange_tulip", new class_1792.class_1793()); // ORANGE_TULIP
    public static final class_1792 field_17510 = register("white_tulip", new class_1792.class_1793()); // WHITE_TULIP
    public static final class_1792 field_17511 = register("pink_tulip", new class_1792.class_1793()); // PINK_TULIP
    public static final class_1792 field_17512 = register("oxeye_daisy", new class_1792.class_1793()); // OXEYE_DAISY
    public static final class_1792 field_17513 = register("cornflower", new class_1792.class_1793()); // CORNFLOWER
    public static final class_1792 field_17514 = register("lily_of_the_valley", new class_1792.class_1793()); // LILY_OF_THE_VALLEY
    public static final class_1792 field_17515 = register("wither_rose", new class_1792.class_1793()); // WITHER_ROSE
    public static final class_1792 field_17525 = register("sunflower", new class_1792.class_1793()); // SUNFLOWER
    public static final class_1792 field_17526 = register("lilac", new class_1792.class_1793()); // LILAC
    public static final class_1792 field_17527 = register("rose_bush", new class_1792.class_1793()); // ROSE_BUSH
    public static final class_1792 field_17529 = register("peony", new class_1792.class_1793()); // PEONY
    public static final class_1792 field_21987 = register("crimson_fungus", new class_1792.class_1793()); // CRIMSON_FUNGUS
    public static final class_1792 field_21988 = register("warped_fungus", new class_1792.class_1793()); // WARPED_FUNGUS
    public static final class_1792 field_23984 = register("music_disc_pigstep", new class_1792.class_1793().method_7889(1)); // MUSIC_DISC_PIGSTEP
    public static final class_1792 field_28652 = register("spore_blossom", new class_1792.class_1793()); // SPORE_BLOSSOM
    public static final class_1792 field_38746 = register("echo_shard", new class_1792.class_1793()); // ECHO_SHARD
    public static final class_1792 field_8054 = register("gunpowder", new class_1792.class_1793()); // GUNPOWDER
    public static final class_1792 field_8070 = register("ghast_tear", new class_1792.class_1793()); // GHAST_TEAR
    public static final class_1792 field_8099 = register("brown_dye", new class_1792.class_1793()); // BROWN_DYE
    public static final class_1792 field_8131 = register("lime_dye", new class_1792.class_1793()); // LIME_DYE
    public static final class_1792 field_8135 = register("magma_cream", new class_1792.class_1793()); // MAGMA_CREAM
    public static final class_1792 field_8150 = register("lingering_potion", new class_1792.class_1793().method_7889(1).method_57349(class_9334.field_49651, class_1844.DEFAULT)); // LINGERING_POTION
    public static final class_1792 field_8155 = register("quartz", new class_1792.class_1793()); // QUARTZ
    public static final class_1792 field_8183 = register("blaze_powder", new class_1792.class_1793()); // BLAZE_POWDER
    public static final class_1792 field_8192 = register("yellow_dye", new class_1792.class_1793()); // YELLOW_DYE
    public static final class_1792 field_8207 = register("heart_of_the_sea", new class_1792.class_1793()); // HEART_OF_THE_SEA
    public static final class_1792 field_8226 = register("black_dye", new class_1792.class_1793()); // BLACK_DYE
    public static final class_1792 field_8233 = register("chorus_fruit", new class_1792.class_1793()); // CHORUS_FRUIT
    public static final class_1792 field_8264 = register("red_dye", new class_1792.class_1793()); // RED_DYE
    public static final class_1792 field_8273 = register("light_blue_dye", new class_1792.class_1793()); // LIGHT_BLUE_DYE
    public static final class_1792 field_8287 = register("experience_bottle", new class_1792.class_1793()); // EXPERIENCE_BOTTLE
    public static final class_1792 field_8288 = register("totem_of_undying", new class_1792.class_1793().method_7889(1)); // TOTEM_OF_UNDYING
    public static final class_1792 field_8296 = register("purple_dye", new class_1792.class_1793()); // PURPLE_DYE
    public static final class_1792 field_8330 = register("pink_dye", new class_1792.class_1793()); // PINK_DYE
    public static final class_1792 field_8345 = register("blue_dye", new class_1792.class_1793()); // BLUE_DYE
    public static final class_1792 field_8408 = register("green_dye", new class_1792.class_1793()); // GREEN_DYE
    public static final class_1792 field_8436 = register("splash_potion", new class_1792.class_1793().method_7889(1).method_57349(class_9334.field_49651, class_1844.DEFAULT)); // SPLASH_POTION
    public static final class_1792 field_8446 = register("white_dye", new class_1792.class_1793()); // WHITE_DYE
    public static final class_1792 field_8448 = register("name_tag", new class_1792.class_1793()); // NAME_TAG
    public static final class_1792 field_8491 = register("dandelion", new class_1792.class_1793()); // DANDELION
    public static final class_1792 field_8492 = register("orange_dye", new class_1792.class_1793()); // ORANGE_DYE
    public static final class_1792 field_8574 = register("potion", new class_1792.class_1793().method_7889(1).method_57349(class_9334.field_49651, class_1844.DEFAULT)); // POTION
    public static final class_1792 field_8597 = register("glistering_melon_slice", new class_1792.class_1793()); // GLISTERING_MELON_SLICE
    public static final class_1792 field_8598 = register("enchanted_book", new class_1792.class_1793().method_7889(1)); // ENCHANTED_BOOK
    public static final class_1792 field_8601 = register("glowstone_dust", new class_1792.class_1793()); // GLOWSTONE_DUST
    public static final class_1792 field_8613 = register("dragon_breath", new class_1792.class_1793()); // DRAGON_BREATH
    public static final class_1792 field_8614 = register("phantom_membrane", new class_1792.class_1793()); // PHANTOM_MEMBRANE
    public static final class_1792 field_8632 = register("cyan_dye", new class_1792.class_1793()); // CYAN_DYE
    public static final class_1792 field_8634 = register("ender_pearl", new class_1792.class_1793().method_7889(16)); // ENDER_PEARL
    public static final class_1792 field_8669 = register("magenta_dye", new class_1792.class_1793()); // MAGENTA_DYE
    public static final class_1792 field_8687 = register("emerald", new class_1792.class_1793()); // EMERALD
    public static final class_1792 field_8711 = register("fermented_spider_eye", new class_1792.class_1793()); // FERMENTED_SPIDER_EYE
    public static final class_1792 field_8725 = register("redstone", new class_1792.class_1793()); // REDSTONE
    public static final class_1792 field_8759 = register("lapis_lazuli", new class_1792.class_1793()); // LAPIS_LAZULI
    public static final class_1792 field_8790 = register("nether_wart", new class_1792.class_1793()); // NETHER_WART
    public static final class_1792 field_8851 = register("light_gray_dye", new class_1792.class_1793()); // LIGHT_GRAY_DYE
    public static final class_1792 field_8880 = register("poppy", new class_1792.class_1793()); // POPPY
    public static final class_1792 field_8882 = register("popped_chorus_fruit", new class_1792.class_1793()); // POPPED_CHORUS_FRUIT
    public static final class_1792 field_8894 = register("blaze_rod", new class_1792.class_1793()); // BLAZE_ROD

    // Host items for the jobs: tools with durability, loot, and the items of the host's blocks.
    public static final class_1792 field_8377 = register("diamond_pickaxe", new class_1792.class_1793().method_7895(1561)); // DIAMOND_PICKAXE
    public static final class_1792 field_8475 = register("iron_axe", new class_1792.class_1793().method_7895(250)); // IRON_AXE
    public static final class_1792 field_8695 = register("gold_ingot", new class_1792.class_1793()); // GOLD_INGOT
    public static final class_1792 STONE = registerBlock(class_2246.field_10340);
    public static final class_1792 OAK_LOG = registerBlock(class_2246.field_10431);
    public static final class_1792 OAK_LEAVES = registerBlock(class_2246.field_10503);
    public static final class_1792 COAL_ORE = registerBlock(class_2246.field_10418);
    public static final class_1792 IRON_ORE = registerBlock(class_2246.field_10212);
    public static final class_1792 DIAMOND_ORE = registerBlock(class_2246.field_10442);
    public static final class_1792 BREWING_STAND = registerBlock(class_2246.field_10333);
    public static final class_1792 ENCHANTING_TABLE = registerBlock(class_2246.field_10485);
    public static final class_1792 CONDUIT = registerBlock(class_2246.field_10502);
    public static final class_1792 RESPAWN_ANCHOR = registerBlock(class_2246.field_23152);
    public static final class_1792 AMETHYST_BLOCK = registerBlock(class_2246.field_27159);
    public static final class_1792 DECORATED_POT = registerBlock(class_2246.field_42752);

    static {
        class_1847.bootstrap();
    }

    private class_1802() {
    }

    /** Host: loading this class registers the vanilla items (and the potions). */
    public static void bootstrap() {
    }

    private static class_1792 register(String id, class_1792.class_1793 settings) {
        return register(id, class_1792::new, settings);
    }

    private static class_1792 register(String id, Function<class_1792.class_1793, class_1792> factory,
                                       class_1792.class_1793 settings) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60656(id));
        return class_2378.method_39197(class_7923.field_41178, key, factory.apply(settings.method_63686(key)));
    }

    private static class_1792 registerBlock(class_2248 block) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, id);
        class_1747 item = new class_1747(block, new class_1792.class_1793().method_63685().method_63686(key));
        item.method_7713(class_1792.field_8003, item);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
