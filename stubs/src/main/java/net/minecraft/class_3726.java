// Stand-in for Minecraft's class_3726 (ShapeContext).
package net.minecraft;

public interface class_3726 {
    /** A context that belongs to no entity. */
    static class_3726 absent() {
        return new class_3726() {
        };
    }
}
