// Stand-in for Minecraft's class_1657 (PlayerEntity).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory;
    private final class_1796 itemCooldownManager = new class_1796();
    private final List<SentMessage> messages = new ArrayList<>();
    private class_1934 gameMode = class_1934.field_9215;
    public class_1703 field_7512;
    public int field_7520;

    /** A message sent to this player: its text and whether it shows as an overlay (action bar). */
    public record SentMessage(class_2561 text, boolean overlay) {
    }

    protected class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
        this.inventory = new class_1661(this);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1796 method_7357() {
        return itemCooldownManager;
    }

    /** The (main) hand holds the inventory's selected hotbar slot. */
    @Override
    public class_1799 method_5998(class_1268 hand) {
        return inventory.method_7391();
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(new SentMessage(message, overlay));
    }

    public List<SentMessage> getSentMessages() {
        return messages;
    }

    public class_1934 method_68876() {
        return gameMode;
    }

    public void setGameMode(class_1934 gameMode) {
        this.gameMode = gameMode;
    }

    @Override
    public boolean method_56992() {
        return gameMode == class_1934.field_9220;
    }

    public void method_7286(class_1799 enchantedItem, int experienceLevels) {
        field_7520 = Math.max(0, field_7520 - experienceLevels);
    }

    /** A plain player opens nothing; the server player does the work. */
    public OptionalInt method_17355(class_3908 factory) {
        return OptionalInt.empty();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        itemCooldownManager.tick();
    }
}
