// Stand-in for Minecraft's class_3222 (ServerPlayerEntity).
package net.minecraft;

import java.util.OptionalInt;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final class_3225 field_13974;
    private int screenHandlerSyncId;

    public class_3222(MinecraftServer server, class_3218 world) {
        super(world);
        this.field_13974 = new class_3225(this);
    }

    public class_3218 method_51469() {
        return (class_3218) method_73183();
    }

    /** Builds the handler with a new sync id, makes it current and mirrors it to the client. */
    @Override
    public OptionalInt method_17355(class_3908 factory) {
        if (factory == null) {
            return OptionalInt.empty();
        }
        if (field_7512 != null) {
            closeHandledScreen();
        }
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        class_1703 handler = factory.createMenu(screenHandlerSyncId, method_31548(), this);
        if (handler == null) {
            return OptionalInt.empty();
        }
        field_7512 = handler;
        class_310 client = class_310.method_1551();
        if (client != null) {
            class_3929.open(handler.getType(), client, screenHandlerSyncId, factory.method_5476());
            class_1703 mirror = client.field_1724.field_7512;
            handler.mirror = mirror != null && mirror.syncId == screenHandlerSyncId ? mirror : null;
            handler.method_7623();
        }
        return OptionalInt.of(screenHandlerSyncId);
    }

    /** Sends the open handler's content updates each tick, and closes it once the player can't use it. */
    @Override
    public void method_5773() {
        super.method_5773();
        if (field_7512 != null) {
            field_7512.method_7623();
            if (!field_7512.method_7597(this)) {
                closeHandledScreen();
            }
        }
    }

    /** Host: a button click packet, taken by the open handler with that sync id while the player can use it. */
    public void onButtonClick(int syncId, int buttonId) {
        if (field_7512 != null && field_7512.syncId == syncId && field_7512.method_7597(this) && field_7512.method_7604(this, buttonId)) {
            field_7512.method_7623();
        }
    }

    /** Host: a slot click packet, taken by the open handler with that sync id while the player can use it. */
    public void onClickSlot(int syncId, int slotId, int button, class_1713 actionType) {
        if (field_7512 != null && field_7512.syncId == syncId && field_7512.method_7597(this)) {
            field_7512.method_7593(slotId, button, actionType, this);
            field_7512.method_7623();
        }
    }

    public void closeHandledScreen() {
        if (field_7512 != null) {
            field_7512.method_7595(this);
            field_7512 = null;
        }
    }
}
