// Stand-in for Minecraft's class_9331 (ComponentType).
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_9331<T> {
    private final class_9139<? super class_9129, T> packetCodec;

    private class_9331(class_9139<? super class_9129, T> packetCodec) {
        this.packetCodec = packetCodec;
    }

    public static <T> class_9331.class_9332<T> method_57873() {
        return new class_9332<>();
    }

    public class_9139<? super class_9129, T> getPacketCodec() {
        return packetCodec;
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_49658.method_10221(this);
        return id == null ? "unregistered component" : id.toString();
    }

    public static class class_9332<T> {
        private class_9139<? super class_9129, T> packetCodec;

        public class_9332<T> method_57881(Codec<T> codec) {
            // The codec is ignored here; the game's builder keeps it for saving.
            return this;
        }

        public class_9332<T> method_57882(class_9139<? super class_9129, T> packetCodec) {
            this.packetCodec = packetCodec;
            return this;
        }

        public class_9331<T> method_57880() {
            return new class_9331<>(packetCodec);
        }
    }
}
