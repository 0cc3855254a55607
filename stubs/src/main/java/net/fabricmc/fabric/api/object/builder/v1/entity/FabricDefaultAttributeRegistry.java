// Stand-in for Fabric API's FabricDefaultAttributeRegistry.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_5132;

public final class FabricDefaultAttributeRegistry {
    private static final Map<class_1299<?>, class_5132> DEFAULT_ATTRIBUTES = new HashMap<>();

    private FabricDefaultAttributeRegistry() {
    }

    public static void register(class_1299<? extends class_1309> type, class_5132.class_5133 builder) {
        DEFAULT_ATTRIBUTES.put(type, builder.method_26866());
    }

    /** Host: the container registered for the type, or null when none was. */
    public static class_5132 getDefaultAttributes(class_1299<?> type) {
        return DEFAULT_ATTRIBUTES.get(type);
    }
}
