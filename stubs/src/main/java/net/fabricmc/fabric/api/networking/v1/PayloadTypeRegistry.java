// Stand-in for Fabric API's PayloadTypeRegistry.
package net.fabricmc.fabric.api.networking.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** The payload codecs of one direction of play networking. */
public final class PayloadTypeRegistry<B> {
    /**
     * Only the play directions exist here, while Fabric API also has configuration-phase
     * registries.
     */
    private static final PayloadTypeRegistry<class_9129> PLAY_C2S = new PayloadTypeRegistry<>("play C2S");
    private static final PayloadTypeRegistry<class_9129> PLAY_S2C = new PayloadTypeRegistry<>("play S2C");

    private final String name;
    private final Map<class_8710.class_9154<?>, class_9139<? super B, ?>> codecs = new LinkedHashMap<>();

    private PayloadTypeRegistry(String name) {
        this.name = name;
    }

    public static PayloadTypeRegistry<class_9129> playC2S() {
        return PLAY_C2S;
    }

    public static PayloadTypeRegistry<class_9129> playS2C() {
        return PLAY_S2C;
    }

    /**
     * Returns nothing here, while Fabric API returns the registered payload type.
     */
    public synchronized <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
        Objects.requireNonNull(id, "id");
        Objects.requireNonNull(codec, "codec");
        if (codecs.containsKey(id)) {
            throw new IllegalArgumentException(String.format("Packet type %s is already registered for %s", id.comp_2242(), name));
        }
        codecs.put(id, codec);
    }

    /** Host: the codec registered for this id, or null. */
    public synchronized class_9139<? super B, ?> get(class_8710.class_9154<?> id) {
        return codecs.get(id);
    }

    /** Host: whether a codec is registered for this id. */
    public synchronized boolean contains(class_8710.class_9154<?> id) {
        return codecs.containsKey(id);
    }
}
