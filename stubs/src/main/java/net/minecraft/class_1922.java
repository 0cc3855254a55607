// Stand-in for Minecraft's class_1922 (BlockView).
package net.minecraft;

public interface class_1922 {
    class_2680 method_8320(class_2338 pos);

    class_2586 method_8321(class_2338 pos);

    /** Voxel traversal: the hit on the first non-air block's outline, or a miss at the end point. */
    default class_3965 method_17742(class_3959 context) {
        class_243 start = context.getStart();
        class_243 end = context.getEnd();
        double dx = end.field_1352 - start.field_1352;
        double dy = end.field_1351 - start.field_1351;
        double dz = end.field_1350 - start.field_1350;
        int x = (int) Math.floor(start.field_1352);
        int y = (int) Math.floor(start.field_1351);
        int z = (int) Math.floor(start.field_1350);
        int endX = (int) Math.floor(end.field_1352);
        int endY = (int) Math.floor(end.field_1351);
        int endZ = (int) Math.floor(end.field_1350);
        int stepX = (int) Math.signum(dx);
        int stepY = (int) Math.signum(dy);
        int stepZ = (int) Math.signum(dz);
        double tDeltaX = stepX == 0 ? Double.MAX_VALUE : 1.0 / Math.abs(dx);
        double tDeltaY = stepY == 0 ? Double.MAX_VALUE : 1.0 / Math.abs(dy);
        double tDeltaZ = stepZ == 0 ? Double.MAX_VALUE : 1.0 / Math.abs(dz);
        double tMaxX = stepX == 0 ? Double.MAX_VALUE : ((stepX > 0 ? x + 1 : x) - start.field_1352) / dx;
        double tMaxY = stepY == 0 ? Double.MAX_VALUE : ((stepY > 0 ? y + 1 : y) - start.field_1351) / dy;
        double tMaxZ = stepZ == 0 ? Double.MAX_VALUE : ((stepZ > 0 ? z + 1 : z) - start.field_1350) / dz;
        int steps = Math.abs(endX - x) + Math.abs(endY - y) + Math.abs(endZ - z);
        for (int i = 0; i <= steps; i++) {
            class_2338 pos = new class_2338(x, y, z);
            class_2680 state = method_8320(pos);
            if (!state.isAir()) {
                // This stub always tests the outline shape with an absent shape context and never
                // hits fluids. The game's raycast takes the shape type and fluid handling from the
                // context and returns the nearer of the block and fluid hits.
                class_3965 hit = state.getOutlineShape(this, pos, class_3726.absent()).raycast(start, end, pos);
                if (hit != null) {
                    return hit;
                }
            }
            if (tMaxX <= tMaxY && tMaxX <= tMaxZ) {
                if (tMaxX > 1.0) break;
                x += stepX;
                tMaxX += tDeltaX;
            } else if (tMaxY <= tMaxZ) {
                if (tMaxY > 1.0) break;
                y += stepY;
                tMaxY += tDeltaY;
            } else {
                if (tMaxZ > 1.0) break;
                z += stepZ;
                tMaxZ += tDeltaZ;
            }
        }
        // The miss carries no side here, while the game's missed hit also records a facing taken
        // from the ray's direction.
        return class_3965.createMissed(end, class_2338.method_49638(end));
    }
}
