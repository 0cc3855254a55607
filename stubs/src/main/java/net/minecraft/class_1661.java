// Stand-in for Minecraft's class_1661 (PlayerInventory).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Slots 0-8 are the hotbar, 9-35 the main rows, 36-39 armor and 40 the offhand. */
public class class_1661 implements class_1263 {
    public static final int MAIN_SIZE = 36;
    public static final int OFF_HAND_SLOT = 40;

    public final class_1657 field_7546;
    public int selectedSlot;
    private final List<class_1799> stacks = new ArrayList<>();

    public class_1661(class_1657 player) {
        this.field_7546 = player;
        for (int i = 0; i <= OFF_HAND_SLOT; i++) {
            stacks.add(class_1799.field_8037);
        }
    }

    public class_1799 method_7391() {
        return method_5438(selectedSlot);
    }

    @Override
    public int method_5439() {
        return stacks.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.get(slot) : class_1799.field_8037;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        stacks.set(slot, stack);
    }

    /**
     * Does nothing here, while Minecraft's player inventory counts each change.
     */
    @Override
    public void method_5431() {
    }

    public boolean method_7379(class_1799 stack) {
        for (class_1799 held : stacks) {
            if (!held.method_7960() && class_1799.method_31577(held, stack)) {
                return true;
            }
        }
        return false;
    }

    /** Puts the stack onto equal stacks (selected, offhand, main), then into the first empty main slot. */
    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) {
            return false;
        }
        int before = stack.method_7947();
        List<Integer> order = new ArrayList<>();
        order.add(selectedSlot);
        order.add(OFF_HAND_SLOT);
        for (int i = 0; i < MAIN_SIZE; i++) {
            order.add(i);
        }
        for (int slot : order) {
            if (stack.method_7960()) {
                break;
            }
            class_1799 held = stacks.get(slot);
            if (!held.method_7960() && class_1799.method_31577(held, stack)) {
                int room = Math.min(getMaxCountPerStack(), stack.getMaxCount()) - held.method_7947();
                int moved = Math.min(room, stack.method_7947());
                if (moved > 0) {
                    held.method_7939(held.method_7947() + moved);
                    stack.method_7934(moved);
                }
            }
        }
        for (int slot = 0; slot < MAIN_SIZE && !stack.method_7960(); slot++) {
            if (stacks.get(slot).method_7960()) {
                int moved = Math.min(Math.min(getMaxCountPerStack(), stack.getMaxCount()), stack.method_7947());
                class_1799 part = stack.method_7972();
                part.method_7939(moved);
                stack.method_7934(moved);
                stacks.set(slot, part);
            }
        }
        return stack.method_7947() < before;
    }

    /** Inserts the stack; what does not fit is dropped at the player's feet as an item entity. */
    public void method_7398(class_1799 stack) {
        method_7394(stack);
        if (!stack.method_7960()) {
            class_1937 world = field_7546.method_73183();
            class_1799 rest = stack.method_7972();
            stack.method_7934(stack.method_7947());
            // Places the item at the player's position, while Minecraft drops it through the
            // player as a thrown item with a pickup delay.
            world.method_8649(new class_1542(world, field_7546.getX(), field_7546.getY(), field_7546.getZ(), rest));
        }
    }
}
