// Stand-in for Minecraft's class_2394 (ParticleEffect).
package net.minecraft;

public interface class_2394 {
    /** The particle type's id, e.g. minecraft:smoke. */
    class_2960 getId();
}
