/*
 * Registers two integer item data component types in the stardomsmagic namespace, each saved with
 * Codec.INT and sent with the same network codec. The registrations run in static field
 * initialisers when the class is first initialised; the no-argument register() only logs, and
 * calling it is what forces that initialisation.
 */
package net.callavex.stardomsmagic.component;

import com.mojang.serialization.Codec;

import java.util.function.UnaryOperator;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;
import net.callavex.stardomsmagic.StardomsMagic;

public class ModDataComponents {

    public static final class_9331<Integer> SELECTED_SLOT =
            register("selected_slot", builder ->
                    builder.method_57881(Codec.INT)
                            .method_57882(class_9135.field_48550)
            );

    public static final class_9331<Integer> RUNE_LEVEL =
            register("rune_level", builder ->
                    builder.method_57881(Codec.INT)
                            .method_57882(class_9135.field_48550)
            );

    /**
     * Applies the caller's customisation to a fresh builder, builds it and registers the result
     * under stardomsmagic:id.
     */
    private static <T> class_9331<T> register(String id,
                                              UnaryOperator<class_9331.class_9332<T>> builder) {
        return class_2378.method_10230(
                class_7923.field_49658,
                class_2960.method_60655("stardomsmagic", id),
                builder.apply(class_9331.method_57873()).method_57880()
        );
    }

    public static void register() {
        StardomsMagic.LOGGER.info("Registering ModDataComponents for stardomsmagic");
    }
}
