// Stand-in for Minecraft's class_3929 (HandledScreens).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    static {
        // Only the enchanting table's screen is registered here, unlike Minecraft, which registers
        // one for every vanilla handler type.
        method_17542(class_3917.ENCHANTMENT, class_486::new);
    }

    private class_3929() {
    }

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type,
                                                                              class_3930<M, U> provider) {
        if (PROVIDERS.putIfAbsent(type, provider) != null) {
            throw new IllegalStateException("Duplicate registration for " + type);
        }
    }

    /** The client opens a handled screen: builds its handler from the type and shows the registered screen. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void open(class_3917<?> type, class_310 client, int syncId, class_2561 title) {
        class_3930 provider = PROVIDERS.get(type);
        if (provider == null) {
            System.err.println("Failed to create screen for menu type: " + type);
            return;
        }
        class_1661 inventory = client.field_1724.method_31548();
        class_1703 handler = type.create(syncId, inventory);
        client.field_1724.field_7512 = handler;
        client.setScreen((class_437) provider.create(handler, inventory, title));
    }

    @FunctionalInterface
    public interface class_3930<T extends class_1703, U extends class_437> {
        U create(T handler, class_1661 playerInventory, class_2561 title);
    }
}
