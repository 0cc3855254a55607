// Stand-in for Minecraft's class_5134 (EntityAttributes).
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_1320> field_23716 = of("max_health", 20.0);
    public static final class_6880<class_1320> field_23717 = of("follow_range", 32.0);
    public static final class_6880<class_1320> field_23719 = of("movement_speed", 0.7);
    public static final class_6880<class_1320> field_23721 = of("attack_damage", 2.0);

    private static class_6880<class_1320> of(String name, double defaultValue) {
        // A direct entry, unregistered and without Minecraft's value limits.
        return class_6880.method_40223(new class_1320("attribute.name." + name, defaultValue));
    }
}
