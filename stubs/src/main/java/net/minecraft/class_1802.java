// Stand-in for Minecraft's class_1802 (Items).
package net.minecraft;

/** The vanilla items the mod names, plus the few a run of a job needs (tools, block items, loot). */
public final class class_1802 {
    /**
     * Registered as a plain item, so its translation key starts with item.; the game registers air
     * as the item of the air block, giving block.minecraft.air.
     */
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_17499 = register("blue_orchid");
    public static final class_1792 field_17500 = register("allium");
    public static final class_1792 field_17501 = register("azure_bluet");
    public static final class_1792 field_17502 = register("red_tulip");
    public static final class_1792 field_17509 = register("orange_tulip");
    public static final class_1792 field_17510 = register("white_tulip");
    public static final class_1792 field_17511 = register("pink_tulip");
    public static final class_1792 field_17512 = register("oxeye_daisy");
    public static final class_1792 field_17513 = register("cornflower");
    public static final class_1792 field_17514 = register("lily_of_the_valley");
    public static final class_1792 field_17515 = register("wither_rose");
    public static final class_1792 field_17525 = register("sunflower");
    public static final class_1792 field_17526 = register("lilac");
    public static final class_1792 field_17527 = register("rose_bush");
    public static final class_1792 field_17529 = register("peony");
    public static final class_1792 field_21987 = register("crimson_fungus");
    public static final class_1792 field_21988 = register("warped_fungus");
    /**
     * Only the stack size of one is set; the game also gives the disc a rarity and a jukebox song
     * component.
     */
    public static final class_1792 field_23984 = register("music_disc_pigstep", new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_28652 = register("spore_blossom");
    public static final class_1792 field_38746 = register("echo_shard");
    public static final class_1792 field_8054 = register("gunpowder");
    public static final class_1792 field_8070 = register("ghast_tear");
    public static final class_1792 field_8099 = register("brown_dye");
    public static final class_1792 field_8131 = register("lime_dye");
    public static final class_1792 field_8135 = register("magma_cream");
    /**
     * Only the stack size and the default potion contents are set; the game's drinkable potion
     * also carries components for being consumed and leaving a glass bottle.
     */
    public static final class_1792 field_8150 = register("lingering_potion", new class_1792.class_1793().method_7889(1).method_57349(class_9334.field_49651, class_1844.DEFAULT));
    public static final class_1792 field_8155 = register("quartz");
    public static final class_1792 field_8183 = register("blaze_powder");
    public static final class_1792 field_8192 = register("yellow_dye");
    public static final class_1792 field_8207 = register("heart_of_the_sea");
    public static final class_1792 field_8226 = register("black_dye");
    public static final class_1792 field_8233 = register("chorus_fruit");
    public static final class_1792 field_8264 = register("red_dye");
    public static final class_1792 field_8273 = register("light_blue_dye");
    public static final class_1792 field_8287 = register("experience_bottle");
    public static final class_1792 field_8288 = register("totem_of_undying", new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8296 = register("purple_dye");
    public static final class_1792 field_8330 = register("pink_dye");
    public static final class_1792 field_8345 = register("blue_dye");
    public static final class_1792 field_8408 = register("green_dye");
    public static final class_1792 field_8436 = register("splash_potion", new class_1792.class_1793().method_7889(1).method_57349(class_9334.field_49651, class_1844.DEFAULT));
    public static final class_1792 field_8446 = register("white_dye");
    public static final class_1792 field_8448 = register("name_tag");
    public static final class_1792 field_8491 = register("dandelion");
    public static final class_1792 field_8492 = register("orange_dye");
    public static final class_1792 field_8574 = register("potion", new class_1792.class_1793().method_7889(1).method_57349(class_9334.field_49651, class_1844.DEFAULT));
    public static final class_1792 field_8597 = register("glistering_melon_slice");
    /**
     * Unlike the game's enchanted book, this one starts with no stored-enchantments component and
     * no rarity.
     */
    public static final class_1792 field_8598 = register("enchanted_book", new class_1792.class_1793().method_7889(1));
    public static final class_1792 field_8601 = register("glowstone_dust");
    public static final class_1792 field_8613 = register("dragon_breath");
    public static final class_1792 field_8614 = register("phantom_membrane");
    public static final class_1792 field_8632 = register("cyan_dye");
    public static final class_1792 field_8634 = register("ender_pearl", new class_1792.class_1793().method_7889(16));
    public static final class_1792 field_8669 = register("magenta_dye");
    public static final class_1792 field_8687 = register("emerald");
    public static final class_1792 field_8711 = register("fermented_spider_eye");
    public static final class_1792 field_8725 = register("redstone");
    public static final class_1792 field_8759 = register("lapis_lazuli");
    public static final class_1792 field_8790 = register("nether_wart");
    public static final class_1792 field_8851 = register("light_gray_dye");
    public static final class_1792 field_8880 = register("poppy");
    public static final class_1792 field_8882 = register("popped_chorus_fruit");
    public static final class_1792 field_8894 = register("blaze_rod");

    // Host items for the jobs: tools with durability, loot, and the items of the host's blocks.
    public static final class_1792 field_8377 = register("diamond_pickaxe", new class_1792.class_1793().method_7895(1561));
    public static final class_1792 field_8475 = register("iron_axe", new class_1792.class_1793().method_7895(250));
    public static final class_1792 STONE = registerBlock(class_2246.field_10340);
    public static final class_1792 OAK_LOG = registerBlock(class_2246.field_10431);
    public static final class_1792 OAK_LEAVES = registerBlock(class_2246.field_10503);
    public static final class_1792 COAL_ORE = registerBlock(class_2246.field_10418);
    public static final class_1792 ENCHANTING_TABLE = registerBlock(class_2246.field_10485);
    public static final class_1792 CONDUIT = registerBlock(class_2246.field_10502);
    public static final class_1792 RESPAWN_ANCHOR = registerBlock(class_2246.field_23152);
    public static final class_1792 AMETHYST_BLOCK = registerBlock(class_2246.field_27159);
    public static final class_1792 DECORATED_POT = registerBlock(class_2246.field_42752);

    static {
        class_1847.bootstrap();
    }

    /** Host: loading this class registers the vanilla items (and the potions). */
    public static void bootstrap() {
    }

    private static class_1792 register(String id) {
        return register(id, new class_1792.class_1793());
    }

    private static class_1792 register(String id, class_1792.class_1793 settings) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60656(id));
        return class_2378.method_39197(class_7923.field_41178, key, new class_1792(settings.method_63686(key)));
    }

    private static class_1792 registerBlock(class_2248 block) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, id);
        class_1747 item = new class_1747(block, new class_1792.class_1793().method_63685().method_63686(key));
        item.method_7713(class_1792.field_8003, item);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
