/*
 * Edits three rune slots stored in a spellbook stack's field_49622 component, followed by 27 main
 * and 9 hotbar player slots. The stack-based constructor copies up to three stored items into a
 * class_1277(3). Closing on the server copies all three slots back into that same stack object, so
 * slot i maps to list position i in both directions. The editor stays usable only while one of the
 * player's hands holds that exact stack, and the other two constructors supply an empty or given
 * inventory with field_8037 as the book.
 */
package net.callavex.stardomsmagic.client.screen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_9288;
import net.minecraft.class_9334;
import net.callavex.stardomsmagic.items.SpellRuneItem;

public class SpellbookScreenHandler extends class_1703 {
    private final class_1263 inventory;
    private final class_1799 spellbookStack;
    
    // Slot positions
    public static final int SPELL_SLOTS_X = 60;  // First spell slot X position
    public static final int SPELL_SLOTS_Y = 49;  // All slots Y position
    public static final int SPELL_SLOTS_SPACING = 20;  // Spacing between spell slots
    
    /**
     * With 18-pixel steps, main rows sit at y 111, 129 and 147 and the hotbar at y 169, with x
     * running from 8 to 152.
     */
    public static final int PLAYER_INVENTORY_X = 8;
    public static final int PLAYER_INVENTORY_Y = 111;
    public static final int HOTBAR_Y = 169;
    
    public SpellbookScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1277(3));
    }
    
    public SpellbookScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory) {
        this(syncId, playerInventory, inventory, class_1799.field_8037);
    }

    public SpellbookScreenHandler(int syncId, class_1661 playerInventory, class_1799 spellbookStack) {
        this(syncId, playerInventory, createInventoryFromSpellbook(spellbookStack), spellbookStack);
    }
    
    /**
     * Stored stacks are copied, not shared; items past the third are ignored, and a book without
     * the component leaves the new inventory untouched.
     */
    private static class_1277 createInventoryFromSpellbook(class_1799 spellbookStack) {
        class_1277 inventory = new class_1277(3);
        class_9288 component = spellbookStack.method_58694(class_9334.field_49622);
        
        if (component != null) {
            int i = 0;
            for (class_1799 stack : component.method_57489().toList()) {
                if (i >= 3) break;
                inventory.method_5447(i++, stack.method_7972());
            }
        }
        
        return inventory;
    }
    
    private SpellbookScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory, class_1799 spellbookStack) {
        super(ModScreenHandlers.SPELLBOOK_SCREEN_HANDLER, syncId);
        this.inventory = inventory;
        this.spellbookStack = spellbookStack;
        
        for (int i = 0; i < 3; i++) {
            int slotIndex = i;
            // Spell slots sit at x 60, 80 and 100, all at y 49; slotIndex copies i because the
            // anonymous class can only capture an effectively final local.
            this.method_7621(new class_1735(inventory, i, SPELL_SLOTS_X + i * SPELL_SLOTS_SPACING, SPELL_SLOTS_Y) {
                @Override
                public boolean method_7680(class_1799 stack) {
                    return stack.method_7909() instanceof SpellRuneItem;
                }

                @Override
                public class_2960 method_7679() {
                    // An empty slot shows its number sprite (1, 2 or 3), while an occupied one
                    // defers to the base method_7679.
                    if (!method_7681()) {
                        if (slotIndex == 0) {
                            return class_2960.method_60655("stardomsmagic", "container/slot/1");
                        } else if (slotIndex == 1) {
                            return class_2960.method_60655("stardomsmagic", "container/slot/2");
                        } else {
                            return class_2960.method_60655("stardomsmagic", "container/slot/3");
                        }
                    }
                    return super.method_7679();
                }
            });
        }
        
        // Player inventory (main)
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 
                    PLAYER_INVENTORY_X + col * 18, PLAYER_INVENTORY_Y + row * 18));
            }
        }
        
        // Player hotbar
        for (int col = 0; col < 9; ++col) {
            this.method_7621(new class_1735(playerInventory, col, PLAYER_INVENTORY_X + col * 18, HOTBAR_Y));
        }
    }
    
    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        
        // Save changes to the spellbook on the server
        if (!player.method_73183().method_8608()) {
            // Empty slots are written too, so the component always ends up with exactly three
            // entries in slot order.
            List<class_1799> items = new ArrayList<>();
            
            // Copy every slot of the inventory
            for (int i = 0; i < 3; i++) {
                items.add(inventory.method_5438(i).method_7972());
            }
            
            // Set the container component directly on the original spellbook stack
            spellbookStack.method_57379(class_9334.field_49622, 
                             class_9288.method_57493(items));
        }
    }
    
    public boolean method_7597(class_1657 player) {
        // Only while a hand still holds this book, so a book moved or thrown away closes the editor.
        return this.inventory.method_5443(player) && Arrays.stream(class_1268.values()).anyMatch(hand -> player.method_5998(hand) == this.spellbookStack);
    }

    /**
     * Shift-click with handler size 3 + 36 = 39: spell slots 0 to 2 move to player slots 3 to 38,
     * and player slots move into 0 to 2. Returns the pre-move copy whenever the clicked slot held
     * something.
     */
    public class_1799 method_7601(class_1657 player, int invSlot) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(invSlot);
        
        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();
            
            if (invSlot < 3) {
                if (!this.method_7616(originalStack, 3, 39, true)) {
                    return class_1799.field_8037;
                }
            } else {
                if (!this.method_7616(originalStack, 0, 3, false)) {
                    return class_1799.field_8037;
                }
            }
            
            if (originalStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }
        
        return newStack;
    }
}
