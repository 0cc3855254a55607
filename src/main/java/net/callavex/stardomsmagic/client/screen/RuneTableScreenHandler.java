/*
 * Drives a three-slot rune table: slot 0 takes a level-1 SpellRuneItem, slot 1 an upgrade item,
 * and slot 2 shows the upgraded rune, followed by 27 main and 9 hotbar player slots. A listener on
 * the table's inventory calls onInventoryChanged, which only writes or clears the preview in slot
 * 2. The inputs are spent in slot 2's take hook, which also runs when the result is shift-clicked
 * out through method_7601. Closing drops the preview and hands the inputs back.
 */
package net.callavex.stardomsmagic.client.screen;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_9334;
import net.callavex.stardomsmagic.component.ModDataComponents;
import net.callavex.stardomsmagic.items.ModItems;
import net.callavex.stardomsmagic.items.SpellRuneItem;

public class RuneTableScreenHandler extends class_1703 {
    private final class_1263 inventory;
    /**
     * With 7 the main rows start at y 91 and the hotbar sits at y 149.
     */
    public int inventorySlotYOffset = 7;
    public int runesCost = 0;
    /**
     * Drops listener calls raised while onInventoryChanged is writing slot 2.
     */
    private boolean processingChange = false;

    public class_2960 UPGRADE_SPRITE = class_2960.method_60655("stardomsmagic", "container/slot/upgrade_rune");
    public class_2960 SPELL_SPRITE = class_2960.method_60655("stardomsmagic", "container/slot/spell_rune");

    public RuneTableScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1277(3));
    }
    
    public RuneTableScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory) {
        super(ModScreenHandlers.RUNE_TABLE_SCREEN_HANDLER, syncId);
        // The listener installed next casts this inventory to class_1277, so any other
        // implementation fails with ClassCastException.
        this.inventory = inventory;
        
        ((class_1277) this.inventory).method_5489(sender -> {
            if (!processingChange) {
                processingChange = true;
                try {
                    onInventoryChanged(sender);
                } finally {
                    processingChange = false;
                }
            }
        });

        this.method_7621(new class_1735(inventory, 0, 62, 31) {
            @Override
            public class_2960 method_7679() {
                return SPELL_SPRITE;
            }
            @Override
            public boolean method_7680(class_1799 stack) {
                // RUNE_LEVEL defaults to 1 when absent, so an unmarked SpellRuneItem counts as
                // level 1, and runes at any other level are refused.
                return stack.method_7909() instanceof SpellRuneItem && 
                       stack.method_58695(ModDataComponents.RUNE_LEVEL, 1) == 1;
            }
        });

        this.method_7621(new class_1735(inventory, 1, 98, 31) {
            @Override
            public class_2960 method_7679() {
                return UPGRADE_SPRITE;
            }
            @Override
            public boolean method_7680(class_1799 stack) {
                return stack.method_31574(ModItems.SPELL_RUNE_UPGRADE);
            }
        });

        this.method_7621(new class_1735(inventory, 2, 80, 57) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return false;
            }

            // Taking the upgraded rune consumes one rune and one upgrade
            @Override
            public void method_7667(class_1657 player, class_1799 stack) {
                // Exactly one of each input is spent per rune taken; onInventoryChanged keeps the
                // previewed stack at count 1.
                RuneTableScreenHandler.this.inventory.method_5438(0).method_7934(1);
                RuneTableScreenHandler.this.inventory.method_5438(1).method_7934(1);
                super.method_7667(player, stack);
            }
        });

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                this.method_7621(new class_1735(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18 + inventorySlotYOffset));
            }
        }

        for (int i = 0; i < 9; i++) {
            this.method_7621(new class_1735(playerInventory, i, 8 + i * 18, 142 + inventorySlotYOffset));
        }
    }

    /**
     * Shift-click with the three-slot inventory (handler size 3 + 27 + 9 = 39): table slots 0 to 2
     * move to player slots 3 to 38. From the player, an upgrade goes to slot 1, a SpellRuneItem
     * goes to slot 0 only if slot 0 accepts it, and other items swap between main (3 to 29) and
     * hotbar (30 to 38).
     */
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();

            if (index < this.inventory.method_5439()) { // From RuneTable to Player
                if (!this.method_7616(originalStack, this.inventory.method_5439(), this.field_7761.size(), true))
                    return class_1799.field_8037;
            } else { // From Player to RuneTable
                if (originalStack.method_31574(ModItems.SPELL_RUNE_UPGRADE)) {
                    if (!this.method_7616(originalStack, 1, 2, false))
                        return class_1799.field_8037;
                } else if (originalStack.method_7909() instanceof SpellRuneItem) {
                    // A rune that slot 0 refuses, such as one at level 2, moves nowhere, and the
                    // method returns field_8037 at the count check.
                    if (this.field_7761.get(0).method_7680(originalStack)) {
                        if (!this.method_7616(originalStack, 0, 1, false))
                            return class_1799.field_8037;
                    }
                } else {
                    // E.g. index 10 lies in 3 to 29, so it goes to the hotbar range 30 to 38;
                    // index 35 lies in the hotbar, so it goes to 3 to 29.
                    if (index >= this.inventory.method_5439() && index < this.inventory.method_5439() + 27) {
                        if (!this.method_7616(originalStack, this.inventory.method_5439() + 27, this.field_7761.size(), false))
                            return class_1799.field_8037;
                    } else if (index >= this.inventory.method_5439() + 27 && index < this.field_7761.size()) {
                        if (!this.method_7616(originalStack, this.inventory.method_5439(), this.inventory.method_5439() + 27, false))
                            return class_1799.field_8037;
                    }
                }
            }

            if (originalStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }

            if (originalStack.method_7947() == newStack.method_7947()) {
                return class_1799.field_8037;
            }

            // For slot 2 this is the take hook above, so shift-clicking the result also spends one
            // rune and one upgrade.
            slot.method_7667(player, originalStack);
        }
        return newStack;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.inventory.method_5443(player);
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        // The table keeps nothing once closed: the preview in slot 2 is dropped, then the inputs are
        // returned to the player.
        this.inventory.method_5441(2);
        this.method_7607(player, this.inventory);
    }

    /**
     * Rebuilds slot 2 from slots 0 and 1 on each notification, so emptying either input clears the
     * preview.
     */
    private void onInventoryChanged(class_1263 sender) {
        var input = this.inventory.method_5438(0);
        var upgrade = this.inventory.method_5438(1);

        if (input.method_7909() instanceof SpellRuneItem && 
            upgrade.method_31574(ModItems.SPELL_RUNE_UPGRADE)) {
            
            // Worked case: a rune without RUNE_LEVEL reads 1, and its copy gets count 1, level 2
            // and, since the new level is 2, field_49641 set to true; a rune already at 2 or more
            // gets no preview.
            int currentLevel = input.method_58695(ModDataComponents.RUNE_LEVEL, 1);
            if (currentLevel < 2) { 
                // The copy keeps the input's other components, and count 1 means a stack of
                // several runes still yields one upgraded rune per take.
                var result = input.method_7972();
                result.method_7939(1);
                int newLevel = currentLevel + 1;
                result.method_57379(ModDataComponents.RUNE_LEVEL, newLevel);
                
                if (newLevel == 2) {
                    result.method_57379(class_9334.field_49641, true);
                }
                
                this.inventory.method_5447(2, result);
            } else {
                 this.inventory.method_5447(2, class_1799.field_8037);
            }
        } else {
            this.inventory.method_5447(2, class_1799.field_8037);
        }
    }
}
