/*
 * Record carrying an item stack and two slot indices. Its CODEC writes the stack with
 * class_1799.field_48349, then both ints with class_9135.field_49675, and reads them back in that
 * order into the canonical constructor.
 */
package net.callavex.stardomsmagic.networking;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record BrewedPotionPayload(
        class_1799 brewedPotionStack,
        int inputSlot,
        int ingredientSlot
) implements class_8710 {

    public static final class_8710.class_9154<BrewedPotionPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("stardomsmagic", "brewed_potion_s2c"));

    /**
     * Both ends must list the pairs in this order. The buffer type here is class_9129, not the
     * class_2540 used by BrewingResultPayload.
     */
    public static final class_9139<class_9129, BrewedPotionPayload> CODEC = class_9139.method_56436(
            class_1799.field_48349, BrewedPotionPayload::brewedPotionStack,
            class_9135.field_49675, BrewedPotionPayload::inputSlot,
            class_9135.field_49675, BrewedPotionPayload::ingredientSlot,
            BrewedPotionPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    /**
     * For example, this prints BrewedPotionPayload{brewedPotionStack=<the stack's own string>,
     * inputSlot=0, ingredientSlot=3}.
     */
    @Override
    public String toString() {
        return "BrewedPotionPayload{" +
                "brewedPotionStack=" + brewedPotionStack +
                ", inputSlot=" + inputSlot +
                ", ingredientSlot=" + ingredientSlot +
                '}';
    }
}
