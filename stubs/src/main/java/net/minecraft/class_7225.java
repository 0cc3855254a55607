// Stand-in for Minecraft's class_7225 (RegistryWrapper).
package net.minecraft;

public interface class_7225<T> {

    /** WrapperLookup: the registries passed to loot table callbacks (nothing here reads them). */
    interface class_7874 {
        class_7874 EMPTY = new class_7874() {
        };
    }
}
