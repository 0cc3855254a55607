// Stand-in for Minecraft's class_312 (Mouse).
package net.minecraft;

/** The cursor position; the stand-in's window has a scale factor of 1, so it is in GUI coordinates. */
public class class_312 {
    private double x;
    private double y;

    public double method_1603() {
        return x;
    }

    public double method_1604() {
        return y;
    }

    public void setPosition(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
