// Stand-in for Minecraft's class_2370 (SimpleRegistry).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

public class class_2370<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final List<class_6880.class_6883<T>> byRawId = new ArrayList<>();
    private final Map<class_2960, class_6880.class_6883<T>> byId = new HashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    /** Adds value under key; refuses a duplicate id or value as the game does. */
    public class_6880.class_6883<T> add(class_5321<T> entryKey, T value) {
        // This registry is never frozen and keeps no tags. The game's SimpleRegistry throws on an
        // add after freezing and stores tags itself.
        if (byId.containsKey(entryKey.method_29177())) {
            throw new IllegalStateException("Adding duplicate key '" + entryKey + "' to registry");
        }
        if (byValue.containsKey(value)) {
            throw new IllegalStateException("Adding duplicate value '" + value + "' to registry");
        }
        class_6880.class_6883<T> ref = new class_6880.class_6883<>(entryKey, value);
        byRawId.add(ref);
        byId.put(entryKey.method_29177(), ref);
        byValue.put(value, ref);
        return ref;
    }

    @Override
    public class_5321<? extends class_2378<T>> getKey() {
        return key;
    }

    @Override
    public Optional<class_6880.class_6883<T>> method_10223(class_2960 id) {
        return Optional.ofNullable(byId.get(id));
    }

    @Override
    public T method_63535(class_2960 id) {
        class_6880.class_6883<T> ref = byId.get(id);
        return ref == null ? null : ref.comp_349();
    }

    @Override
    public class_2960 method_10221(T value) {
        class_6880.class_6883<T> ref = byValue.get(value);
        return ref == null ? null : ref.method_40237().method_29177();
    }

    @Override
    public int method_10206(T value) {
        class_6880.class_6883<T> ref = byValue.get(value);
        return ref == null ? -1 : byRawId.indexOf(ref);
    }

    @Override
    public Optional<class_6880.class_6883<T>> method_40265(int rawId) {
        return rawId >= 0 && rawId < byRawId.size() ? Optional.of(byRawId.get(rawId)) : Optional.empty();
    }

    @Override
    public class_6880.class_6883<T> method_46747(class_5321<T> entryKey) {
        class_6880.class_6883<T> ref = byId.get(entryKey.method_29177());
        if (ref == null || !ref.method_40237().equals(entryKey)) {
            throw new IllegalStateException("Missing key in " + key + ": " + entryKey);
        }
        return ref;
    }

    @Override
    public class_6880<T> method_47983(T value) {
        class_6880.class_6883<T> ref = byValue.get(value);
        return ref != null ? ref : class_6880.method_40223(value);
    }

    @Override
    public Stream<T> stream() {
        return byRawId.stream().map(class_6880.class_6883::comp_349);
    }

    @Override
    public Iterator<T> iterator() {
        return stream().iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + key.method_29177() + "]";
    }
}
