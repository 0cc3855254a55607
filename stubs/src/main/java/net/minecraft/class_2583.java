// Stand-in for Minecraft's class_2583 (Style).
package net.minecraft;

import java.util.Objects;

public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null);

    /**
     * Only italic is kept; Minecraft's Style also carries colour, bold, underline and other
     * attributes.
     */
    private final Boolean italic;

    private class_2583(Boolean italic) {
        this.italic = italic;
    }

    /** withItalic. */
    public class_2583 method_10978(Boolean italic) {
        return new class_2583(italic);
    }

    public boolean isEmpty() {
        return italic == null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2583 other && Objects.equals(italic, other.italic);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(italic);
    }

    @Override
    public String toString() {
        return "Style{italic=" + italic + "}";
    }
}
