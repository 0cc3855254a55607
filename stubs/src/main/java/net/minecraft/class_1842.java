// Stand-in for Minecraft's class_1842 (Potion).
package net.minecraft;

import java.util.List;

/**
 * Unlike Minecraft's Potion, keeps no base name.
 */
public class class_1842 {
    private final List<class_1293> effects;

    public class_1842(class_1293... effects) {
        this.effects = List.of(effects);
    }

    public List<class_1293> method_8049() {
        return effects;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41179.method_10221(this));
    }
}
