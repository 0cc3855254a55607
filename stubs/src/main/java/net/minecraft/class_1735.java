// Stand-in for Minecraft's class_1735 (Slot).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1735 {
    public final class_1263 field_7871;
    private final int index;
    public final int field_7873;
    public final int field_7872;
    /** The slot's position in its handler's slot list, set by addSlot. */
    public int field_7874 = -1;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.field_7871 = inventory;
        this.index = index;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    public int method_34266() {
        return index;
    }

    public class_1799 method_7677() {
        return field_7871.method_5438(index);
    }

    public void method_53512(class_1799 stack) {
        field_7871.method_5447(index, stack);
        method_7668();
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public boolean method_7674(class_1657 player) {
        return true;
    }

    public int method_7675() {
        return field_7871.getMaxCountPerStack();
    }

    /** How many of this stack the slot holds at most. */
    public int getMaxItemCount(class_1799 stack) {
        return Math.min(method_7675(), stack.getMaxCount());
    }

    @Nullable
    public class_2960 method_7679() {
        return null;
    }

    public boolean method_7682() {
        return true;
    }

    public void method_7667(class_1657 player, class_1799 stack) {
        method_7668();
    }

    public void method_7668() {
        field_7871.method_5431();
    }

    /** Takes up to {@code amount} items out of the slot's inventory. */
    public class_1799 takeStack(int amount) {
        return field_7871.method_5434(index, amount);
    }

    /** Puts up to {@code count} items of the stack into the slot; returns what is left. */
    public class_1799 insertStack(class_1799 stack, int count) {
        if (stack.method_7960() || !method_7680(stack)) {
            return stack;
        }
        class_1799 held = method_7677();
        int moved = Math.min(Math.min(count, stack.method_7947()), getMaxItemCount(stack) - held.method_7947());
        if (moved <= 0) {
            return stack;
        }
        if (held.method_7960()) {
            class_1799 part = stack.method_7972();
            part.method_7939(moved);
            stack.method_7934(moved);
            method_53512(part);
        } else if (class_1799.method_31577(held, stack)) {
            stack.method_7934(moved);
            held.method_7939(held.method_7947() + moved);
            method_53512(held);
        }
        return stack;
    }
}
