// Stand-in for Minecraft's class_487 (EnchantingPhrases).
package net.minecraft;

import java.util.Random;

/** Random made-up words for the enchanting offers, cut to a width. */
public class class_487 {
    private static final class_487 INSTANCE = new class_487();
    private static final String[] WORDS = (
            "arcane rune glyph sigil ember frost tide gale stone ash veil lumen umbra aether "
            + "quill tome spire crown thorn bloom wisp shard vow echo orbit nadir zenith"
    ).split(" ");

    private final Random random = new Random();

    public static class_487 method_2481() {
        return INSTANCE;
    }

    /** Three to five random words, trimmed to what fits in the width. */
    public class_5348 method_2479(class_327 textRenderer, int width) {
        StringBuilder phrase = new StringBuilder();
        int count = 3 + random.nextInt(3);
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                phrase.append(' ');
            }
            phrase.append(WORDS[random.nextInt(WORDS.length)]);
        }
        return class_2561.method_43470(textRenderer.trimToWidth(phrase.toString(), width));
    }
}
