// Stand-in for Minecraft's class_9306 (TradedItem).
package net.minecraft;

public final class class_9306 {
    private final class_1799 stack;

    public class_9306(class_1935 item, int count) {
        this.stack = new class_1799(item, count);
    }

    /**
     * This gives the item itself, where the game's record gives a registry entry.
     */
    public class_1792 item() {
        return stack.method_7909();
    }

    public int count() {
        return stack.method_7947();
    }
}
