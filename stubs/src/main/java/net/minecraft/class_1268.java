// Stand-in for Minecraft's class_1268 (Hand).
package net.minecraft;

public enum class_1268 {
    field_5808
}
