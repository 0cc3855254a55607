// Stand-in for Minecraft's class_3853 (TradeOffers).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_3853 {
    /** Villager trades per profession and level; the stand-in declares no vanilla professions' trades. */
    public static final Map<class_5321<class_3852>, Map<Integer, class_1652[]>> field_17067 = new HashMap<>();

    @FunctionalInterface
    public interface class_1652 {
        class_1914 method_7246(class_3218 world, class_1297 entity, class_5819 random);
    }

    /** Sells `count` of an item for `price` emeralds. */
    public static class class_4165 implements class_1652 {
        private final class_1799 sell;
        private final int price;
        private final int maxUses;
        private final int experience;

        public class_4165(class_2248 block, int price, int count, int maxUses, int experience) {
            this(new class_1799(block, count), price, maxUses, experience);
        }

        public class_4165(class_1792 item, int price, int count, int maxUses, int experience) {
            this(new class_1799(item, count), price, maxUses, experience);
        }

        private class_4165(class_1799 sell, int price, int maxUses, int experience) {
            this.sell = sell;
            this.price = price;
            this.maxUses = maxUses;
            this.experience = experience;
        }

        @Override
        public class_1914 method_7246(class_3218 world, class_1297 entity, class_5819 random) {
            return new class_1914(new class_9306(class_1802.field_8687, price), sell.method_7972(), maxUses, experience, 0.05F);
        }
    }

    /** Takes emeralds plus an item and sells an item holding a random potion that has effects. */
    public static class class_4167 implements class_1652 {
        private final class_1792 secondBuy;
        private final int secondCount;
        private final class_1792 sellItem;
        private final int sellCount;
        private final int price;
        private final int maxUses;
        private final int experience;

        public class_4167(class_1792 secondBuy, int secondCount, class_1792 sellItem, int sellCount, int price,
                int maxUses, int experience) {
            this.secondBuy = secondBuy;
            this.secondCount = secondCount;
            this.sellItem = sellItem;
            this.sellCount = sellCount;
            this.price = price;
            this.maxUses = maxUses;
            this.experience = experience;
        }

        @Override
        public class_1914 method_7246(class_3218 world, class_1297 entity, class_5819 random) {
            List<class_1842> potions = new ArrayList<>();
            for (class_1842 potion : class_7923.field_41179) {
                // Only potions with effects are kept, unlike Minecraft, which also requires the
                // potion to be brewable.
                if (!potion.method_8049().isEmpty()) {
                    potions.add(potion);
                }
            }
            if (potions.isEmpty()) {
                return null;
            }
            class_1842 potion = potions.get(random.method_43048(potions.size()));
            class_1799 sell = class_1844.method_57400(sellItem, class_7923.field_41179.method_47983(potion));
            sell.method_7939(sellCount);
            return new class_1914(new class_9306(class_1802.field_8687, price),
                    Optional.of(new class_9306(secondBuy, secondCount)), sell, maxUses, experience, 0.05F);
        }
    }

    /** Sells an enchanted book with a random enchantment from the world's enchantment registry. */
    public static class class_1648 implements class_1652 {
        private final int experience;
        private final class_6862<class_1887> possibleEnchantments;

        public class_1648(int experience, class_6862<class_1887> possibleEnchantments) {
            this.experience = experience;
            this.possibleEnchantments = possibleEnchantments;
        }

        @Override
        public class_1914 method_7246(class_3218 world, class_1297 entity, class_5819 random) {
            class_2378<class_1887> registry = world.method_30349().method_30530(class_7924.field_41265);
            List<class_6880<class_1887>> candidates = class_1887.getTagged(registry, possibleEnchantments);
            if (candidates.isEmpty()) {
                return null;
            }
            class_6880<class_1887> entry = candidates.get(random.method_43048(candidates.size()));
            class_1887 enchantment = entry.comp_349();
            int level = 1 + random.method_43048(Math.max(1, enchantment.method_8183()));
            class_1799 book = new class_1799(class_1802.field_8598);
            book.method_7978(entry, level);
            // Minecraft doubles this cost for enchantments in its double-trade-price tag before
            // capping at 64, which never happens here; for level 1 the draw is 0 to 14, so the
            // cost is 5 to 19.
            int cost = Math.min(2 + random.method_43048(5 + level * 10) + 3 * level, 64);
            // No book is asked as a second item here, unlike Minecraft's offer, which takes
            // emeralds plus a book.
            return new class_1914(new class_9306(class_1802.field_8687, cost), book, 12, experience, 0.2F);
        }
    }
}
