// Stand-in for Minecraft's class_77 (ItemEntry).
package net.minecraft;

import java.util.function.Consumer;

public class class_77 extends class_85 {
    private final class_1792 item;

    private class_77(class_1792 item, int weight, int quality) {
        super(weight, quality);
        this.item = item;
    }

    public static class_85.class_86<?> method_411(class_1935 item) {
        return new Builder(item.method_8389());
    }

    @Override
    public void generateLoot(Consumer<class_1799> lootConsumer, class_5819 random) {
        // One plain stack of the item, with none of the loot functions or conditions that
        // Minecraft's entry applies.
        lootConsumer.accept(new class_1799(item));
    }

    private static final class Builder extends class_85.class_86<Builder> {
        private final class_1792 item;

        private Builder(class_1792 item) {
            this.item = item;
        }

        @Override
        protected Builder getThisBuilder() {
            return this;
        }

        @Override
        public class_79 build() {
            return new class_77(item, weight, quality);
        }
    }
}
