// Stand-in for Minecraft's class_2561 (Text).
package net.minecraft;

import java.util.List;

public interface class_2561 extends class_5348 {

    /** literal. */
    static class_5250 method_43470(String string) {
        return class_5250.literal(string);
    }

    /** translatable. */
    static class_5250 method_43471(String key) {
        return class_5250.translatable(key);
    }

    /** empty. */
    static class_5250 method_43473() {
        return class_5250.literal("");
    }

    class_2583 getStyle();

    List<class_2561> getSiblings();
}
