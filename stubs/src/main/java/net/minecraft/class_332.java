// Stand-in for Minecraft's class_332 (DrawContext).
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** No renderer: every draw is recorded as a {@link Call} in screen coordinates. */
public class class_332 {
    /** One recorded draw; value is the texture/sprite id, text or item id; an item's color is its count. */
    public record Call(String kind, String value, int x, int y, int w, int h, int color) {
    }

    private final List<Call> calls = new ArrayList<>();
    private int offsetX;
    private int offsetY;

    public List<Call> getCalls() {
        return Collections.unmodifiableList(calls);
    }

    /** Moves the origin of later draws, as the matrix translation does in Minecraft. */
    public void translate(int dx, int dy) {
        offsetX += dx;
        offsetY += dy;
    }

    private void record(String kind, String value, int x, int y, int w, int h, int color) {
        calls.add(new Call(kind, value, x + offsetX, y + offsetY, w, h, color));
    }

    public void method_25290(RenderPipeline pipeline, class_2960 texture, int x, int y, float u, float v,
                             int width, int height, int textureWidth, int textureHeight) {
        // The u and v offsets and the texture size are dropped here, while in Minecraft they
        // choose which region of the texture is drawn; only the target rectangle is recorded.
        record("texture", texture.toString(), x, y, width, height, -1);
    }

    public void method_52706(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height) {
        record("sprite", sprite.toString(), x, y, width, height, -1);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        int left = Math.min(x1, x2);
        int top = Math.min(y1, y2);
        record("fill", null, left, top, Math.max(x1, x2) - left, Math.max(y1, y2) - top, color);
    }

    public void method_73198(int x, int y, int width, int height, int color) {
        record("stroke", null, x, y, width, height, color);
    }

    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        method_51433(textRenderer, text, x, y, color, true);
    }

    /**
     * The shadow flag is ignored, so a call records the same way with or without it, unlike
     * Minecraft, which draws a drop shadow under the text when it is true.
     */
    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        if (text == null) {
            return;
        }
        record("text", text, x, y, textRenderer.method_1727(text), textRenderer.field_2000, color);
    }

    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        method_51433(textRenderer, text.getString(), x, y, color, shadow);
    }

    /** Breaks the text into lines no wider than width, each drawn one font height below the last. */
    public void method_51440(class_327 textRenderer, class_5348 text, int x, int y, int width, int color,
                             boolean shadow) {
        int lineY = y;
        for (String line : wrap(textRenderer, text.getString(), width)) {
            method_51433(textRenderer, line, x, lineY, color, shadow);
            lineY += textRenderer.field_2000;
        }
    }

    private static List<String> wrap(class_327 textRenderer, String text, int width) {
        List<String> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.split(" ")) {
            String candidate = line.length() == 0 ? word : line + " " + word;
            if (textRenderer.method_1727(candidate) <= width) {
                line.setLength(0);
                line.append(candidate);
                continue;
            }
            if (line.length() > 0) {
                lines.add(line.toString());
                line.setLength(0);
            }
            // A word wider than the line is cut into pieces that fit.
            String rest = word;
            while (textRenderer.method_1727(rest) > width && width >= class_327.ADVANCE) {
                String piece = textRenderer.trimToWidth(rest, width);
                lines.add(piece);
                rest = rest.substring(piece.length());
            }
            line.append(rest);
        }
        if (line.length() > 0) {
            lines.add(line.toString());
        }
        return lines;
    }

    public void method_51438(class_327 textRenderer, class_2561 text, int x, int y) {
        record("tooltip", text.getString(), x, y, textRenderer.method_27525(text), textRenderer.field_2000, -1);
    }

    /** Draws the stack's tooltip, headed by its name. */
    public void method_51446(class_327 textRenderer, class_1799 stack, int x, int y) {
        method_51438(textRenderer, stack.method_7964(), x, y);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        if (stack.method_7960()) {
            return;
        }
        record("item", stack.method_7909().toString(), x, y, 16, 16, stack.method_7947());
    }

    /**
     * Nothing is clipped here: later draws are recorded in full, unlike Minecraft, where this
     * limits drawing to the rectangle until the matching end call.
     */
    public void method_44379(int x1, int y1, int x2, int y2) {
        record("scissor", null, x1, y1, x2 - x1, y2 - y1, 0);
    }

    public void method_44380() {
        record("scissor_end", null, 0, 0, 0, 0, 0);
    }
}
