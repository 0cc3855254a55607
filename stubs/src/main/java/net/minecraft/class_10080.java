// Stand-in for Minecraft's class_10080 (VillagerEntityRenderState).
package net.minecraft;

public class class_10080 extends class_10042 {
}
