// Stand-in for Minecraft's class_1291 (StatusEffect).
package net.minecraft;

public class class_1291 {
    /**
     * The color is ignored, unlike Minecraft's.
     */
    public class_1291(int color) {
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41174.method_10221(this);
        return id == null ? super.toString() : id.toString();
    }
}
