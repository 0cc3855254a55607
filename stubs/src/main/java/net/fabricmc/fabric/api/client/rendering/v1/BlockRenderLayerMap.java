// Stand-in for Fabric API's BlockRenderLayerMap.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_11515;
import net.minecraft.class_2248;

public final class BlockRenderLayerMap {
    private static final Map<class_2248, class_11515> BLOCKS = new HashMap<>();

    private BlockRenderLayerMap() {
    }

    public static void putBlock(class_2248 block, class_11515 layer) {
        BLOCKS.put(block, layer);
    }

    /** The layer put for the block, or null when none was. */
    public static class_11515 get(class_2248 block) {
        return BLOCKS.get(block);
    }
}
