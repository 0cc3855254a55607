// Stand-in for Minecraft's class_55 (LootPool).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_55 {
    private final class_5658 rolls;
    private final List<class_79> entries;

    private class_55(class_5658 rolls, List<class_79> entries) {
        this.rolls = rolls;
        this.entries = List.copyOf(entries);
    }

    public static class_55.class_56 method_347() {
        return new class_56();
    }

    /** Rolls the pool: each roll draws one entry by weight. */
    public void addGeneratedLoot(Consumer<class_1799> lootConsumer, class_5819 random) {
        // Rolls come from the rolls provider alone, unlike Minecraft, which adds bonus rolls
        // scaled by luck.
        int count = rolls.nextInt(random);
        for (int i = 0; i < count; i++) {
            supplyOnce(lootConsumer, random);
        }
    }

    private void supplyOnce(Consumer<class_1799> lootConsumer, class_5819 random) {
        // Luck is always zero here, unlike Minecraft, which takes it from the loot context.
        float luck = 0.0F;
        List<class_79> choices = new ArrayList<>();
        int totalWeight = 0;
        for (class_79 entry : entries) {
            int weight = entry.getWeight(luck);
            if (weight > 0) {
                choices.add(entry);
                totalWeight += weight;
            }
        }
        if (choices.isEmpty()) {
            return;
        }
        if (choices.size() == 1) {
            choices.get(0).generateLoot(lootConsumer, random);
            return;
        }
        int pick = random.method_43048(totalWeight);
        for (class_79 entry : choices) {
            pick -= entry.getWeight(luck);
            if (pick < 0) {
                entry.generateLoot(lootConsumer, random);
                return;
            }
        }
    }

    public static class class_56 {
        private class_5658 rolls;
        private final List<class_79> entries = new ArrayList<>();

        public class_56 method_352(class_5658 rolls) {
            this.rolls = rolls;
            return this;
        }

        public class_56 method_351(class_79.class_80<?> entry) {
            this.entries.add(entry.build());
            return this;
        }

        public class_55 build() {
            if (rolls == null) {
                throw new IllegalArgumentException("Rolls not set");
            }
            return new class_55(rolls, entries);
        }
    }
}
