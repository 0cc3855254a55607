// Stand-in for Minecraft's class_9288 (ContainerComponent).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public final class class_9288 {
    static final class_9139<class_9129, class_9288> PACKET_CODEC = class_9139.method_56438(
            (component, buf) -> {
                buf.writeVarInt(component.stacks.size());
                for (class_1799 stack : component.stacks) {
                    class_1799.writeOptional(buf, stack);
                }
            },
            buf -> {
                // Any list size is read here, unlike Minecraft's codec, which refuses lists over
                // its fixed maximum.
                int size = buf.readVarInt();
                List<class_1799> stacks = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    stacks.add(class_1799.readOptional(buf));
                }
                return new class_9288(stacks);
            });

    /** The stacks up to the last non-empty one (copies). */
    private final List<class_1799> stacks;

    private class_9288(List<class_1799> stacks) {
        this.stacks = stacks;
    }

    public static class_9288 method_57493(List<class_1799> stacks) {
        int last = stacks.size() - 1;
        while (last >= 0 && stacks.get(last).method_7960()) {
            last--;
        }
        List<class_1799> copies = new ArrayList<>();
        for (int i = 0; i <= last; i++) {
            copies.add(stacks.get(i).method_7972());
        }
        return new class_9288(copies);
    }

    public Stream<class_1799> method_57489() {
        return stacks.stream().map(class_1799::method_7972);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof class_9288 other) || other.stacks.size() != stacks.size()) {
            return false;
        }
        for (int i = 0; i < stacks.size(); i++) {
            if (!class_1799.areEqual(stacks.get(i), other.stacks.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (class_1799 stack : stacks) {
            hash = 31 * hash + (stack.method_7960() ? 0 : stack.method_7909().hashCode() * 31 + stack.method_7947());
        }
        return hash;
    }
}
