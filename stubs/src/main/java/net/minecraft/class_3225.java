// Stand-in for Minecraft's class_3225 (ServerPlayerInteractionManager).
package net.minecraft;

public class class_3225 {
    protected class_3218 field_14007;
    protected final class_3222 field_14008;

    public class_3225(class_3222 player) {
        this.field_14008 = player;
        this.field_14007 = player.method_51469();
    }

    /** Breaks the block; out of creative the tool takes 1 damage and the block drops its item. */
    public boolean method_14266(class_2338 pos) {
        class_2680 state = field_14007.method_8320(pos);
        if (state.isAir()) {
            return false;
        }
        class_2586 blockEntity = field_14007.method_8321(pos);
        class_2248 block = state.method_26204();
        boolean removed = field_14007.method_8650(pos, false);
        if (field_14008.method_56992()) {
            return removed;
        }
        class_1799 tool = field_14008.method_6047();
        class_1799 toolBefore = tool.method_7972();
        // Damage is a flat 1 and drops skip the harvest check; Minecraft lets the item's postMine
        // decide damage and requires canHarvest.
        if (tool.method_7963()) {
            tool.method_61653(1, field_14008);
        }
        if (removed) {
            block.method_9556(field_14007, field_14008, pos, state, blockEntity, toolBefore);
        }
        return removed;
    }
}
