// Stand-in for Minecraft's class_9304 (ItemEnchantmentsComponent).
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class class_9304 {
    public static final class_9304 field_49385 = new class_9304(new LinkedHashMap<>());

    /** Entries by enchantment key id and level; the enchantments are looked up in the buffer's registries. */
    static final class_9139<class_9129, class_9304> PACKET_CODEC = class_9139.method_56438(
            (component, buf) -> {
                // Each enchantment is written as its id string followed by its level and looked up
                // again by that id when read, whereas the game's codec sends the registry entry as
                // its numeric registry index.
                buf.writeVarInt(component.levels.size());
                component.levels.forEach((entry, level) -> {
                    buf.method_10814(idOf(entry).toString());
                    buf.writeVarInt(level);
                });
            },
            buf -> {
                int size = buf.readVarInt();
                class_9305 builder = new class_9305(field_49385);
                for (int i = 0; i < size; i++) {
                    class_2960 id = class_2960.method_60654(buf.method_19772());
                    int level = buf.readVarInt();
                    class_2378<class_1887> registry = buf.getRegistryManager().method_30530(class_7924.field_41265);
                    class_6880<class_1887> entry = registry.method_10223(id)
                            .orElseThrow(() -> new IllegalStateException("Unknown enchantment " + id));
                    builder.method_57547(entry, level);
                }
                return builder.method_57549();
            });

    private final Map<class_6880<class_1887>, Integer> levels;

    private class_9304(Map<class_6880<class_1887>, Integer> levels) {
        this.levels = levels;
    }

    private static class_2960 idOf(class_6880<class_1887> entry) {
        if (entry instanceof class_6880.class_6883<class_1887> ref) {
            return ref.method_40237().method_29177();
        }
        throw new IllegalStateException("Can't encode an enchantment that is not registered: " + entry);
    }

    /** Same enchantment: the same entry, or references under the same key. */
    static boolean sameEntry(class_6880<class_1887> a, class_6880<class_1887> b) {
        if (a == b || a.equals(b)) {
            return true;
        }
        if (a instanceof class_6880.class_6883<class_1887> ra && b instanceof class_6880.class_6883<class_1887> rb) {
            return ra.method_40237().equals(rb.method_40237());
        }
        return false;
    }

    private static class_6880<class_1887> find(Map<class_6880<class_1887>, Integer> map, class_6880<class_1887> entry) {
        for (class_6880<class_1887> key : map.keySet()) {
            if (sameEntry(key, entry)) {
                return key;
            }
        }
        return null;
    }

    public int method_57536(class_6880<class_1887> enchantment) {
        class_6880<class_1887> key = find(levels, enchantment);
        return key == null ? 0 : levels.get(key);
    }

    public Set<Map.Entry<class_6880<class_1887>, Integer>> method_57539() {
        return Collections.unmodifiableMap(levels).entrySet();
    }

    public boolean isEmpty() {
        return levels.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof class_9304 other && other.levels.equals(levels);
    }

    @Override
    public int hashCode() {
        return levels.hashCode();
    }

    public static class class_9305 {
        private final Map<class_6880<class_1887>, Integer> levels;

        public class_9305(class_9304 component) {
            this.levels = new LinkedHashMap<>(component.levels);
        }

        /** Sets the level; a level of 0 or less removes the enchantment. */
        public void method_57547(class_6880<class_1887> enchantment, int level) {
            class_6880<class_1887> key = find(levels, enchantment);
            if (level <= 0) {
                if (key != null) {
                    levels.remove(key);
                }
                return;
            }
            levels.put(key != null ? key : enchantment, Math.min(level, 255));
        }

        /** Adds the enchantment, keeping the higher level if it is already there. */
        public void add(class_6880<class_1887> enchantment, int level) {
            if (level > 0) {
                class_6880<class_1887> key = find(levels, enchantment);
                int current = key == null ? 0 : levels.get(key);
                levels.put(key != null ? key : enchantment, Math.min(Math.max(current, level), 255));
            }
        }

        public class_9304 method_57549() {
            return levels.isEmpty() ? field_49385 : new class_9304(new LinkedHashMap<>(levels));
        }
    }
}
