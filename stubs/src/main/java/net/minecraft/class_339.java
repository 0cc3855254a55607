// Stand-in for Minecraft's class_339 (ClickableWidget).
package net.minecraft;

public abstract class class_339 implements class_4068, class_364, class_6379 {
    private int x;
    private int y;
    protected int field_22758;
    protected int field_22759;
    private class_2561 message;
    private class_7919 tooltip;
    private boolean focused;
    public boolean active = true;
    public boolean visible = true;
    protected boolean hovered;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public void method_46419(int y) {
        this.y = y;
    }

    public int method_25368() {
        return field_22758;
    }

    public int method_25364() {
        return field_22759;
    }

    public class_2561 getMessage() {
        return message;
    }

    public void method_47400(class_7919 tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        if (!visible) {
            return;
        }
        hovered = method_25405(mouseX, mouseY);
        method_48579(context, mouseX, mouseY, deltaTicks);
        if (hovered && tooltip != null) {
            class_310 client = class_310.method_1551();
            class_327 textRenderer = client != null ? client.textRenderer : new class_327();
            context.method_51438(textRenderer, tooltip.getContent(), mouseX, mouseY);
        }
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks);

    @Override
    public boolean method_25405(double mouseX, double mouseY) {
        return visible && mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        if (!active || !visible || click.button() != 0 || !method_25405(click.x(), click.y())) {
            return false;
        }
        // No click sound is played here, unlike Minecraft, which plays the button press sound
        // before calling onClick.
        onClick(click, doubled);
        return true;
    }

    /** Runs when a left click lands on the active, visible widget. */
    protected void onClick(class_11909 click, boolean doubled) {
    }

    @Override
    public void method_25365(boolean focused) {
        this.focused = focused;
    }

    @Override
    public boolean method_25370() {
        return focused;
    }

    protected void method_37021(class_6382 builder) {
    }

    protected abstract void method_47399(class_6382 builder);
}
