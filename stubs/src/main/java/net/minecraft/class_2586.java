// Stand-in for Minecraft's class_2586 (BlockEntity).
package net.minecraft;

public class class_2586 {
    private class_2680 cachedState;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        if (type != null && !type.supports(state)) {
            throw new IllegalStateException("Invalid block entity " + type + " state at " + pos + ", got " + state);
        }
        // Type and position are not kept, unlike Minecraft's BlockEntity.
        this.cachedState = state;
    }

    public void setCachedState(class_2680 state) {
        this.cachedState = state;
    }
}
