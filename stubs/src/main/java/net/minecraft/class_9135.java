// Stand-in for Minecraft's class_9135 (PacketCodecs).
package net.minecraft;

public interface class_9135 {
    /**
     * Minecraft types these codecs over any ByteBuf, not only class_2540.
     */
    class_9139<class_2540, Boolean> field_48547 = class_9139.method_56438(
            (value, buf) -> buf.writeBoolean(value), class_2540::readBoolean);
    class_9139<class_2540, Integer> field_48550 = class_9139.method_56438(
            (value, buf) -> buf.writeVarInt(value), class_2540::readVarInt);
    class_9139<class_2540, String> field_48554 = class_9139.method_56438(
            (value, buf) -> buf.method_10814(value), class_2540::method_19772);
    class_9139<class_2540, Integer> field_49675 = class_9139.method_56438(
            (value, buf) -> buf.method_53002(value), class_2540::readInt);
}
