// Stand-in for Minecraft's class_9334 (DataComponentTypes).
package net.minecraft;

import java.util.function.UnaryOperator;

public final class class_9334 {
    public static final class_9331<class_9288> field_49622 = register("container",
            builder -> builder.method_57882(class_9288.PACKET_CODEC));
    /**
     * Only the name's plain string is sent, rebuilt as literal text, so styling is lost, unlike
     * the game's text codec.
     */
    public static final class_9331<class_2561> field_49631 = register("custom_name",
            builder -> builder.method_57882(class_9139.<class_2540, class_2561, String>method_56434(
                    class_9135.field_48554, class_2561::getString, class_2561::method_43470)));
    public static final class_9331<class_9304> field_49633 = register("enchantments",
            builder -> builder.method_57882(class_9304.PACKET_CODEC));
    public static final class_9331<Boolean> field_49641 = register("enchantment_glint_override",
            builder -> builder.method_57882(class_9135.field_48547));
    public static final class_9331<class_1844> field_49651 = register("potion_contents",
            builder -> builder.method_57882(class_1844.PACKET_CODEC));

    private class_9334() {
    }

    private static <T> class_9331<T> register(String id, UnaryOperator<class_9331.class_9332<T>> builder) {
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60656(id),
                builder.apply(class_9331.method_57873()).method_57880());
    }
}
