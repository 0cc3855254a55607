// Stand-in for Minecraft's class_9779 (RenderTickCounter).
package net.minecraft;

public interface class_9779 {
    /** A counter for frames drawn outside of ticking (the host's HUD and screen renders). */
    class_9779 ZERO = new class_9779() {
    };
}
