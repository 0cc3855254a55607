// Stand-in for Minecraft's class_3620 (MapColor).
package net.minecraft;

public final class class_3620 {
    public static final class_3620 field_15984 = new class_3620();

    private class_3620() {
    }
}
