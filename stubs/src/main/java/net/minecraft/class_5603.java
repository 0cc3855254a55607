// Stand-in for Minecraft's class_5603 (ModelTransform).
package net.minecraft;

/** A part's pivot and rotation (radians). */
public final class class_5603 {
    public static final class_5603 field_27701 = new class_5603(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);

    public final float x;
    public final float y;
    public final float z;
    public final float pitch;
    public final float yaw;
    public final float roll;

    public class_5603(float x, float y, float z, float pitch, float yaw, float roll) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.pitch = pitch;
        this.yaw = yaw;
        this.roll = roll;
    }
}
