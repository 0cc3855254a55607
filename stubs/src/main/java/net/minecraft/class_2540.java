// Stand-in for Minecraft's class_2540 (PacketByteBuf).
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** A growable byte buffer with a write index and a read index (no netty). */
public class class_2540 {
    private byte[] data = new byte[64];
    private int writerIndex;
    private int readerIndex;

    private void put(int b) {
        if (writerIndex == data.length) {
            data = Arrays.copyOf(data, data.length * 2);
        }
        data[writerIndex++] = (byte) b;
    }

    private int take() {
        if (readerIndex >= writerIndex) {
            throw new IndexOutOfBoundsException("readerIndex(" + readerIndex + ") + 1 exceeds writerIndex(" + writerIndex + ")");
        }
        return data[readerIndex++] & 0xFF;
    }

    public class_2540 writeBoolean(boolean value) {
        put(value ? 1 : 0);
        return this;
    }

    public boolean readBoolean() {
        return take() != 0;
    }

    /** writeInt: four bytes, big-endian. */
    public class_2540 method_53002(int value) {
        put(value >>> 24);
        put(value >>> 16);
        put(value >>> 8);
        put(value);
        return this;
    }

    public int readInt() {
        return (take() << 24) | (take() << 16) | (take() << 8) | take();
    }

    public class_2540 writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            put((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        put(value);
        return this;
    }

    public int readVarInt() {
        int value = 0;
        int shift = 0;
        int b;
        // No five-byte limit: Minecraft throws "VarInt too big" on a longer VarInt, while this
        // loop keeps reading.
        do {
            b = take();
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }

    /** writeString: VarInt byte length, then UTF-8 bytes. */
    public class_2540 method_10814(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length);
        for (byte b : bytes) {
            put(b);
        }
        return this;
    }

    /** readString. */
    public String method_19772() {
        int length = readVarInt();
        // Only the readable bytes bound the length; Minecraft's readString also throws past its
        // maximum of 32767 characters.
        if (length < 0 || length > writerIndex - readerIndex) {
            throw new IndexOutOfBoundsException("String of " + length + " bytes exceeds the readable bytes");
        }
        String s = new String(data, readerIndex, length, StandardCharsets.UTF_8);
        readerIndex += length;
        return s;
    }
}
