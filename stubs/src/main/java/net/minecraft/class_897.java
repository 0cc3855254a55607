// Stand-in for Minecraft's class_897 (EntityRenderer).
package net.minecraft;

/** method_55831 takes the erased EntityRenderState so that subclasses narrowing the state can override it. */
public abstract class class_897<T extends class_1297, S extends class_10017> {
    protected float shadowRadius;

    protected class_897(class_5617.class_5618 ctx) {
    }

    public abstract S method_55269();

    protected float method_55831(class_10017 state) {
        return shadowRadius;
    }

    /** The host's way to read the shadow radius of a state. */
    public float getShadowRadius(class_10017 state) {
        return method_55831(state);
    }
}
