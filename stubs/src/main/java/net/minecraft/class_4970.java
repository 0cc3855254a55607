// Stand-in for Minecraft's class_4970 (AbstractBlock).
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_4970 {
    protected final class_4970.class_2251 settings;

    protected class_4970(class_4970.class_2251 settings) {
        this.settings = settings;
    }

    protected abstract MapCodec<? extends class_2248> method_53969();

    /** Use of the block by a player; blocks override it. */
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.fullCube();
    }

    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return method_9530(state, world, pos, context);
    }

    public static class class_2251 {
        private float hardness;

        private class_2251() {
        }

        public static class_2251 method_9637() {
            return new class_2251();
        }

        /** A copy of the block's settings. */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 copy = new class_2251();
            // Only hardness is copied, the one setting kept here; Minecraft copies every setting.
            copy.hardness = block.settings.hardness;
            return copy;
        }

        /**
         * This and the other setters that return this unchanged drop their argument here;
         * Minecraft stores each value.
         */
        public class_2251 method_31710(class_3620 mapColor) {
            return this;
        }

        public class_2251 method_51368(class_2766 instrument) {
            return this;
        }

        /**
         * The resistance is ignored here; Minecraft keeps it as blast resistance.
         */
        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            return this;
        }

        public class_2251 method_9626(class_2498 soundGroup) {
            return this;
        }

        public class_2251 method_50013() {
            return this;
        }

        public class_2251 method_63500(class_5321<class_2248> registryKey) {
            return this;
        }

        public float getHardness() {
            return hardness;
        }
    }

    public abstract static class class_4971 {
        private final class_2248 block;

        protected class_4971(class_2248 block) {
            this.block = block;
        }

        public class_2248 method_26204() {
            return block;
        }

        public boolean isAir() {
            return block == class_2246.field_10124;
        }

        public boolean method_26164(class_6862<class_2248> tag) {
            return class_3481.isIn(tag, block);
        }

        public float method_26214(class_1922 world, class_2338 pos) {
            return block.settings.getHardness();
        }

        public class_265 getOutlineShape(class_1922 world, class_2338 pos, class_3726 context) {
            return block.method_9530((class_2680) this, world, pos, context);
        }

        /** A player uses this block (right click): dispatched to the block's own method_55766. */
        public class_1269 onUse(class_1937 world, class_1657 player, class_3965 hit) {
            return block.method_55766((class_2680) this, world, hit.method_17777(), player, hit);
        }
    }
}
