// Stand-in for Minecraft's class_3917 (ScreenHandlerType).
package net.minecraft;

public class class_3917<T extends class_1703> {
    /** The vanilla enchanting table's type, registered as minecraft:enchantment. */
    public static final class_3917<class_1718> ENCHANTMENT = class_2378.method_10230(
            class_7923.field_41187, class_2960.method_60656("enchantment"),
            new class_3917<>(class_1718::new, class_7699.method_45397()));

    private final class_3918<T> factory;

    public class_3917(class_3918<T> factory, class_7699 requiredFeatures) {
        this.factory = factory;
    }

    /** Builds the handler as the client does when the server opens a screen of this type. */
    public T create(int syncId, class_1661 playerInventory) {
        return factory.create(syncId, playerInventory);
    }

    @FunctionalInterface
    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
