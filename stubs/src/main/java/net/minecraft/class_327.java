// Stand-in for Minecraft's class_327 (TextRenderer).
package net.minecraft;

/** Measures text with a fixed advance of 6 pixels per character; no glyphs are drawn. */
public class class_327 {
    public static final int ADVANCE = 6;

    public final int field_2000 = 9;

    public int method_1727(String text) {
        return text == null ? 0 : text.length() * ADVANCE;
    }

    public int method_27525(class_5348 text) {
        return text == null ? 0 : method_1727(text.getString());
    }

    /** The longest start of the text that fits in the width (host part of Minecraft's trimToWidth). */
    public String trimToWidth(String text, int width) {
        int chars = Math.max(0, width / ADVANCE);
        return text.length() <= chars ? text : text.substring(0, chars);
    }
}
