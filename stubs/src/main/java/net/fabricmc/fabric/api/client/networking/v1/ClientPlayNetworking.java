// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

/** The client's side of the loopback connection to the integrated server. */
public final class ClientPlayNetworking {
    /**
     * Handlers stored here are never read back, so payloads from the server never reach them,
     * unlike Fabric API, which calls them.
     */
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    private ClientPlayNetworking() {
    }

    public static synchronized <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type,
            PlayPayloadHandler<T> handler) {
        Objects.requireNonNull(type, "type");
        Objects.requireNonNull(handler, "handler");
        if (!PayloadTypeRegistry.playS2C().contains(type)) {
            throw new IllegalArgumentException(String.format(
                    "Cannot register handler as no payload type has been registered with name \"%s\" for play S2C", type.comp_2242()));
        }
        if (RECEIVERS.containsKey(type)) {
            return false;
        }
        RECEIVERS.put(type, handler);
        return true;
    }

    /** Encodes and decodes the payload, hands the copy to the server's receiver, then runs the server's tasks. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void send(class_8710 payload) {
        Objects.requireNonNull(payload, "payload");
        class_8710.class_9154<class_8710> type = (class_8710.class_9154<class_8710>) payload.method_56479();
        class_9139<? super class_9129, ?> codec = PayloadTypeRegistry.playC2S().get(type);
        if (codec == null) {
            throw new IllegalArgumentException(String.format(
                    "Cannot send payload %s: its type is not registered for play C2S", type.comp_2242()));
        }
        MinecraftServer server = StandInLoader.server();
        class_3222 player = StandInLoader.serverPlayer();
        if (server == null || player == null) {
            throw new IllegalStateException("Cannot send packets when not in game!");
        }
        class_9139<class_9129, class_8710> typed = (class_9139) codec;
        class_9129 buf = new class_9129(server.method_30611());
        typed.encode(buf, payload);
        class_8710 copy = typed.decode(buf);
        ServerPlayNetworking.PlayPayloadHandler<class_8710> receiver = ServerPlayNetworking.getReceiver(type);
        if (receiver != null) {
            // The receiver runs at once on the caller's thread, while in Fabric API the payload
            // crosses the connection and is handled later.
            receiver.receive(copy, new ServerContext(server, player));
        }
        server.runTasks();
    }

    private record ServerContext(MinecraftServer server, class_3222 player) implements ServerPlayNetworking.Context {
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    /**
     * Empty here, while Fabric API's context gives the client, the player and a response sender.
     */
    public interface Context {
    }
}
