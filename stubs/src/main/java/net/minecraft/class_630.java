// Stand-in for Minecraft's class_630 (ModelPart).
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class class_630 {
    /** A baked box with the size of the texture it is mapped on. */
    public record Cuboid(float x, float y, float z, float sizeX, float sizeY, float sizeZ,
                         int textureWidth, int textureHeight) {
    }

    private final List<Cuboid> cuboids;
    private final Map<String, class_630> children;

    public class_630(List<Cuboid> cuboids, Map<String, class_630> children) {
        this.cuboids = List.copyOf(cuboids);
        this.children = Map.copyOf(children);
    }

    public List<Cuboid> getCuboids() {
        return cuboids;
    }

    public class_630 getChild(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }
}
