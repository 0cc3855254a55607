// Stand-in for Minecraft's com.mojang.blaze3d.pipeline.RenderPipeline.
package com.mojang.blaze3d.pipeline;

public class RenderPipeline {
}
