// Stand-in for Minecraft's class_5603 (ModelTransform).
package net.minecraft;

public final class class_5603 {
    public static final class_5603 field_27701 = new class_5603();

    private class_5603() {
    }
}
