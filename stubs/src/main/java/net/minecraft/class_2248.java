// Stand-in for Minecraft's class_2248 (Block).
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.Map;

public class class_2248 extends class_4970 implements class_1935 {
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        this.defaultState = new class_2680(this, Map.of());
    }

    /** A box in sixteenths of a block. */
    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return class_259.cuboid(minX / 16.0, minY / 16.0, minZ / 16.0, maxX / 16.0, maxY / 16.0, maxZ / 16.0);
    }

    /** A column centred on the block, sizeXZ wide, from minY to maxY (sixteenths). */
    public static class_265 method_66404(double sizeXZ, double minY, double maxY) {
        double half = sizeXZ / 2.0;
        return method_9541(8.0 - half, minY, 8.0 - half, 8.0 + half, maxY, 8.0 + half);
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        // The game's Block returns a real codec, whereas this stub returns null.
        return null;
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    protected final void setDefaultState(class_2680 state) {
        this.defaultState = state;
    }

    @Override
    public class_1792 method_8389() {
        return class_1792.field_8003.getOrDefault(this, class_1802.field_8162);
    }

    public class_6880.class_6883<class_2248> method_40142() {
        return class_7923.field_41175.method_10223(class_7923.field_41175.method_10221(this)).orElseThrow();
    }

    /** After a player broke the block: drops the block's item at the block (server only). */
    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity, class_1799 tool) {
        if (world.method_8608()) {
            return;
        }
        // This stub drops exactly one of the block's own item and ignores loot tables, the tool
        // and its enchantments. The game drops loot-table stacks, so coal ore yields its block
        // item here rather than coal.
        class_1799 stack = new class_1799(method_8389());
        if (!stack.method_7960()) {
            world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
        }
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "Block{" + (id == null ? "unregistered" : id.toString()) + "}";
    }
}
