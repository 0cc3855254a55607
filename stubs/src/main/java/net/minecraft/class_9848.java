// Stand-in for Minecraft's class_9848 (ColorHelper).
package net.minecraft;

public final class class_9848 {
    private class_9848() {
    }

    /** getArgb(alpha, red, green, blue). */
    public static int method_61324(int alpha, int red, int green, int blue) {
        return (alpha & 0xFF) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | (blue & 0xFF);
    }

    /** fullAlpha: the color with alpha 255. */
    public static int method_61334(int argb) {
        return argb | 0xFF000000;
    }
}
