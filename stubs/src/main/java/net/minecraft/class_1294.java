// Stand-in for Minecraft's class_1294 (StatusEffects).
package net.minecraft;

/**
 * Registers only six status effects, a small part of Minecraft's StatusEffects.
 */
public final class class_1294 {
    public static final class_6880<class_1291> SPEED = register("speed", new class_1291(0x33EBFF));
    public static final class_6880<class_1291> INSTANT_HEALTH = register("instant_health", new class_1291(0xF82423));
    public static final class_6880<class_1291> REGENERATION = register("regeneration", new class_1291(0xCD5CAB));
    public static final class_6880<class_1291> NIGHT_VISION = register("night_vision", new class_1291(0xC2FF66));
    public static final class_6880<class_1291> STRENGTH = register("strength", new class_1291(0xFFC700));
    public static final class_6880<class_1291> SLOWNESS = register("slowness", new class_1291(0x8BAFE0));

    private class_1294() {
    }

    private static class_6880<class_1291> register(String id, class_1291 effect) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60656(id), effect);
    }
}
