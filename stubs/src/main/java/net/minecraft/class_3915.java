// Stand-in for Minecraft's class_3915 (Property).
package net.minecraft;

public abstract class class_3915 {
    public abstract int method_17407();

    public abstract void method_17404(int value);

    /** A property reading and writing one index of a property delegate. */
    public static class_3915 method_17405(class_3913 delegate, int index) {
        return new class_3915() {
            @Override
            public int method_17407() {
                return delegate.method_17390(index);
            }

            @Override
            public void method_17404(int value) {
                delegate.method_17391(index, value);
            }
        };
    }

    /** A property reading and writing one element of an array. */
    public static class_3915 method_17406(int[] array, int index) {
        return new class_3915() {
            @Override
            public int method_17407() {
                return array[index];
            }

            @Override
            public void method_17404(int value) {
                array[index] = value;
            }
        };
    }
}
