// Stand-in for Minecraft's class_2246 (Blocks).
package net.minecraft;

import java.util.function.Function;

/** The vanilla blocks the mod names plus a few a job needs; their BlockItems are in class_1802 (Items). */
public final class class_2246 {
    public static final class_2248 field_10124 = register("air", class_2248::new, class_4970.class_2251.method_9637());
    public static final class_2248 field_10340 = register("stone", class_2248::new, strength(1.5F, 6.0F));
    public static final class_2248 field_10431 = register("oak_log", class_2248::new, strength(2.0F, 2.0F).method_50013());
    public static final class_2248 field_10503 = register("oak_leaves", class_2248::new, strength(0.2F, 0.2F).method_50013());
    public static final class_2248 field_10418 = register("coal_ore", class_2248::new, strength(3.0F, 3.0F));
    /**
     * The brewing stand and enchanting table settings here lack the tool requirement and light
     * level they have in the game.
     */
    public static final class_2248 field_10333 = register("brewing_stand", class_2260::new, strength(0.5F, 0.5F));
    public static final class_2248 field_10485 = register("enchanting_table", class_2332::new, strength(5.0F, 1200.0F));
    /**
     * The conduit, respawn anchor, amethyst block and decorated pot are plain blocks here, with
     * none of the behaviour of their own block classes in the game.
     */
    public static final class_2248 field_10502 = register("conduit", class_2248::new, strength(3.0F, 3.0F));
    public static final class_2248 field_23152 = register("respawn_anchor", class_2248::new, strength(50.0F, 1200.0F));
    public static final class_2248 field_27159 = register("amethyst_block", class_2248::new, strength(1.5F, 1.5F));
    public static final class_2248 field_42752 = register("decorated_pot", class_2248::new, strength(0.0F, 0.0F));

    private class_2246() {
    }

    private static class_4970.class_2251 strength(float hardness, float resistance) {
        return class_4970.class_2251.method_9637().method_9629(hardness, resistance);
    }

    private static class_2248 register(String id, Function<class_4970.class_2251, class_2248> factory, class_4970.class_2251 settings) {
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60656(id));
        return class_2378.method_39197(class_7923.field_41175, key, factory.apply(settings.method_63500(key)));
    }
}
