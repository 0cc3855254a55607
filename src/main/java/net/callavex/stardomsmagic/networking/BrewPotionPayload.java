/*
 * Carries a potion type name and a level as a record, with a fixed identifier and a codec that
 * turns the record to and from a buffer, and method_56479 hands back that identifier.
 */
package net.callavex.stardomsmagic.networking;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Payload sent from client to server to brew a potion.
 */
public record BrewPotionPayload(
        String potionType,
        int level
) implements class_8710 {

    /**
     * Single shared identifier in the stardomsmagic namespace, returned for every instance.
     */
    public static final class_8710.class_9154<BrewPotionPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("stardomsmagic", "brew_potion_c2s"));

    /**
     * Each field is paired with a codec and its getter in declaration order, and the canonical
     * constructor rebuilds the record from the decoded values.
     */
    public static final class_9139<class_2540, BrewPotionPayload> CODEC = class_9139.method_56435(
            class_9135.field_48554, BrewPotionPayload::potionType,
            class_9135.field_49675, BrewPotionPayload::level,
            BrewPotionPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    @Override
    public String toString() {
        // Wraps potionType in quotes so empty or spaced names stay visible in logs.
        return "BrewPotionPayload{potionType='" + potionType + "', level=" + level + "}";
    }
}
