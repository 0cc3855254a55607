// Stand-in for Minecraft's class_3218 (ServerWorld).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    @Override
    public class_5455 method_30349() {
        return server.method_30611();
    }

    @Override
    public class_1845 method_59547() {
        return server.getBrewingRecipeRegistry();
    }
}
