// Stand-in for Minecraft's class_2746 (BooleanProperty).
package net.minecraft;

public final class class_2746 {
    private final String name;

    private class_2746(String name) {
        this.name = name;
    }

    public static class_2746 of(String name) {
        return new class_2746(name);
    }

    @Override
    public String toString() {
        // Just the name; Minecraft's property string also lists class and values.
        return name;
    }
}
