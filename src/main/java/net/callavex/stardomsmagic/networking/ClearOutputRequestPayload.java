/*
 * Field-less record that ModClientNetworking.requestClearOutput sends under
 * "stardomsmagic:clear_output_request".
 */
package net.callavex.stardomsmagic.networking;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ClearOutputRequestPayload() implements class_8710 {

    public static final class_8710.class_9154<ClearOutputRequestPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("stardomsmagic", "clear_output_request"));

    /**
     * The codec is built from one shared instance; because the record has no components, every
     * instance equals it.
     */
    public static final class_9139<class_2540, ClearOutputRequestPayload> CODEC = class_9139.method_56431(new ClearOutputRequestPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
