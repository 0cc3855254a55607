// Stand-in for Minecraft's class_4140 (MemoryModuleType).
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Optional;

public class class_4140<U> {
    private final Optional<Codec<U>> codec;

    public class_4140(Optional<Codec<U>> codec) {
        this.codec = codec;
    }

    public Optional<Codec<U>> getCodec() {
        return codec;
    }
}
