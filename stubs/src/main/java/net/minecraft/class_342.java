// Stand-in for Minecraft's class_342 (TextFieldWidget).
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
    /** GLFW's backspace key. */
    private static final int KEY_BACKSPACE = 259;

    private final class_327 textRenderer;
    private String text = "";
    private int maxLength = 32;
    private boolean drawsBackground = true;
    private int editableColor = 0xFFE0E0E0;
    private class_2561 placeholder;
    private Consumer<String> changedListener;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        super(x, y, width, height, text);
        this.textRenderer = textRenderer;
    }

    private void onChanged() {
        if (changedListener != null) {
            changedListener.accept(text);
        }
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
        if (text.length() > maxLength) {
            text = text.substring(0, maxLength);
            onChanged();
        }
    }

    public void method_1858(boolean drawsBackground) {
        this.drawsBackground = drawsBackground;
    }

    public void method_1862(boolean visible) {
        this.visible = visible;
    }

    public void method_1868(int color) {
        this.editableColor = color;
    }

    public void method_47404(class_2561 placeholder) {
        this.placeholder = placeholder;
    }

    public void method_1863(Consumer<String> changedListener) {
        this.changedListener = changedListener;
    }

    private boolean isEditable() {
        return visible && active && method_25370();
    }

    @Override
    public boolean method_25400(class_11905 input) {
        if (!isEditable()) {
            return false;
        }
        String typed = input.asString();
        // Input that would pass the limit is dropped whole and always goes at the end, unlike
        // Minecraft, which filters disallowed characters and inserts what fits at the cursor.
        if (text.length() + typed.length() <= maxLength) {
            text = text + typed;
            onChanged();
        }
        return true;
    }

    @Override
    public boolean method_25404(class_11908 input) {
        if (!isEditable()) {
            return false;
        }
        if (input.method_74228() == KEY_BACKSPACE) {
            if (!text.isEmpty()) {
                // There is no cursor, so only the last code point goes, unlike Minecraft, which
                // deletes before its cursor.
                text = text.substring(0, text.offsetByCodePoints(text.length(), -1));
                onChanged();
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onClick(class_11909 click, boolean doubled) {
        method_25365(true);
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        int x = method_46426();
        int y = method_46427();
        if (drawsBackground) {
            context.method_25294(x - 1, y - 1, x + field_22758 + 1, y + field_22759 + 1, method_25370() ? -1 : 0xFFA0A0A0);
            context.method_25294(x, y, x + field_22758, y + field_22759, 0xFF000000);
        }
        int textX = drawsBackground ? x + 4 : x;
        int textY = drawsBackground ? y + (field_22759 - 8) / 2 : y;
        if (text.isEmpty() && placeholder != null && !method_25370()) {
            context.method_51439(textRenderer, placeholder, textX, textY, 0xFF707070, true);
        } else {
            context.method_51433(textRenderer, textRenderer.trimToWidth(text, field_22758 - 8), textX, textY, editableColor, true);
        }
    }

    @Override
    protected void method_47399(class_6382 builder) {
        method_37021(builder);
    }
}
