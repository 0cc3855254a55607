// Stand-in for Minecraft's class_5250 (MutableText).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** A literal string or a translation key, a style and appended siblings. */
public final class class_5250 implements class_2561 {
    private final String literal;
    private final String translationKey;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    private class_5250(String literal, String translationKey) {
        this.literal = literal;
        this.translationKey = translationKey;
    }

    static class_5250 literal(String string) {
        return new class_5250(Objects.requireNonNull(string), null);
    }

    static class_5250 translatable(String key) {
        return new class_5250(null, Objects.requireNonNull(key));
    }

    /** setStyle. */
    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    /** append(String): appends a literal sibling. */
    public class_5250 method_27693(String string) {
        siblings.add(literal(string));
        return this;
    }

    /** The translation key, or null for a literal text. */
    public String getTranslationKey() {
        return translationKey;
    }

    @Override
    public class_2583 getStyle() {
        return style;
    }

    @Override
    public List<class_2561> getSiblings() {
        // Read-only here; Minecraft's getSiblings returns the live list.
        return Collections.unmodifiableList(siblings);
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder();
        // A translation is looked up by key alone here; Minecraft's translatable text also fills
        // in arguments.
        sb.append(literal != null ? literal : class_2477.getInstance().get(translationKey));
        for (class_2561 sibling : siblings) {
            sb.append(sibling.getString());
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5250 other && Objects.equals(literal, other.literal)
                && Objects.equals(translationKey, other.translationKey)
                && style.equals(other.style) && siblings.equals(other.siblings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(literal, translationKey, style, siblings);
    }

    @Override
    public String toString() {
        String content = literal != null ? "literal{" + literal + "}" : "translation{key='" + translationKey + "'}";
        StringBuilder sb = new StringBuilder(content);
        if (!style.isEmpty()) {
            sb.append("[style=").append(style).append("]");
        }
        if (!siblings.isEmpty()) {
            sb.append("[siblings=").append(siblings).append("]");
        }
        return sb.toString();
    }
}
