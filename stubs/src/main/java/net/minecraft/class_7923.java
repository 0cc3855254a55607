// Stand-in for Minecraft's class_7923 (Registries).
package net.minecraft;

public final class class_7923 {
    /**
     * Minecraft's block, item, entity type and villager profession registries fall back to a
     * default entry for unknown ids; none is given here.
     */
    public static final class_2378<class_2248> field_41175 = new class_2370<>(class_7924.field_41254);
    public static final class_2378<class_1792> field_41178 = new class_2370<>(class_7924.field_41197);
    public static final class_2378<class_1842> field_41179 = new class_2370<>(class_7924.field_41213);
    public static final class_2378<class_1299<?>> field_41177 = new class_2370<>(class_7924.field_41266);
    public static final class_2378<class_4158> field_41128 = new class_2370<>(class_7924.field_41212);
    public static final class_2378<class_3852> field_41195 = new class_2370<>(class_7924.field_41234);
    public static final class_2378<class_2591<?>> field_41181 = new class_2370<>(key("block_entity_type"));
    public static final class_2378<class_3917<?>> field_41187 = new class_2370<>(key("menu"));
    public static final class_2378<class_1761> field_44687 = new class_2370<>(key("creative_mode_tab"));
    public static final class_2378<class_9331<?>> field_49658 = new class_2370<>(key("data_component_type"));
    public static final class_2378<class_4140<?>> field_41129 = new class_2370<>(key("memory_module_type"));
    public static final class_2378<class_1291> field_41174 = new class_2370<>(key("mob_effect"));

    private class_7923() {
    }

    private static <T> class_5321<class_2378<T>> key(String id) {
        return class_5321.method_29180(class_2960.method_60656(id));
    }
}
