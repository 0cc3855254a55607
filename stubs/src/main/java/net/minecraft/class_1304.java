// Stand-in for Minecraft's class_1304 (EquipmentSlot).
package net.minecraft;

public enum class_1304 {
    field_6169
}
