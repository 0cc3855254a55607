// Stand-in for Minecraft's class_2378 (Registry).
package net.minecraft;

import java.util.Optional;
import java.util.stream.Stream;

public interface class_2378<T> extends Iterable<T> {

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return method_39197(registry, class_5321.method_29179(registry.getKey(), id), entry);
    }

    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        ((class_2370<V>) registry).add(key, entry);
        return entry;
    }

    static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {
        return ((class_2370<T>) registry).add(class_5321.method_29179(registry.getKey(), id), entry);
    }

    /** The registry's own key, e.g. minecraft:item. */
    class_5321<? extends class_2378<T>> getKey();

    Optional<class_6880.class_6883<T>> method_10223(class_2960 id);

    /** The value under id, or null. */
    T method_63535(class_2960 id);

    /** The id of value, or null. */
    class_2960 method_10221(T value);

    /** The raw id of value, or -1. */
    int method_10206(T value);

    /** The entry under raw id, or empty. */
    Optional<class_6880.class_6883<T>> method_40265(int rawId);

    class_6880.class_6883<T> method_46747(class_5321<T> key);

    class_6880<T> method_47983(T value);

    /** Values in raw id order. */
    Stream<T> stream();
}
