// Stand-in for Minecraft's class_5617 (EntityRendererFactory).
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T, ?> create(class_5618 ctx);

    /** What a renderer is built from: here, the model layers registered on the client. */
    class class_5618 {
        /** Bakes the layer's registered model; a layer with no model is refused, as in Minecraft. */
        public class_630 method_32167(class_5601 layer) {
            EntityModelLayerRegistry.TexturedModelDataProvider provider = EntityModelLayerRegistry.getProvider(layer);
            if (provider == null) {
                throw new IllegalArgumentException("No model for layer " + layer);
            }
            return provider.createModelData().method_32109();
        }
    }
}
