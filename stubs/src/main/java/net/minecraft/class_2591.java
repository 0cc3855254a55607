// Stand-in for Minecraft's class_2591 (BlockEntityType).
package net.minecraft;

import java.util.Set;

/**
 * Unlike Minecraft's BlockEntityType, offers no way to instantiate a block entity; it only checks
 * blocks.
 */
public class class_2591<T extends class_2586> {
    public static final class_2591<class_2589> BREWING_STAND = class_2378.method_10230(class_7923.field_41181,
            class_2960.method_60656("brewing_stand"), new class_2591<>(class_2589::new, Set.of(class_2246.field_10333)));

    private final Set<class_2248> blocks;

    /** The factory is not kept: blocks create their block entities. */
    public class_2591(class_5559<? extends T> factory, Set<class_2248> blocks) {
        this.blocks = Set.copyOf(blocks);
    }

    public boolean supports(class_2680 state) {
        return blocks.contains(state.method_26204());
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41181.method_10221(this);
        return id == null ? "BlockEntityType{unregistered}" : id.toString();
    }

    @FunctionalInterface
    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }
}
