// Stand-in for Minecraft's class_5455 (DynamicRegistryManager).
package net.minecraft;

import java.util.List;

public interface class_5455 {

    <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key);

    /** Host: a plain immutable manager over the given registries. */
    static class_5455 of(class_2378<?>... registries) {
        List<class_2378<?>> held = List.of(registries);
        return new class_5455() {
            @Override
            @SuppressWarnings("unchecked")
            public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
                for (class_2378<?> registry : held) {
                    if (registry.getKey().equals(key)) {
                        return (class_2378<E>) registry;
                    }
                }
                throw new IllegalStateException("Missing registry: " + key);
            }
        };
    }
}
