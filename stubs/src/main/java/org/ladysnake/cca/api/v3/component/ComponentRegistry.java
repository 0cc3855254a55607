// Stand-in for Cardinal Components API's ComponentRegistry.
package org.ladysnake.cca.api.v3.component;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_2960;

public final class ComponentRegistry {
    private static final Map<class_2960, ComponentKey<?>> KEYS = new HashMap<>();

    private ComponentRegistry() {
    }

    /** The key of a component id, which a fabric.mod.json must declare under "cardinal-components". */
    @SuppressWarnings("unchecked")
    public static synchronized <C extends Component> ComponentKey<C> getOrCreate(class_2960 componentId,
            Class<C> componentClass) {
        if (!StandInLoader.declaredComponents().contains(componentId.toString())) {
            throw new IllegalStateException("Component " + componentId + " is not declared in any fabric.mod.json");
        }
        return (ComponentKey<C>) KEYS.computeIfAbsent(componentId, ComponentKey::new);
    }
}
