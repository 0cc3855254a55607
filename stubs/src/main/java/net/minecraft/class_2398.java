// Stand-in for Minecraft's class_2398 (ParticleTypes).
package net.minecraft;

public final class class_2398 {
    public static final class_2394 field_11251 = simple("smoke");

    private class_2398() {
    }

    private static class_2394 simple(String path) {
        return new Simple(class_2960.method_60656(path));
    }

    /** A particle effect with no parameters (Minecraft's SimpleParticleType). */
    private record Simple(class_2960 getId) implements class_2394 {
        @Override
        public String toString() {
            return getId.toString();
        }
    }
}
