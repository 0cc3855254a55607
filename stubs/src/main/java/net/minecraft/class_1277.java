// Stand-in for Minecraft's class_1277 (SimpleInventory).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1277 implements class_1263 {
    private final List<class_1799> stacks = new ArrayList<>();
    private final List<class_1265> listeners = new ArrayList<>();

    public class_1277(int size) {
        for (int i = 0; i < size; i++) {
            stacks.add(class_1799.field_8037);
        }
    }

    public void method_5489(class_1265 listener) {
        listeners.add(listener);
    }

    public void method_5488(class_1265 listener) {
        listeners.remove(listener);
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
        method_5431();
    }

    /** As Minecraft's: takes the whole stack out without telling the listeners. */
    @Override
    public class_1799 method_5441(int slot) {
        class_1799 held = method_5438(slot);
        if (!held.method_7960()) {
            stacks.set(slot, class_1799.field_8037);
        }
        return held;
    }

    @Override
    public void method_5431() {
        // A copy, so a listener may add or remove listeners while being told.
        for (class_1265 listener : new ArrayList<>(listeners)) {
            listener.method_5453(this);
        }
    }
}
