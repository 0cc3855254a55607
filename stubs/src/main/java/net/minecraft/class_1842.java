// Stand-in for Minecraft's class_1842 (Potion).
package net.minecraft;

import java.util.List;

public class class_1842 {
    private final String baseName;
    private final List<class_1293> effects;

    public class_1842(String baseName, class_1293... effects) {
        this.baseName = baseName;
        this.effects = List.of(effects);
    }

    public List<class_1293> method_8049() {
        return effects;
    }

    public String getBaseName() {
        return baseName;
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41179.method_10221(this);
        return id == null ? "Potion{" + baseName + "}" : id.toString();
    }
}
