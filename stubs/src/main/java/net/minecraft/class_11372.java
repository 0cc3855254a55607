// Stand-in for Minecraft's class_11372 (WriteView).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public interface class_11372 {

    /** putInt(key, value). */
    void method_71465(String key, int value);

    /** Host: a read view over what has been written so far. */
    class_11368 toReadView();

    /** Host: a new empty view backed by a plain map. */
    static class_11372 create() {
        return new MapView(new LinkedHashMap<>());
    }

    /** A plain map-backed view, for writing and for reading back. */
    final class MapView implements class_11372, class_11368 {
        private final Map<String, Object> values;

        private MapView(Map<String, Object> values) {
            this.values = values;
        }

        @Override
        public void method_71465(String key, int value) {
            values.put(key, value);
        }

        @Override
        public int method_71424(String key, int fallback) {
            return values.get(key) instanceof Integer i ? i : fallback;
        }

        @Override
        public class_11368 toReadView() {
            return new MapView(new LinkedHashMap<>(values));
        }
    }
}
