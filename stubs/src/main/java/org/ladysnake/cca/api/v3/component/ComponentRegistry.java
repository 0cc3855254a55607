// Stand-in for Cardinal Components API's ComponentRegistry.
package org.ladysnake.cca.api.v3.component;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_2960;

public final class ComponentRegistry {
    private static final Map<class_2960, ComponentKey<?>> KEYS = new HashMap<>();

    private ComponentRegistry() {
    }

    /**
     * The key of a component id; the id must be declared in a mod's fabric.mod.json under the custom
     * "cardinal-components" list.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <C extends Component> ComponentKey<C> getOrCreate(class_2960 componentId,
            Class<C> componentClass) {
        ComponentKey<?> existing = KEYS.get(componentId);
        if (existing != null) {
            if (existing.getComponentClass() != componentClass) {
                throw new IllegalStateException("Registered component " + componentId + " twice with 2 different classes: "
                        + existing.getComponentClass() + ", " + componentClass);
            }
            return (ComponentKey<C>) existing;
        }
        List<String> declared = StandInLoader.declaredComponents();
        if (!declared.contains(componentId.toString())) {
            throw new IllegalStateException("Attempted to register component " + componentId
                    + ", but it was not declared under \"custom\":{\"cardinal-components\":[...]} in any fabric.mod.json");
        }
        ComponentKey<C> key = new ComponentKey<>(componentId, componentClass);
        KEYS.put(componentId, key);
        return key;
    }
}
