// Stand-in for Minecraft's class_1677 (SmallFireballEntity).
package net.minecraft;

public class class_1677 extends class_1676 {
    private static final double ACCELERATION_POWER = 0.1;

    public class_1677(class_1299<? extends class_1677> type, class_1937 world) {
        super(type, world);
    }

    /** At (x, y, z), heading along the given direction at the fireball's acceleration power. */
    public class_1677(class_1937 world, double x, double y, double z, class_243 velocity) {
        this(class_1299.field_6049, world);
        method_5814(x, y, z);
        double length = Math.sqrt(velocity.field_1352 * velocity.field_1352
                + velocity.field_1351 * velocity.field_1351 + velocity.field_1350 * velocity.field_1350);
        if (length < 1.0E-4) {
            setVelocity(new class_243(0.0, 0.0, 0.0));
        } else {
            setVelocity(velocity.method_1021(ACCELERATION_POWER / length));
        }
    }
}
