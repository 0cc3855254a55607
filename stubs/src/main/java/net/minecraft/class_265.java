// Stand-in for Minecraft's class_265 (VoxelShape).
package net.minecraft;

import java.util.List;

/** A shape as a list of boxes {minX, minY, minZ, maxX, maxY, maxZ} in block units (0..1). */
public class class_265 {
    private final List<double[]> boxes;

    public class_265(List<double[]> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public List<double[]> getBoxes() {
        return boxes;
    }

    /** Where the segment start-end first enters this shape at pos, or null if it misses. */
    public class_3965 raycast(class_243 start, class_243 end, class_2338 pos) {
        double[] from = {start.field_1352 - pos.method_10263(), start.field_1351 - pos.method_10264(), start.field_1350 - pos.method_10260()};
        double[] delta = {end.field_1352 - start.field_1352, end.field_1351 - start.field_1351, end.field_1350 - start.field_1350};
        double best = Double.MAX_VALUE;
        for (double[] box : boxes) {
            double enter = 0.0;
            double exit = 1.0;
            for (int axis = 0; axis < 3 && enter <= exit; axis++) {
                double min = box[axis];
                double max = box[axis + 3];
                if (delta[axis] == 0.0) {
                    if (from[axis] < min || from[axis] > max) {
                        exit = -1.0;
                    }
                } else {
                    double t1 = (min - from[axis]) / delta[axis];
                    double t2 = (max - from[axis]) / delta[axis];
                    enter = Math.max(enter, Math.min(t1, t2));
                    exit = Math.min(exit, Math.max(t1, t2));
                }
            }
            if (enter <= exit && exit > 0.0 && enter < best) {
                best = enter;
            }
        }
        if (best == Double.MAX_VALUE) {
            return null;
        }
        return new class_3965(start.method_1019(new class_243(delta[0], delta[1], delta[2]).method_1021(best)), pos);
    }
}
