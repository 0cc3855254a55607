// Stand-in for Minecraft's class_5606 (ModelPartBuilder).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    /** A box: corner and size. */
    public record CuboidData(float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
    }

    private final List<CuboidData> cuboids = new ArrayList<>();

    public static class_5606 method_32108() {
        return new class_5606();
    }

    public class_5606 method_32097(float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
        // Keeps no texture offset, which Minecraft's builder stores with each box.
        cuboids.add(new CuboidData(x, y, z, sizeX, sizeY, sizeZ));
        return this;
    }

    public List<CuboidData> getCuboids() {
        return cuboids;
    }
}
