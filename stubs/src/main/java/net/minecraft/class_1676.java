// Stand-in for Minecraft's class_1676 (ProjectileEntity).
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 getOwner() {
        return owner;
    }

    /** Aims along pitch/yaw (degrees; roll tilts the vertical part) at the given speed. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double pitchRad = Math.toRadians(pitch);
        double yawRad = Math.toRadians(yaw);
        double x = -Math.sin(yawRad) * Math.cos(pitchRad);
        double y = -Math.sin(Math.toRadians(pitch + roll));
        double z = Math.cos(yawRad) * Math.cos(pitchRad);
        method_7485(x, y, z, speed, divergence);
    }

    /** Turns the projectile to face along (x, y, z); the stand-in keeps no velocity. */
    public void method_7485(double x, double y, double z, float speed, float divergence) {
        if (x * x + y * y + z * z < 1.0E-8) {
            return;
        }
        setYaw((float) Math.toDegrees(Math.atan2(x, z)));
        setPitch((float) Math.toDegrees(Math.atan2(y, Math.sqrt(x * x + z * z))));
    }
}
