// Stand-in for Minecraft's class_2338 (BlockPos).
package net.minecraft;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class class_2338 extends class_2382 {
    public static final class_2338 field_10980 = new class_2338(0, 0, 0);

    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    /** ofFloored(Vec3d). */
    public static class_2338 method_49638(class_243 pos) {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }

    /** add(int, int, int). */
    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(method_10263() + dx, method_10264() + dy, method_10260() + dz);
    }

    /** up(). */
    public class_2338 method_10084() {
        return method_10069(0, 1, 0);
    }

    /** toImmutable(): this stand-in's positions are all immutable. */
    public class_2338 method_10062() {
        return this;
    }

    /** iterate: every position of the box between the two corners, inclusive; x fastest, then y, then z. */
    public static Iterable<class_2338> method_10097(class_2338 start, class_2338 end) {
        int minX = Math.min(start.method_10263(), end.method_10263());
        int minY = Math.min(start.method_10264(), end.method_10264());
        int minZ = Math.min(start.method_10260(), end.method_10260());
        int sizeX = Math.max(start.method_10263(), end.method_10263()) - minX + 1;
        int sizeY = Math.max(start.method_10264(), end.method_10264()) - minY + 1;
        int sizeZ = Math.max(start.method_10260(), end.method_10260()) - minZ + 1;
        long total = (long) sizeX * sizeY * sizeZ;
        return () -> new Iterator<>() {
            private long index;

            @Override
            public boolean hasNext() {
                return index < total;
            }

            @Override
            public class_2338 next() {
                if (index >= total) {
                    throw new NoSuchElementException();
                }
                int x = (int) (index % sizeX);
                int y = (int) (index / sizeX % sizeY);
                int z = (int) (index / sizeX / sizeY);
                index++;
                return new class_2338(minX + x, minY + y, minZ + z);
            }
        };
    }
}
