// Stand-in for Minecraft's class_2680 (BlockState).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2680 extends class_4970.class_4971 {
    private final Map<class_2746, Boolean> properties;

    public class_2680(class_2248 block, Map<class_2746, Boolean> properties) {
        super(block);
        this.properties = Map.copyOf(properties);
    }

    public class_2680 with(class_2746 property, boolean value) {
        if (!properties.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + method_26204());
        }
        Map<class_2746, Boolean> changed = new LinkedHashMap<>(properties);
        changed.put(property, value);
        return new class_2680(method_26204(), changed);
    }

    public boolean get(class_2746 property) {
        Boolean value = properties.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + method_26204());
        }
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2680 other && other.method_26204() == method_26204() && other.properties.equals(properties);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(method_26204()) * 31 + properties.hashCode();
    }

    @Override
    public String toString() {
        return method_26204() + (properties.isEmpty() ? "" : properties.toString());
    }
}
