// Stand-in for Minecraft's class_1263 (Inventory).
package net.minecraft;

public interface class_1263 {
    int method_5439();

    class_1799 method_5438(int slot);

    void method_5447(int slot, class_1799 stack);

    void method_5431();

    default boolean method_5443(class_1657 player) {
        return true;
    }

    default void method_5435(class_1657 player) {
    }

    default int getMaxCountPerStack() {
        return 99;
    }

    /** Takes up to {@code amount} items out of the slot and returns them. */
    default class_1799 method_5434(int slot, int amount) {
        class_1799 held = method_5438(slot);
        if (held.method_7960() || amount <= 0) {
            return class_1799.field_8037;
        }
        int taken = Math.min(amount, held.method_7947());
        class_1799 part = held.method_7972();
        part.method_7939(taken);
        held.method_7934(taken);
        if (held.method_7960()) {
            method_5447(slot, class_1799.field_8037);
        } else {
            method_5431();
        }
        return part;
    }

    /** Takes the whole stack out of the slot. */
    default class_1799 method_5441(int slot) {
        class_1799 held = method_5438(slot);
        if (held.method_7960()) {
            return class_1799.field_8037;
        }
        method_5447(slot, class_1799.field_8037);
        return held;
    }
}
