/*
 * Record holding an item id, a potion type, a level and a name. A hand-written CODEC moves these
 * four values over class_2540.
 */
package net.callavex.stardomsmagic.networking;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record CraftPotionPayload(
        String itemId,
        String potionType,
        int level,
        String name
) implements class_8710 {

    public static final class_8710.class_9154<CraftPotionPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("stardomsmagic", "craft_potion"));

    /**
     * The reader must mirror the writer: string, string, int, string. Swapping any step shifts
     * every later field; for example, reading level before potionType would take string bytes as
     * the int.
     */
    public static final class_9139<class_2540, CraftPotionPayload> CODEC = class_9139.method_56438(
            (payload, buf) -> {
                buf.method_10814(payload.itemId);
                buf.method_10814(payload.potionType);
                buf.method_53002(payload.level);
                buf.method_10814(payload.name);
            },
            buf -> new CraftPotionPayload(
                    buf.method_19772(),
                    buf.method_19772(),
                    buf.readInt(),
                    buf.method_19772()
            )
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
