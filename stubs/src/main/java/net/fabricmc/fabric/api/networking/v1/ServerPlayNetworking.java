// Stand-in for Fabric API's ServerPlayNetworking.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

/** Server-side receivers of client-to-server payloads, one per payload id. */
public final class ServerPlayNetworking {
    /**
     * Only global receivers are kept here, while Fabric API also offers sending and per-connection
     * receivers.
     */
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    private ServerPlayNetworking() {
    }

    public static synchronized <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type,
            PlayPayloadHandler<T> handler) {
        Objects.requireNonNull(type, "type");
        Objects.requireNonNull(handler, "handler");
        if (!PayloadTypeRegistry.playC2S().contains(type)) {
            throw new IllegalArgumentException(String.format(
                    "Cannot register handler as no payload type has been registered with name \"%s\" for play C2S", type.comp_2242()));
        }
        if (RECEIVERS.containsKey(type)) {
            return false;
        }
        RECEIVERS.put(type, handler);
        return true;
    }

    /** Host: the receiver registered for this id, or null. */
    @SuppressWarnings("unchecked")
    public static synchronized <T extends class_8710> PlayPayloadHandler<T> getReceiver(class_8710.class_9154<T> type) {
        return (PlayPayloadHandler<T>) RECEIVERS.get(type);
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    /**
     * Fabric API's context also has a response sender.
     */
    public interface Context {
        MinecraftServer server();

        class_3222 player();
    }
}
