// Stand-in for Minecraft's class_10799 (RenderPipelines).
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public final class class_10799 {
    /**
     * In this stub the pipeline is a bare object that sets up no shaders or blending, unlike the
     * game's.
     */
    public static final RenderPipeline field_56883 = new RenderPipeline();

    private class_10799() {
    }
}
