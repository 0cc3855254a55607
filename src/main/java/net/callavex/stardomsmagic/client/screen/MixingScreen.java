package net.callavex.stardomsmagic.client.screen;

import net.minecraft.class_10799;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

/**
 * Mixing stand screen: two potion slots, the rune brew slot and the result above the player's inventory at y 111.
 */
public class MixingScreen extends class_465<MixingScreenHandler> {
    private static final class_2960 TEXTURE = class_2960.method_60655("stardomsmagic", "textures/gui/container/mixing_stand.png");

    public MixingScreen(MixingScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        this.field_2779 = 193;
        // The inventory label sits 94 pixels above the bottom edge, just over the player's rows.
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25290(class_10799.field_56883, TEXTURE, this.field_2776, this.field_2800, 0.0F, 0.0F, this.field_2792, this.field_2779, 256, 256);
    }

    /** Draws the screen, then the tooltip of the hovered slot's stack over it. */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        method_2380(context, mouseX, mouseY);
    }
}
