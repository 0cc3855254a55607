// Stand-in for Minecraft's class_1847 (Potions).
package net.minecraft;

/**
 * Registers only twelve potions, a small part of Minecraft's set; bootstrap has an empty body, so
 * calling it only loads this class and runs the registrations, unlike Minecraft's Potions, whose
 * registration method returns the water entry.
 */
public final class class_1847 {
    public static final class_6880<class_1842> field_8991 = register("water", new class_1842());
    public static final class_6880<class_1842> AWKWARD = register("awkward", new class_1842());
    public static final class_6880<class_1842> NIGHT_VISION = register("night_vision",
            new class_1842(new class_1293(class_1294.NIGHT_VISION, 3600, 0)));
    public static final class_6880<class_1842> LONG_NIGHT_VISION = register("long_night_vision",
            new class_1842(new class_1293(class_1294.NIGHT_VISION, 9600, 0)));
    public static final class_6880<class_1842> SWIFTNESS = register("swiftness",
            new class_1842(new class_1293(class_1294.SPEED, 3600, 0)));
    public static final class_6880<class_1842> LONG_SWIFTNESS = register("long_swiftness",
            new class_1842(new class_1293(class_1294.SPEED, 9600, 0)));
    public static final class_6880<class_1842> STRONG_SWIFTNESS = register("strong_swiftness",
            new class_1842(new class_1293(class_1294.SPEED, 1800, 1)));
    public static final class_6880<class_1842> HEALING = register("healing",
            new class_1842(new class_1293(class_1294.INSTANT_HEALTH, 1, 0)));
    public static final class_6880<class_1842> STRONG_HEALING = register("strong_healing",
            new class_1842(new class_1293(class_1294.INSTANT_HEALTH, 1, 1)));
    public static final class_6880<class_1842> REGENERATION = register("regeneration",
            new class_1842(new class_1293(class_1294.REGENERATION, 900, 0)));
    public static final class_6880<class_1842> LONG_REGENERATION = register("long_regeneration",
            new class_1842(new class_1293(class_1294.REGENERATION, 1800, 0)));
    public static final class_6880<class_1842> STRONG_REGENERATION = register("strong_regeneration",
            new class_1842(new class_1293(class_1294.REGENERATION, 450, 1)));

    /** Host: loading this class registers the potions (called by the item bootstrap). */
    public static void bootstrap() {
    }

    private static class_6880<class_1842> register(String id, class_1842 potion) {
        return class_2378.method_47985(class_7923.field_41179, class_2960.method_60656(id), potion);
    }
}
