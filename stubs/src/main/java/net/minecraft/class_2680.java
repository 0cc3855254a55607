// Stand-in for Minecraft's class_2680 (BlockState).
package net.minecraft;

import java.util.Map;

public class class_2680 extends class_4970.class_4971 {
    private final Map<class_2746, Boolean> properties;

    public class_2680(class_2248 block, Map<class_2746, Boolean> properties) {
        super(block);
        this.properties = Map.copyOf(properties);
    }

    @Override
    public String toString() {
        // Braces and unordered properties, unlike Minecraft's bracketed name=value list.
        return method_26204() + (properties.isEmpty() ? "" : properties.toString());
    }
}
