// Stand-in for Minecraft's class_6880 (RegistryEntry).
package net.minecraft;

import java.util.Objects;

public interface class_6880<T> {

    T comp_349();

    /** True when this entry is registered under key. */
    boolean method_40225(class_5321<T> key);

    static <T> class_6880<T> method_40223(T value) {
        return new Direct<>(value);
    }

    /** A value not held in a registry (RegistryEntry.Direct). */
    record Direct<T>(T comp_349) implements class_6880<T> {
        @Override
        public boolean method_40225(class_5321<T> key) {
            return false;
        }
    }

    // Stand-in for Minecraft's class_6880.class_6883 (RegistryEntry.Reference).
    final class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;

        class_6883(class_5321<T> key, T value) {
            this.key = Objects.requireNonNull(key);
            this.value = Objects.requireNonNull(value);
        }

        @Override
        public T comp_349() {
            return value;
        }

        @Override
        public boolean method_40225(class_5321<T> other) {
            return key.equals(other);
        }

        public class_5321<T> method_40237() {
            return key;
        }

        @Override
        public String toString() {
            return "Reference{" + key + "=" + value + "}";
        }
    }
}
