// Stand-in for Minecraft's class_11907 (AbstractInput).
package net.minecraft;

public interface class_11907 {
    /** GLFW's shift modifier bit. */
    int SHIFT_MODIFIER = 1;

    int method_74228();

    int modifiers();

    default boolean hasShift() {
        return (modifiers() & SHIFT_MODIFIER) != 0;
    }
}
