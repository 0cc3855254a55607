// Stand-in for Minecraft's class_3965 (BlockHitResult).
package net.minecraft;

/**
 * Carries no hit side or inside-block flag, unlike Minecraft's block hit result.
 */
public class class_3965 extends class_239 {
    private final class_2338 blockPos;
    private final boolean missed;

    public class_3965(class_243 pos, class_2338 blockPos) {
        this(pos, blockPos, false);
    }

    private class_3965(class_243 pos, class_2338 blockPos, boolean missed) {
        super(pos);
        this.blockPos = blockPos;
        this.missed = missed;
    }

    public static class_3965 createMissed(class_243 pos, class_2338 blockPos) {
        return new class_3965(pos, blockPos, true);
    }

    public class_2338 method_17777() {
        return blockPos;
    }

    @Override
    public class_239.class_240 method_17783() {
        return missed ? class_239.class_240.field_1333 : class_239.class_240.field_1332;
    }
}
