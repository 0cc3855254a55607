// Stand-in for Minecraft's class_11909 (Click).
package net.minecraft;

public record class_11909(double x, double y, int button, int modifiers) implements class_11907 {
    public class_11909(double x, double y, int button) {
        this(x, y, button, 0);
    }

    @Override
    public int method_74228() {
        return button;
    }
}
