// Stand-in for Minecraft's class_1299 (EntityType).
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1538> field_6112 = register("lightning_bolt", new class_1299<>(class_1538::new, 0.0F));
    public static final class_1299<class_1473> field_6047 = register("snow_golem", new class_1299<>(class_1473::new, 1.7F));
    public static final class_1299<class_1674> field_6066 = register("fireball", new class_1299<>(class_1674::new, 0.85F));
    public static final class_1299<class_1684> field_6082 = register("ender_pearl", new class_1299<>(class_1684::new, 0.2125F));
    /**
     * Has no factory here, so method_5883 gives null for items, while Minecraft builds this type
     * with the item entity's constructor.
     */
    public static final class_1299<class_1542> field_6052 = register("item", new class_1299<>(null, 0.2125F));
    public static final class_1299<class_1677> field_6049 = register("small_fireball", new class_1299<>(class_1677::new, 0.265625F));
    public static final class_1299<class_8956> field_47243 = register("wind_charge", new class_1299<>(class_8956::new, 0.265625F));
    public static final class_1299<class_1657> field_6097 = register("player", new class_1299<>(null, 1.62F));

    private final class_4049<T> factory;
    private final float eyeHeight;

    /** Host constructor: a factory (null for types the game does not create this way) and the eye height. */
    public class_1299(class_4049<T> factory, float eyeHeight) {
        this.factory = factory;
        this.eyeHeight = eyeHeight;
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_1299<T> type) {
        class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(id), type);
        return type;
    }

    /** Creates a new entity of this type in the world, or null when the type has no factory. */
    public T method_5883(class_1937 world, class_3730 reason) {
        return factory == null ? null : factory.create(this, world);
    }

    public float getEyeHeight() {
        return eyeHeight;
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float eyeHeight = 0.85F * 1.8F;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        /**
         * The spawn group is ignored here, while Minecraft's builder keeps it for the built type.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.eyeHeight = height * 0.85F;
            return this;
        }

        public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
            return new class_1299<>(factory, eyeHeight);
        }
    }
}
