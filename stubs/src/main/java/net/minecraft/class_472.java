// Stand-in for Minecraft's class_472 (BrewingStandScreen).
package net.minecraft;

/** Minecraft's own brewing stand screen; its handler is typed as a plain ScreenHandler here. */
public class class_472 extends class_465<class_1703> {
    private static final class_2960 TEXTURE = class_2960.method_60656("textures/gui/container/brewing_stand.png");

    public class_472(class_1703 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        super.method_25394(context, mouseX, mouseY, deltaTicks);
        method_2380(context, mouseX, mouseY);
    }

    @Override
    protected void method_2389(class_332 context, float deltaTicks, int mouseX, int mouseY) {
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;
        // Only the panel texture; Minecraft also draws the fuel bar, brewing progress and bubbles.
        context.method_25290(class_10799.field_56883, TEXTURE, x, y, 0.0F, 0.0F, this.field_2792, this.field_2779, 256, 256);
    }
}
