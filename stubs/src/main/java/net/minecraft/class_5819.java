// Stand-in for Minecraft's class_5819 (Random).
package net.minecraft;

public interface class_5819 {

    /** create: a new random with a random seed. */
    static class_5819 method_43047() {
        return new Plain(new java.util.Random());
    }

    /** create(seed). */
    static class_5819 method_43049(long seed) {
        return new Plain(new java.util.Random(seed));
    }

    /** nextInt(bound). */
    int method_43048(int bound);

    /** nextFloat. */
    float method_43057();

    /** A random over java.util.Random. */
    final class Plain implements class_5819 {
        private final java.util.Random random;

        private Plain(java.util.Random random) {
            this.random = random;
        }

        @Override
        public int method_43048(int bound) {
            return random.nextInt(bound);
        }

        @Override
        public float method_43057() {
            return random.nextFloat();
        }
    }
}
