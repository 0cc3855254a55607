/*
 * Defines an inventory slot that accepts only two kinds of stacks and picks its empty-slot texture
 * from the screen that is currently open. When that screen implements ScreenAccessor and reports
 * tab 1, the rune texture is used; otherwise the lapis texture is used.
 */
package net.callavex.stardomsmagic.screen;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.callavex.stardomsmagic.client.screen.ScreenAccessor;
import net.callavex.stardomsmagic.items.ModItems;

public class LapisRuneSlot extends class_1735 {
    private static final class_2960 EMPTY_LAPIS_LAZULI_SLOT_TEXTURE = class_2960.method_60656("container/slot/lapis_lazuli");
    private static final class_2960 EMPTY_RUNE_SLOT_TEXTURE = class_2960.method_60655("stardomsmagic", "container/slot/rune_enchant");

    public LapisRuneSlot(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        // Only stacks matching class_1802.field_8759 or ModItems.RUNE_ENCHANT pass this check; any
        // other stack is refused.
        return stack.method_31574(class_1802.field_8759) || stack.method_31574(ModItems.RUNE_ENCHANT);
    }

    @Override
    public class_2960 method_7679() {
        // Use the Minecraft client to access the current screen
        class_310 client = class_310.method_1551();
        // With no client, or with an open screen that does not implement ScreenAccessor, this
        // falls through to the lapis texture, so the slot still works on any screen.
        if (client != null && client.field_1755 instanceof ScreenAccessor) {
            int currentTab = ((ScreenAccessor) client.field_1755).getCurrentTab();
            // Show the rune slot image whenever the rune tab is active
            if (currentTab == 1) {
                return EMPTY_RUNE_SLOT_TEXTURE;
            }
        }
        return EMPTY_LAPIS_LAZULI_SLOT_TEXTURE;
    }
}
