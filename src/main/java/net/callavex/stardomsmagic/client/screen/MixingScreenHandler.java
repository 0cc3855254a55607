/*
 * Runs a four-slot mixing stand: slots 0 and 2 take potions, slot 1 takes rune brew and slot 3
 * receives the result, followed by 27 main and 9 hotbar player slots. A listener on the stand's
 * inventory calls onInventoryChanged after each change. When both inputs carry potion contents, it
 * merges their effects and prices the merge in rune brew. If the brew count and an empty slot 3
 * allow it, it writes the mixed potion and consumes one of each input plus the cost at once.
 * runesCost is shared with slot 1's sprite, so that slot's icon shows the last computed price, and
 * method_7601 routes shift-clicked stacks between the stand and the player.
 */
package net.callavex.stardomsmagic.client.screen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_9334;
import net.callavex.stardomsmagic.items.ModItems;

public class MixingScreenHandler extends class_1703 {
    private final class_1263 inventory;
    /**
     * Added to the y of every player slot: with 27 the first main row sits at 84 + 27 = 111 and
     * the hotbar at 142 + 27 = 169.
     */
    public int inventorySlotYOffset = 27;
    /**
     * Rune brew needed by the next mix, written in onInventoryChanged and read by slot 1's sprite;
     * it keeps its last value when the inputs stop qualifying.
     */
    public int runesCost = 0;
    /**
     * Re-entry guard for the inventory listener, true only while onInventoryChanged runs.
     */
    private boolean processingChange = false;

    public class_2960 POTION_SPRITE = class_2960.method_60656("container/slot/potion");
    /**
     * Slot 1 icons for costs 1 to 4 and for anything above 4; RUNES_DEFAULT covers a cost of 0.
     */
    public class_2960 COST_1 = class_2960.method_60655("stardomsmagic", "container/slot/brewing_runes_1");
    public class_2960 COST_2 = class_2960.method_60655("stardomsmagic", "container/slot/brewing_runes_2");
    public class_2960 COST_3 = class_2960.method_60655("stardomsmagic", "container/slot/brewing_runes_3");
    public class_2960 COST_4 = class_2960.method_60655("stardomsmagic", "container/slot/brewing_runes_4");
    public class_2960 COST_5 = class_2960.method_60655("stardomsmagic", "container/slot/brewing_runes_5");
    public class_2960 RUNES_DEFAULT = class_2960.method_60655("stardomsmagic", "container/slot/brewing_runes");

    public MixingScreenHandler(int syncId, class_1661 playerInventory) {
        // Builds its own fresh four-slot class_1277 when no inventory is supplied.
        this(syncId, playerInventory, new class_1277(4));
    }
    
    public MixingScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory) {
        super(ModScreenHandlers.MIXING_STAND_SCREEN_HANDLER, syncId);
        // The listener installed next casts this inventory to class_1277, so passing any other
        // implementation fails with ClassCastException.
        this.inventory = inventory;
        
        ((class_1277) this.inventory).method_5489(sender -> {
            // Notifications raised while onInventoryChanged is running, such as from the result it
            // writes into slot 3, are dropped; finally clears the flag even if mixing throws, so
            // later changes are still handled.
            if (!processingChange) {
                processingChange = true;
                try {
                    onInventoryChanged(sender);
                } finally {
                    processingChange = false;
                }
            }
        });

        // Slot 0, first input, accepts only the potion item; the inputs at x 62 and 98 flank the
        // brew slot at x 80.
        this.method_7621(new class_1735(inventory, 0, 62, 51) {
            @Override
            public class_2960 method_7679() {
                return POTION_SPRITE;
            }
            @Override
            public boolean method_7680(class_1799 stack) {
                return stack.method_31574(class_1802.field_8574);
            }
        });
        
        this.method_7621(new class_1735(inventory, 1, 80, 25) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return stack.method_31574(ModItems.RUNE_BREW);
            }
            @Override
            public class_2960 method_7679() {
                // Picks the icon from runesCost: 1 to 4 map to COST_1 to COST_4, anything above 4
                // (in practice 99) to COST_5, and 0 to RUNES_DEFAULT.
                if (runesCost == 1)
                    return COST_1;
                else if (runesCost == 2)
                    return COST_2;
                else if (runesCost == 3)
                    return COST_3;
                else if (runesCost == 4)
                    return COST_4;
                else if (runesCost > 4)
                    return COST_5;
                return RUNES_DEFAULT;
            }
        });

        this.method_7621(new class_1735(inventory, 2, 98, 51) {
            @Override
            public class_2960 method_7679() {
                return POTION_SPRITE;
            }
            @Override
            public boolean method_7680(class_1799 stack) {
                return stack.method_31574(class_1802.field_8574);
            }
        });

        // Slot 3 holds the mixed result; in this code only onInventoryChanged fills it, as no
        // quick-move range targets it.
        this.method_7621(new class_1735(inventory, 3, 80, 77) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return false; // Player cannot insert items into output slot
            }
        });

        // Player inventory
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                // Main inventory indices 9 to 35 become handler slots 4 to 30, 18 pixels apart;
                // e.g. row 1, column 2 is index 2 + 9 + 9 = 20 at x 44, y 129.
                this.method_7621(new class_1735(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18 + inventorySlotYOffset));
            }
        }

        // Hotbar
        for (int i = 0; i < 9; i++) {
            // Hotbar indices 0 to 8 become handler slots 31 to 39.
            this.method_7621(new class_1735(playerInventory, i, 8 + i * 18, 142 + inventorySlotYOffset));
        }
    }

    /**
     * Shift-click: a stand slot (0 to 3) moves to player slots 4 to 39, while from the player a
     * potion tries slot 0 then slot 2, rune brew goes to slot 1 and anything else stays put.
     * Returns a copy of the stack as it was before the move, or field_8037 when nothing moved.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(slotIndex);
        if (slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();
            if (slotIndex < 4) {
                if (!this.method_7616(originalStack, 4, 40, true)) {
                    return class_1799.field_8037;
                }
            } else {
                if (originalStack.method_31574(class_1802.field_8574)) {
                    // The slot 2 attempt runs only when the slot 0 attempt returns false, so a
                    // potion from the hotbar fills slot 0 first if it can.
                    if (!this.method_7616(originalStack, 0, 1, false) && !this.method_7616(originalStack, 2, 3, false)) {
                        return class_1799.field_8037;
                    }
                } else if (originalStack.method_31574(ModItems.RUNE_BREW)) {
                    if (!this.method_7616(originalStack, 1, 2, false)) {
                        return class_1799.field_8037;
                    }
                } else {
                    return class_1799.field_8037;
                }
            }
            if (originalStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
            // An unchanged count means nothing moved, so field_8037 is returned before the slot's
            // method_7667 hook is called.
            if (originalStack.method_7947() == newStack.method_7947()) {
                return class_1799.field_8037;
            }
            slot.method_7667(player, originalStack);
        }
        return newStack;
    }

    /**
     * The stand keeps nothing once closed: all four slots go back to the player, the result too,
     * since its inputs were consumed when it was mixed.
     */
    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        this.method_7607(player, this.inventory);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.inventory.method_5443(player);
    }

    /**
     * Mixes as soon as both input slots hold a potion, enough rune brew is present and slot 3 is
     * empty.
     */
    private void onInventoryChanged(class_1263 sender) {
        // Needs both inputs to be the potion item and, below, both to carry the field_49651
        // component; otherwise nothing changes, not even runesCost.
        if (sender.method_5438(0).method_31574(class_1802.field_8574) && sender.method_5438(2).method_31574(class_1802.field_8574)) {
            var input1 = sender.method_5438(0);
            var input2 = sender.method_5438(2);
            
            var effects1 = input1.method_57353().method_58694(class_9334.field_49651);
            var effects2 = input2.method_57353().method_58694(class_9334.field_49651);
            
            if (effects1 != null && effects2 != null) {
                Map<class_6880<class_1291>, class_1293> uniqueEffects = new HashMap<>();
                
                // Keeps one instance per effect type, preferring higher amplifier, then longer duration
                Consumer<class_1293> addEffect = effect -> {
                    class_6880<class_1291> effectType = effect.method_5579();
                    class_1293 existing = uniqueEffects.get(effectType);
                    
                    // Strict comparisons keep the first instance on a full tie. E.g. X at
                    // amplifier 0, duration 600, then X at amplifier 0, duration 900 keeps 900; X
                    // at amplifier 1, duration 200 then replaces it, since amplifier outranks
                    // duration.
                    if (existing == null || 
                        effect.method_5578() > existing.method_5578() ||
                        (effect.method_5578() == existing.method_5578() && 
                         effect.method_5584() > existing.method_5584())) {
                        // The stored instance is built from just the winner's type, duration and
                        // amplifier.
                        uniqueEffects.put(effectType, new class_1293(effectType, effect.method_5584(), effect.method_5578()));
                    }
                };

                // Effects are gathered from input 0's optional base entry, then its own list, then
                // the same two for input 2, so on ties the earlier source wins.
                if (effects1.comp_2378().isPresent()) {
                    effects1.comp_2378().get().comp_349().method_8049().forEach(addEffect);
                }
                effects1.comp_2380().forEach(addEffect);
                if (effects2.comp_2378().isPresent()) {
                    effects2.comp_2378().get().comp_349().method_8049().forEach(addEffect);
                }
                effects2.comp_2380().forEach(addEffect);
                
                // One effect type is free and each extra type costs one brew: three types give
                // max(0, 3 - 1) = 2, while no effects give 0.
                runesCost = Math.max(0, uniqueEffects.size() - 1);

                // Six or more effect types (a cost of 5 or more) jump straight to 99, which slot 1
                // shows as COST_5.
                if (runesCost > 4) {
                    runesCost = 99;
                }

                var costSlot = sender.method_5438(1);
                // A cost of 0 (one effect type or none) mixes without consuming any rune brew.
                // A result still in slot 3 must be taken before the next mix.
                if (costSlot.method_7947() >= runesCost && sender.method_5438(3).method_7960()) {
                    // The result is a new stack with no base entry, the first input's comp_2379
                    // value, the merged effects and the name "mixed"; the second input's comp_2379
                    // is not used.
                    var result = new class_1799(class_1802.field_8574);
                    var newContents = new class_1844(
                        Optional.empty(), 
                        effects1.comp_2379(), 
                        new ArrayList<>(uniqueEffects.values()),
                        Optional.of("mixed")
                    );
                    result.method_57379(class_9334.field_49651, newContents);
                    sender.method_5447(3, result);
                    
                    // Inputs are spent at mix time, one of each potion and runesCost brew, and any
                    // notification these writes cause is dropped because processingChange is still
                    // set.
                    sender.method_5438(0).method_7934(1);
                    sender.method_5438(2).method_7934(1);
                    sender.method_5438(1).method_7934(runesCost);
                    this.method_7623();
                }
            }
        }
    }
}
