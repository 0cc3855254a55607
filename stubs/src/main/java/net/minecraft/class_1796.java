// Stand-in for Minecraft's class_1796 (ItemCooldownManager).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, Integer> endTicks = new HashMap<>();
    private int tick;

    /** Cools down the stack's item for the given number of ticks. */
    public void method_62835(class_1799 stack, int duration) {
        if (duration > 0) {
            endTicks.put(stack.method_7909(), tick + duration);
        }
    }

    public boolean method_7904(class_1799 stack) {
        Integer end = endTicks.get(stack.method_7909());
        return end != null && end > tick;
    }

    /** Advances one tick and drops the cooldowns that ran out (the player's tick calls this). */
    public void tick() {
        tick++;
        endTicks.values().removeIf(end -> end <= tick);
    }
}
