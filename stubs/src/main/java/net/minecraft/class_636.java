// Stand-in for Minecraft's class_636 (ClientPlayerInteractionManager).
package net.minecraft;

import java.util.function.Consumer;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.server.MinecraftServer;

/** The client's screen clicks: done on the client's handler where Minecraft does so, then sent to the server. */
public class class_636 {

    /** clickSlot: the client's handler takes the click, then the server player's handler. */
    public void method_2906(int syncId, int slotId, int button, class_1713 actionType, class_1657 player) {
        if (player.field_7512 == null || player.field_7512.syncId != syncId) {
            return;
        }
        player.field_7512.method_7593(slotId, button, actionType, player);
        send(serverPlayer -> serverPlayer.onClickSlot(syncId, slotId, button, actionType));
    }

    /** clickButton: sends the button click; the client's handler already took it. */
    public void method_2900(int syncId, int buttonId) {
        send(serverPlayer -> serverPlayer.onButtonClick(syncId, buttonId));
    }

    /** Host: the packet's handling runs on the server's queue, as the loopback's payloads do. */
    private static void send(Consumer<class_3222> handling) {
        MinecraftServer server = StandInLoader.server();
        class_3222 player = StandInLoader.serverPlayer();
        if (server == null || player == null) {
            throw new IllegalStateException("Cannot send packets when not in game!");
        }
        server.execute(() -> handling.accept(player));
        server.runTasks();
    }
}
