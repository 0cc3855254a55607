// Stand-in for Minecraft's class_8956 (WindChargeEntity).
package net.minecraft;

public class class_8956 extends class_1676 {
    public class_8956(class_1299<? extends class_8956> type, class_1937 world) {
        super(type, world);
    }

    /** A wind charge shot by the player from (x, y, z). */
    public class_8956(class_1657 player, class_1937 world, double x, double y, double z) {
        this(class_1299.field_47243, world);
        method_7432(player);
        method_5814(x, y, z);
    }
}
