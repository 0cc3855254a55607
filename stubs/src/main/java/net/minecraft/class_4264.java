// Stand-in for Minecraft's class_4264 (PressableWidget).
package net.minecraft;

public abstract class class_4264 extends class_339 {
    private static final class_2960 BUTTON = class_2960.method_60656("widget/button");
    private static final class_2960 BUTTON_DISABLED = class_2960.method_60656("widget/button_disabled");
    private static final class_2960 BUTTON_HIGHLIGHTED = class_2960.method_60656("widget/button_highlighted");

    public class_4264(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public abstract void method_25306(class_11907 input);

    @Override
    protected void onClick(class_11909 click, boolean doubled) {
        method_25306(click);
    }

    /** The widget draws itself through drawIcon; drawButton is the plain button it may draw. */
    @Override
    protected final void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        method_75752(context, mouseX, mouseY, deltaTicks);
    }

    protected abstract void method_75752(class_332 context, int mouseX, int mouseY, float deltaTicks);

    protected void method_75794(class_332 context) {
        class_2960 sprite = !active ? BUTTON_DISABLED : (hovered || method_25370()) ? BUTTON_HIGHLIGHTED : BUTTON;
        // Drawn with no alpha tint here; Minecraft's button applies the widget's alpha.
        context.method_52706(class_10799.field_56883, sprite, method_46426(), method_46427(), field_22758, field_22759);
    }
}
