// Stand-in for Minecraft's class_1677 (SmallFireballEntity).
package net.minecraft;

public class class_1677 extends class_1676 {
    public class_1677(class_1299<? extends class_1677> type, class_1937 world) {
        super(type, world);
    }

    /** At (x, y, z); the stand-in keeps no velocity. */
    public class_1677(class_1937 world, double x, double y, double z, class_243 velocity) {
        this(class_1299.field_6049, world);
        method_5814(x, y, z);
    }
}
