// Stand-in for Minecraft's class_638 (ClientWorld).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_638 extends class_1937 {
    private final class_5455 registries;
    private class_1845 brewingRecipeRegistry;

    public class_638(class_5455 registries) {
        super(true);
        this.registries = registries;
    }

    /** The client's world has no server. */
    @Override
    public MinecraftServer method_8503() {
        return null;
    }

    @Override
    public class_5455 method_30349() {
        return registries;
    }

    @Override
    public class_1845 method_59547() {
        if (brewingRecipeRegistry == null) {
            // Built over an empty feature set, unlike Minecraft, which takes it from the network
            // handler.
            brewingRecipeRegistry = class_1845.method_59701(class_7699.method_45397());
        }
        return brewingRecipeRegistry;
    }
}
