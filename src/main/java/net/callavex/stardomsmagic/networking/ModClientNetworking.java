package net.callavex.stardomsmagic.networking;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public class ModClientNetworking {
    public static void register() {
        // Register the payload types the client sends to the server
        PayloadTypeRegistry.playC2S().register(SyncTabPayload.ID, SyncTabPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ClearOutputRequestPayload.ID, ClearOutputRequestPayload.CODEC);
        
        ClientPlayNetworking.registerGlobalReceiver(CraftPotionPayload.ID, (payload, context) -> {
            // Nothing is handled on the client
        });
    }
    
    // Client-side method to request clearing the output
    public static void requestClearOutput() {
        ClientPlayNetworking.send(new ClearOutputRequestPayload());
    }
}
