// Stand-in for Minecraft's class_922 (LivingEntityRenderer).
package net.minecraft;

public abstract class class_922<T extends class_1309, S extends class_10042, M extends class_583<? super S>>
        extends class_897<T, S> {
    protected M model;

    protected class_922(class_5617.class_5618 ctx, M model, float shadowRadius) {
        super(ctx);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public M getModel() {
        return model;
    }

    public abstract class_2960 method_3885(S state);

    /** LivingEntityRenderer's own getShadowRadius, over the living state. */
    protected float method_55832(class_10042 state) {
        return shadowRadius;
    }

    @Override
    protected float method_55831(class_10017 state) {
        return method_55832((class_10042) state);
    }
}
