// Stand-in for Minecraft's class_6379 (Selectable).
package net.minecraft;

public interface class_6379 {
}
