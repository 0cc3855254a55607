// Stand-in for Minecraft's class_85 (LeafEntry).
package net.minecraft;

public abstract class class_85 extends class_79 {
    protected final int weight;
    protected final int quality;

    protected class_85(int weight, int quality) {
        this.weight = weight;
        this.quality = quality;
    }

    @Override
    public int getWeight(float luck) {
        return Math.max((int) Math.floor(weight + quality * luck), 0);
    }

    public abstract static class class_86<T extends class_86<T>> extends class_79.class_80<T> {
        protected int weight = 1;
        protected int quality = 0;

        public T method_437(int weight) {
            this.weight = weight;
            return getThisBuilder();
        }

        public T method_436(int quality) {
            this.quality = quality;
            return getThisBuilder();
        }
    }
}
