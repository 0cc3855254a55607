// Stand-in for Minecraft's class_4140 (MemoryModuleType).
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Optional;

public class class_4140<U> {
    public class_4140(Optional<Codec<U>> codec) {
    }
}
