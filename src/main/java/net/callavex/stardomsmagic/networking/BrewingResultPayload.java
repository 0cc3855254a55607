/*
 * Record carrying a success flag and two slot indices under "stardomsmagic:brewing_result_s2c".
 * Its CODEC writes the flag with class_9135.field_48547, then both ints with
 * class_9135.field_49675, reading them back in the same order.
 */
package net.callavex.stardomsmagic.networking;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record BrewingResultPayload(
        boolean success,
        int inputSlot,
        int ingredientSlot
) implements class_8710 {

    public static final class_8710.class_9154<BrewingResultPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("stardomsmagic", "brewing_result_s2c"));

    public static final class_9139<class_2540, BrewingResultPayload> CODEC = class_9139.method_56436(
            class_9135.field_48547, BrewingResultPayload::success,
            class_9135.field_49675, BrewingResultPayload::inputSlot,
            class_9135.field_49675, BrewingResultPayload::ingredientSlot,
            BrewingResultPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    /**
     * With success=true, inputSlot=0 and ingredientSlot=3, this returns
     * BrewingResultPayload{success=true, inputSlot=0, ingredientSlot=3}.
     */
    @Override
    public String toString() {
        return "BrewingResultPayload{" +
                "success=" + success +
                ", inputSlot=" + inputSlot +
                ", ingredientSlot=" + ingredientSlot +
                '}';
    }
}
