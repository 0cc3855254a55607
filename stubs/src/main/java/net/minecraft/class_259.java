// Stand-in for Minecraft's class_259 (VoxelShapes).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_259 {
    private static final class_265 FULL_CUBE = new class_265(List.of(new double[] {0, 0, 0, 1, 1, 1}));

    public static class_265 fullCube() {
        return FULL_CUBE;
    }

    public static class_265 cuboid(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(List.of(new double[] {minX, minY, minZ, maxX, maxY, maxZ}));
    }

    public static class_265 method_1084(class_265 first, class_265 second) {
        return method_17786(first, second);
    }

    public static class_265 method_17786(class_265 first, class_265... others) {
        // Boxes are concatenated with overlaps kept; Minecraft's union merges the shapes into one
        // simplified shape.
        List<double[]> boxes = new ArrayList<>(first.getBoxes());
        for (class_265 other : others) {
            boxes.addAll(other.getBoxes());
        }
        return new class_265(boxes);
    }
}
