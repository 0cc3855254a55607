// Stand-in for Minecraft's class_79 (LootPoolEntry).
package net.minecraft;

import java.util.function.Consumer;

public abstract class class_79 {
    /** The entry's weight in its pool's draw at the given luck. */
    public abstract int getWeight(float luck);

    public abstract void generateLoot(Consumer<class_1799> lootConsumer, class_5819 random);

    public abstract static class class_80<T extends class_80<T>> {
        protected abstract T getThisBuilder();

        public abstract class_79 build();
    }
}
