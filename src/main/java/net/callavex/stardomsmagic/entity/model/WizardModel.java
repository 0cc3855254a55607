/*
 * getTexturedModelData builds the parts and bakes them onto a 64 by 64 texture, while the
 * constructor only hands an already built root part to the base model.
 */
package net.callavex.stardomsmagic.entity.model;

import net.minecraft.class_10080;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * The wizard's model: a villager-sized head and body on a 64 by 64 texture.
 */
public class WizardModel extends class_583<class_10080> {

    public WizardModel(class_630 root) {
        super(root);
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 root = modelData.method_32111();
        // The head spans y −10 to 0 and the body y 0 to 12, so the two boxes meet at the origin;
        // both use the same part transform.
        root.method_32117("head", class_5606.method_32108().method_32097(-4.0f, -10.0f, -4.0f, 8.0f, 10.0f, 8.0f), class_5603.field_27701);
        root.method_32117("body", class_5606.method_32108().method_32097(-4.0f, 0.0f, -3.0f, 8.0f, 12.0f, 6.0f), class_5603.field_27701);
        return class_5607.method_32110(modelData, 64, 64);
    }
}
