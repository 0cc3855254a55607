// Stand-in for Minecraft's class_11515 (BlockRenderLayer).
package net.minecraft;

public enum class_11515 {
    field_60925
}
