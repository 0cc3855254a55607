// Stand-in for Minecraft's class_1297 (Entity).
package net.minecraft;

public abstract class class_1297 {
    private final class_1299<?> type;
    private class_1937 world;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private boolean sneaking;
    protected final class_5819 random = class_5819.method_43047();

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_73183() {
        return world;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public class_243 getPos() {
        return new class_243(x, y, z);
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_33574(class_243 pos) {
        method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        setYaw(yaw);
        setPitch(pitch);
    }

    /** Eye height above the feet, from the entity's type. */
    public float getEyeHeight() {
        return type == null ? 0.0F : type.getEyeHeight();
    }

    public class_243 method_33571() {
        return new class_243(x, y + getEyeHeight(), z);
    }

    /** Unit look vector from yaw and pitch (degrees); the tick delta is not used here. */
    public class_243 method_5828(float tickDelta) {
        double yawRad = Math.toRadians(yaw);
        double pitchRad = Math.toRadians(pitch);
        double horizontal = Math.cos(pitchRad);
        return new class_243(-Math.sin(yawRad) * horizontal, -Math.sin(pitchRad), Math.cos(yawRad) * horizontal);
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /**
     * Plays nothing here, unlike Minecraft, where a non-silent entity plays the sound at its
     * position.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
    }

    /**
     * Does nothing here, unlike Minecraft's entity tick, which runs the base tick.
     */
    public void method_5773() {
    }
}
