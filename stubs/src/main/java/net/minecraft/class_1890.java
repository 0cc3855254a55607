// Stand-in for Minecraft's class_1890 (EnchantmentHelper).
package net.minecraft;

public final class class_1890 {
    /** getLevel: the enchantment's level in the stack's enchantments component (0 if absent). */
    public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) {
        return stack.method_58657().method_57536(enchantment);
    }
}
