/*
 * Record with one int tab index under "stardomsmagic:sync_tab_c2s". ModClientNetworking registers
 * it for client-to-server sending, and ModServerNetworking passes it to
 * BrewingScreenHandler.setCurrentTab.
 */
package net.callavex.stardomsmagic.networking;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SyncTabPayload(int tabIndex) implements class_8710 {

    public static final class_8710.class_9154<SyncTabPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("stardomsmagic", "sync_tab_c2s"));

    /**
     * This uses the same class_9135.field_49675 int codec as the slot fields of the brewing
     * payloads.
     */
    public static final class_9139<class_2540, SyncTabPayload> CODEC = class_9139.method_56434(
            class_9135.field_49675, SyncTabPayload::tabIndex,
            SyncTabPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    /**
     * A tabIndex of 2 prints SyncTabPayload{tabIndex=2}.
     */
    @Override
    public String toString() {
        return "SyncTabPayload{" +
                "tabIndex=" + tabIndex +
                '}';
    }
}
