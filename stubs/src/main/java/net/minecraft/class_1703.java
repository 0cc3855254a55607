// Stand-in for Minecraft's class_1703 (ScreenHandler).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    private final List<class_3915> properties = new ArrayList<>();
    @Nullable
    private final class_3917<?> type;
    public final int syncId;
    private class_1799 cursorStack = class_1799.field_8037;

    protected class_1703(@Nullable class_3917<?> type, int syncId) {
        this.type = type;
        this.syncId = syncId;
    }

    public class_3917<?> getType() {
        if (type == null) {
            throw new UnsupportedOperationException("Unable to construct this menu by type");
        }
        return type;
    }

    protected static void method_17359(class_1263 inventory, int expectedSize) {
        if (inventory.method_5439() < expectedSize) {
            throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expectedSize);
        }
    }

    protected static void method_17361(class_3913 data, int expectedCount) {
        if (data.method_17389() < expectedCount) {
            throw new IllegalArgumentException("Container data count " + data.method_17389() + " is smaller than expected " + expectedCount);
        }
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    protected class_3915 method_17362(class_3915 property) {
        properties.add(property);
        return property;
    }

    protected void method_17360(class_3913 data) {
        for (int i = 0; i < data.method_17389(); i++) {
            method_17362(class_3915.method_17405(data, i));
        }
    }

    public class_1735 method_7611(int index) {
        return field_7761.get(index);
    }

    public class_1799 getCursorStack() {
        return cursorStack;
    }

    public void setCursorStack(class_1799 stack) {
        this.cursorStack = stack;
    }

    public void method_7609(class_1263 inventory) {
        method_7623();
    }

    /** Host: the client's handler with the same sync id, set when the server player opens this one. */
    public class_1703 mirror;

    /** Sends changed slots, then every property by index, to the client's handler, as Minecraft does. */
    public void method_7623() {
        // Properties are copied whether or not they changed, while Minecraft sends only properties
        // whose tracked value changed.
        if (mirror == null) {
            return;
        }
        for (int i = 0; i < Math.min(field_7761.size(), mirror.field_7761.size()); i++) {
            class_1799 stack = field_7761.get(i).method_7677();
            if (!class_1799.areEqual(stack, mirror.field_7761.get(i).method_7677())) {
                mirror.field_7761.get(i).method_53512(stack.method_7972());
            }
        }
        for (int i = 0; i < Math.min(properties.size(), mirror.properties.size()); i++) {
            mirror.properties.get(i).method_17404(properties.get(i).method_17407());
        }
    }

    public boolean method_7604(class_1657 player, int id) {
        return false;
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int slot);

    /** On the server the cursor's stack goes back to the player. */
    public void method_7595(class_1657 player) {
        // The stack always goes into the inventory here, while Minecraft drops it instead when the
        // player is removed or disconnected.
        if (!player.method_73183().method_8608() && !cursorStack.method_7960()) {
            player.method_31548().method_7398(cursorStack);
            cursorStack = class_1799.field_8037;
        }
    }

    /** On the server every stack of the inventory goes back to the player. */
    protected void method_7607(class_1657 player, class_1263 inventory) {
        // As in method_7595, stacks always go into the inventory here, while Minecraft drops them
        // for a removed or disconnected player.
        if (player.method_73183().method_8608()) {
            return;
        }
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5441(i);
            if (!stack.method_7960()) {
                player.method_31548().method_7398(stack);
            }
        }
    }

    /** Moves the stack into slots [startIndex, endIndex): onto equal stacks, then into the first empty slot. */
    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        boolean moved = false;
        if (stack.isStackable()) {
            for (int n = 0; n < endIndex - startIndex && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? endIndex - 1 - n : startIndex + n);
                class_1799 held = slot.method_7677();
                if (held.method_7960() || !class_1799.method_31577(stack, held)) {
                    continue;
                }
                int room = slot.getMaxItemCount(held) - held.method_7947();
                int amount = Math.min(room, stack.method_7947());
                if (amount > 0) {
                    held.method_7939(held.method_7947() + amount);
                    stack.method_7934(amount);
                    slot.method_7668();
                    moved = true;
                }
            }
        }
        for (int n = 0; n < endIndex - startIndex && !stack.method_7960(); n++) {
            class_1735 slot = field_7761.get(fromLast ? endIndex - 1 - n : startIndex + n);
            if (slot.method_7681() || !slot.method_7680(stack)) {
                continue;
            }
            int amount = Math.min(slot.getMaxItemCount(stack), stack.method_7947());
            class_1799 part = stack.method_7972();
            part.method_7939(amount);
            stack.method_7934(amount);
            slot.method_53512(part);
            moved = true;
            break;
        }
        return moved;
    }

    /** A click: PICKUP (button 0 the whole stack, 1 half or one) or QUICK_MOVE (quickMove while it moves). */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        // Out-of-range indices do nothing here, while Minecraft drops the cursor stack when a
        // PICKUP lands outside the window.
        if (slotIndex < 0 || slotIndex >= field_7761.size()) {
            return;
        }
        class_1735 slot = field_7761.get(slotIndex);
        if (actionType == class_1713.field_7794) {
            if (!slot.method_7674(player)) {
                return;
            }
            class_1799 moved = method_7601(player, slotIndex);
            while (!moved.method_7960() && !slot.method_7677().method_7960()
                    && slot.method_7677().method_7909() == moved.method_7909()) {
                moved = method_7601(player, slotIndex);
            }
            return;
        }
        if (actionType != class_1713.field_7790 || (button != 0 && button != 1)) {
            return;
        }
        class_1799 inSlot = slot.method_7677();
        class_1799 cursor = cursorStack;
        if (inSlot.method_7960()) {
            if (!cursor.method_7960()) {
                setCursorStack(slot.insertStack(cursor, button == 0 ? cursor.method_7947() : 1));
            }
        } else if (slot.method_7674(player)) {
            if (cursor.method_7960()) {
                int amount = button == 0 ? inSlot.method_7947() : (inSlot.method_7947() + 1) / 2;
                class_1799 taken = slot.takeStack(amount);
                if (!taken.method_7960()) {
                    setCursorStack(taken);
                    slot.method_7667(player, taken);
                }
            } else if (slot.method_7680(cursor)) {
                if (class_1799.method_31577(inSlot, cursor)) {
                    setCursorStack(slot.insertStack(cursor, button == 0 ? cursor.method_7947() : 1));
                } else if (cursor.method_7947() <= slot.getMaxItemCount(cursor)) {
                    setCursorStack(inSlot);
                    slot.method_53512(cursor);
                }
            } else if (class_1799.method_31577(inSlot, cursor)) {
                int room = cursor.getMaxCount() - cursor.method_7947();
                class_1799 taken = slot.takeStack(Math.min(room, inSlot.method_7947()));
                if (!taken.method_7960()) {
                    cursor.method_7939(cursor.method_7947() + taken.method_7947());
                    slot.method_7667(player, taken);
                }
            }
        }
        slot.method_7668();
    }
}
