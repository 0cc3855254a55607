// Stand-in for Minecraft's class_5610 (ModelPartData).
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
    private final List<class_5606.CuboidData> cuboids;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    class_5610(List<class_5606.CuboidData> cuboids) {
        this.cuboids = cuboids;
    }

    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        // The transform is ignored here, unlike Minecraft, which keeps it on the child part.
        class_5610 child = new class_5610(new ArrayList<>(builder.getCuboids()));
        children.put(name, child);
        return child;
    }

    /** Builds the part tree for a texture of the given size. */
    public class_630 createPart(int textureWidth, int textureHeight) {
        Map<String, class_630> parts = new LinkedHashMap<>();
        children.forEach((name, child) -> parts.put(name, child.createPart(textureWidth, textureHeight)));
        List<class_630.Cuboid> boxes = new ArrayList<>();
        for (class_5606.CuboidData data : cuboids) {
            boxes.add(new class_630.Cuboid(data.x(), data.y(), data.z(), data.sizeX(), data.sizeY(), data.sizeZ(),
                    textureWidth, textureHeight));
        }
        return new class_630(boxes, parts);
    }
}
