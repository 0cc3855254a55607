/*
 * Client-only renderer for WizardEntity that draws the WizardModel baked from the
 * stardomsmagic:wizard main layer. It always uses the same wizard texture and makes a new
 * class_10080 render state on each call.
 */
package net.callavex.stardomsmagic.client.render.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_10080;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.callavex.stardomsmagic.entity.WizardEntity;
import net.callavex.stardomsmagic.entity.model.WizardModel;

@Environment(EnvType.CLIENT)
public class WizardEntityRenderer extends class_927<WizardEntity, class_10080, WizardModel> {

    private static final class_2960 TEXTURE = class_2960.method_60655("stardomsmagic", "textures/entity/wizard.png");

    public static final class_5601 WIZARD_LAYER = new class_5601(
            class_2960.method_60655("stardomsmagic", "wizard"), "main");

    public WizardEntityRenderer(class_5617.class_5618 ctx) {

        // Bakes the model from the layer through the context, so that layer must already be
        // registered under the same id and name.
        super(ctx, new WizardModel(ctx.method_32167(WIZARD_LAYER)), 0.5f);
    }

    @Override
    public class_10080 method_55269() {
        return new class_10080();
    }

    @Override
    public class_2960 method_3885(class_10080 villagerEntityRenderState) {
        return TEXTURE;
    }

    protected float method_55831(class_10017 renderState) {
        // The cast lets the parent's method take the state, and any state that is not a
        // class_10042 throws ClassCastException.
        return super.method_55832((class_10042) renderState);

    }
}
