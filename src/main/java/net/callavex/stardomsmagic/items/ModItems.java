/*
 * Creates and registers every item of the mod as static fields, assigned in declaration order when
 * the class first initializes. Block-backed items go through the register(block...) overloads,
 * which reuse the block's registry id. Named items get a key from keyOf(String) under the
 * stardomsmagic namespace. Every path ends in the core register(key, factory, settings), which
 * attaches the key, builds the item and adds it to the registry. registerSpell and registerBook
 * choose the SpellRuneItem and SpellbookItem classes, and appendTooltips adds client tooltip lines
 * keyed on these same fields.
 */
package net.callavex.stardomsmagic.items;

import java.util.function.BiFunction;
import java.util.function.Function;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_1304;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.callavex.stardomsmagic.blocks.ModBlocks;
import net.callavex.stardomsmagic.component.ModDataComponents;

public class ModItems {
        /**
         * The hat is the only item built through registerHat, which differs from register by one
         * extra settings call.
         */
        public static final class_1792 WIZARDS_HAT = registerHat(ModBlocks.WIZARDS_HAT);
        public static final class_1792 MIXING_STAND = ModItems.register(ModBlocks.MIXING_STAND);
        public static final class_1792 RUNE_TABLE = ModItems.register(ModBlocks.RUNE_TABLE);
        public static final class_1792 ENHANCEMENT_TABLE = ModItems.register(ModBlocks.ENHANCEMENT_TABLE);
        /**
         * The three plain runes share their settings: the same class_1814 value and 64 in
         * method_7889, where the spell runes below pass 1.
         */
        public static final class_1792 RUNE_ENCHANT = register("enchanting_rune",
                        new class_1792.class_1793().method_7894(class_1814.field_8903).method_7889(64));
        public static final class_1792 RUNE_BREW = register("brewing_rune",
                        new class_1792.class_1793().method_7894(class_1814.field_8903).method_7889(64));
        public static final class_1792 SPELL_RUNE_UPGRADE = register("spell_rune_upgrade",
                        new class_1792.class_1793().method_7894(class_1814.field_8903).method_7889(64));

        /**
         * registerSpell gives each of these a default RUNE_LEVEL of 1 and builds it as a
         * SpellRuneItem, which appendTooltips and castSelectedRune test against.
         */
        public static final class_1792 FLAME_SPELL_RUNE = registerSpell("flame_spell_rune",
                        new class_1792.class_1793().method_7894(class_1814.field_8904).method_7889(1));

        public static final class_1792 FROST_SPELL_RUNE = registerSpell("frost_spell_rune",
                        new class_1792.class_1793().method_7894(class_1814.field_8904).method_7889(1));

        public static final class_1792 ENDER_SPELL_RUNE = registerSpell("ender_spell_rune",
                        new class_1792.class_1793().method_7894(class_1814.field_8904).method_7889(1));

        public static final class_1792 THUNDER_SPELL_RUNE = registerSpell("thunder_spell_rune",
                        new class_1792.class_1793().method_7894(class_1814.field_8904).method_7889(1));

        public static final class_1792 WIND_SPELL_RUNE = registerSpell("wind_spell_rune",
                        new class_1792.class_1793().method_7894(class_1814.field_8904).method_7889(1));

        public static final class_1792 EXPLOSION_SPELL_RUNE = registerSpell("explosion_spell_rune",
                        new class_1792.class_1793().method_7894(class_1814.field_8904).method_7889(1));

        /**
         * Built as a SpellbookItem, whose constructor adds a default SELECTED_SLOT of 1 to these
         * settings.
         */
        public static final class_1792 SPELLBOOK = registerBook("spellbook", new class_1792.class_1793().method_7889(1));

        /**
         * Only prints, but calling it forces this class to initialize, and that is when every
         * field above is created and registered.
         */
        public static void registerModItems() {
                System.out.println("Registering Items for Stardom's Magic");
        }

        public static class_1792 register(class_2248 block) {
                return register(block, class_1747::new);
        }

        public static class_1792 registerHat(class_2248 block) {
                return registerHat(block, class_1747::new);
        }

        /**
         * Starts from fresh settings; use the three-argument overload to pass settings of your
         * own.
         */
        public static class_1792 register(class_2248 block, BiFunction<class_2248, class_1792.class_1793, class_1792> factory) {
                return register(block, factory, new class_1792.class_1793());
        }

        /**
         * Same as the three-argument register, except that the fresh settings get one method_63682
         * call first.
         */
        public static class_1792 registerHat(class_2248 block, BiFunction<class_2248, class_1792.class_1793, class_1792> factory) {
                return register(block, factory, new class_1792.class_1793().method_63682(class_1304.field_6169));
        }

        // Utility function to generate registry keys for items
        private static class_5321<class_1792> keyOf(class_5321<class_2248> blockKey) {
                return class_5321.method_29179(class_7924.field_41197, blockKey.method_29177());
        }

        // Main register method for blocks
        public static class_1792 register(class_2248 block, BiFunction<class_2248, class_1792.class_1793, class_1792> factory,
                        class_1792.class_1793 settings) {
                // The block's key comes from the block's own registry entry, so the item id always
                // matches the block id. The lambda closes over the block, so the core register
                // only needs a settings-to-item function.
                return register(keyOf(block.method_40142().method_40237()), itemSettings -> factory.apply(block, itemSettings),
                                settings.method_63685());
        }

        // Register method for custom items
        public static class_1792 register(String id) {
                // Plain items get fresh settings and are built by the base item constructor.
                return register(keyOf(id), class_1792::new, new class_1792.class_1793());
        }

        public static class_1792 register(String id, class_1792.class_1793 settings) {
                return register(keyOf(id), class_1792::new, settings);
        }

        public static class_1792 registerBook(String id, class_1792.class_1793 settings) {
                return register(keyOf(id), SpellbookItem::new, settings);
        }

        public static class_1792 registerSpell(String id, class_1792.class_1793 settings) {
                // Adding RUNE_LEVEL to the settings makes it a default component on the rune's
                // stacks, so newly created spell runes start at level 1.
                return register(keyOf(id), SpellRuneItem::new,
                                settings.method_57349(ModDataComponents.RUNE_LEVEL, 1));
        }

        public static void appendTooltips() {
                // Each call adds another listener, so this should run once. The listener sees
                // every item stack's tooltip but only appends lines for spell runes and
                // SPELL_RUNE_UPGRADE.
                ItemTooltipCallback.EVENT.register((itemStack, tooltipContext, tooltipType, list) -> {
                        class_1792 item = itemStack.method_7909();

                        if (item instanceof SpellRuneItem) {
                                // A stack without RUNE_LEVEL reads as level 1, so it shows the
                                // higher level-1 cost.
                                int level = itemStack.method_58695(ModDataComponents.RUNE_LEVEL, 1);

                                // At most one branch matches, by comparing the item with the
                                // registered fields. Each branch adds a description key and then a
                                // cost line, such as " 20 " followed by "Mana" for a level 1 frost
                                // rune.
                                if (item == ModItems.FLAME_SPELL_RUNE) {
                                        list.add(class_2561.method_43471("tooltip.stardomsmagic.flame_spell_rune"));
                                        // Level 1 costs more and any other level costs less, e.g.
                                        // flame is 10 at level 1 and 5 at level 2. These numbers
                                        // must stay equal to the costs
                                        // SpellbookItem.castSelectedRune actually charges.
                                        int manaCost = level == 1 ? 10 : 5;
                                        list.add(class_2561.method_43471("tooltip.stardomsmagic.mana_cost")
                                                .method_27693(" " + manaCost + " ").method_27693("Mana"));
                                } else if (item == ModItems.FROST_SPELL_RUNE) {
                                        list.add(class_2561.method_43471("tooltip.stardomsmagic.frost_spell_rune"));
                                        int manaCost = level == 1 ? 20 : 10;
                                        list.add(class_2561.method_43471("tooltip.stardomsmagic.mana_cost")
                                                .method_27693(" " + manaCost + " ").method_27693("Mana"));
                                } else if (item == ModItems.THUNDER_SPELL_RUNE) {
                                        list.add(class_2561.method_43471("tooltip.stardomsmagic.thunder_spell_rune"));
                                        // Thunder shows 25 at level 1 and 15 at any other level.
                                        int manaCost = level == 1 ? 25 : 15;
                                        list.add(class_2561.method_43471("tooltip.stardomsmagic.mana_cost")
                                                .method_27693(" " + manaCost + " ").method_27693("Mana"));
                                } else if (item == ModItems.ENDER_SPELL_RUNE) {
                                        list.add(class_2561.method_43471("tooltip.stardomsmagic.ender_spell_rune"));
                                        int manaCost = level == 1 ? 15 : 10;
                                        list.add(class_2561.method_43471("tooltip.stardomsmagic.mana_cost")
                                                .method_27693(" " + manaCost + " ").method_27693("Mana"));
                                } else if (item == ModItems.EXPLOSION_SPELL_RUNE) {
                                        list.add(class_2561.method_43471("tooltip.stardomsmagic.explosion_spell_rune"));
                                        int manaCost = level == 1 ? 30 : 20;
                                        list.add(class_2561.method_43471("tooltip.stardomsmagic.mana_cost")
                                                .method_27693(" " + manaCost + " ").method_27693("Mana"));
                                } else if (item == ModItems.WIND_SPELL_RUNE) {
                                        list.add(class_2561.method_43471("tooltip.stardomsmagic.wind_spell_rune"));
                                        // Wind is the cheapest rune here: 5 at level 1 and 2
                                        // otherwise.
                                        int manaCost = level == 1 ? 5 : 2;
                                        list.add(class_2561.method_43471("tooltip.stardomsmagic.mana_cost")
                                                .method_27693(" " + manaCost + " ").method_27693("Mana"));
                                }

                                // Added after the branch for every SpellRuneItem, so the level
                                // line always follows the description and cost, e.g. " 2" for a
                                // level 2 stack.
                                list.add(class_2561.method_43471("tooltip.stardomsmagic.rune_level")
                                        .method_27693(" " + level));
                        } else if (item == ModItems.SPELL_RUNE_UPGRADE) {
                                list.add(class_2561.method_43471("tooltip.stardomsmagic.spell_rune_upgrade"));
                        }
                });

        }

        // Core register function for registry key-based items
        public static class_1792 register(class_5321<class_1792> key, Function<class_1792.class_1793, class_1792> factory,
                        class_1792.class_1793 settings) {
                // The key is attached to the settings before the factory runs, so the item is
                // constructed from settings that already carry its registry key.
                class_1792 item = factory.apply(settings.method_63686(key));
                // Of the items registered here, only those built by the block overloads pass this
                // test. Each one calls method_7713 with the shared class_1792.field_8003 map and
                // itself.
                if (item instanceof class_1747 blockItem) {
                        blockItem.method_7713(class_1792.field_8003, item);
                }
                // The registered item is returned, so each static field holds the instance the
                // registry holds.
                return class_2378.method_39197(class_7923.field_41178, key, item);
        }

        // Utility function to generate registry keys for items based on name and mod id
        private static class_5321<class_1792> keyOf(String id) {
                // Every named item lives under the stardomsmagic namespace; for example, id
                // flame_spell_rune gives stardomsmagic:flame_spell_rune.
                return class_5321.method_29179(class_7924.field_41197,
                                class_2960.method_60655("stardomsmagic", id));
        }
}
