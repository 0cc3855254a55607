// Stand-in for Minecraft's class_3726 (ShapeContext).
package net.minecraft;

public interface class_3726 {
    /** A context that belongs to no entity. */
    static class_3726 absent() {
        return Absent.INSTANCE;
    }

    final class Absent implements class_3726 {
        private static final Absent INSTANCE = new Absent();

        private Absent() {
        }
    }
}
