// Stand-in for Minecraft's class_2741 (Properties).
package net.minecraft;

/**
 * Holds only three bottle properties, unlike Minecraft's much larger Properties class.
 */
public final class class_2741 {
    public static final class_2746 field_12554 = class_2746.of("has_bottle_0");
    public static final class_2746 field_12500 = class_2746.of("has_bottle_1");
    public static final class_2746 field_12531 = class_2746.of("has_bottle_2");
}
