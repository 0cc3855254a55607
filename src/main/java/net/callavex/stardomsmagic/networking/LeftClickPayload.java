/*
 * Field-less record identified as "stardomsmagic:left_click". Its codec wraps one shared instance,
 * so sending it carries no data beyond the packet itself.
 */
package net.callavex.stardomsmagic.networking;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record LeftClickPayload() implements class_8710 {
    public static final class_9154<LeftClickPayload> ID = new class_9154<>(class_2960.method_60655("stardomsmagic", "left_click"));
    public static final class_9139<class_2540, LeftClickPayload> CODEC = class_9139.method_56431(new LeftClickPayload());

    @Override
    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
