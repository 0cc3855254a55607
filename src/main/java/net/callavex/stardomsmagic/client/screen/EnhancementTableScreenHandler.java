/*
 * Drives a three-slot table that raises one enchantment on an item. Slot 0 takes stacks for which
 * method_7942 is true, and slot 1 takes the rune. Every inventory change runs onInventoryChanged,
 * which puts into slot 2 a one-item copy of slot 0 with one randomly chosen enchantment that is
 * below its cap raised by one level. Because the pick is redrawn on each change, the preview can
 * differ after any input change. Taking slot 2 removes one item and one rune.
 */
package net.callavex.stardomsmagic.client.screen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.callavex.stardomsmagic.items.ModItems;

public class EnhancementTableScreenHandler extends class_1703 {
    private final class_1263 inventory;
    /**
     * Used only to pick which upgradable enchantment the preview raises.
     */
    private final class_5819 random = class_5819.method_43047();
    /**
     * Re-entry guard. Writing slot 2 inside the listener changes the inventory and would call
     * onInventoryChanged again.
     */
    private boolean isProcessingChange = false;

    /**
     * Added to every player-slot y position. It is read only during construction, so changing it
     * later does not move the slots.
     */
    public int inventorySlotYOffset = 7;

    public EnhancementTableScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1277(3));
    }

    public EnhancementTableScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory) {
        super(ModScreenHandlers.ENHANCEMENT_TABLE_SCREEN_HANDLER, syncId);
        method_17359(inventory, 3);
        this.inventory = inventory;

        inventory.method_5435(playerInventory.field_7546);

        // Listener checks for changes to Slot 0 or 1 and updates Slot 2
        ((class_1277) this.inventory).method_5489(this::onInventoryChanged);

        // Slot 0: Enchanted item to upgrade
        this.method_7621(new class_1735(inventory, 0, 62, 31) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return stack.method_7942();
            }
        });

        // Slot 1: Rune of Enchantment
        this.method_7621(new class_1735(inventory, 1, 98, 31) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return stack.method_31574(ModItems.RUNE_ENCHANT);
            }

            @Override
            public class_2960 method_7679() {
                // Sets the background texture for the empty rune slot
                return class_2960.method_60655("stardomsmagic", "container/slot/rune_enchant");
            }
        });

        // Slot 2: Output (Result)
        this.method_7621(new class_1735(inventory, 2, 80, 57) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return false;
            }

            @Override
            public void method_7667(class_1657 player, class_1799 stack) {
                // When taken, consume 1 item and the rune
                this.field_7871.method_5438(0).method_7934(1);
                this.field_7871.method_5438(1).method_7934(1);
                super.method_7667(player, stack);
            }
        });

        // Main inventory rows sit at y = 84 + 18i + 7, which is 91, 109 and 127. The hotbar below
        // sits at y = 149.
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                this.method_7621(new class_1735(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18 + inventorySlotYOffset));
            }
        }
        for (int i = 0; i < 9; ++i) {
            this.method_7621(new class_1735(playerInventory, i, 8 + i * 18, 142 + inventorySlotYOffset));
        }
    }

    private void onInventoryChanged(class_1263 sender) {
        if (this.isProcessingChange) return;
        this.isProcessingChange = true;
        // The finally block resets the guard even on the early returns below.
        try {
            class_1799 itemStack = this.inventory.method_5438(0);
            class_1799 runeStack = this.inventory.method_5438(1);

            if (itemStack.method_7960() || runeStack.method_7960() || !itemStack.method_7942()) {
                this.inventory.method_5447(2, class_1799.field_8037);
                return;
            }

            List<Map.Entry<class_6880<class_1887>, Integer>> upgradable = getUpgradableEnchantments(itemStack);
            if (upgradable.isEmpty()) {
                this.inventory.method_5447(2, class_1799.field_8037);
                return;
            }

            // The preview is always a single item, even when slot 0 holds a larger stack.
            class_1799 upgradedStack = itemStack.method_7972();
            upgradedStack.method_7939(1);

            // Each upgradable enchantment has an equal chance. For example, with two candidates
            // the index is 0 or 1.
            Map.Entry<class_6880<class_1887>, Integer> toUpgrade = upgradable.get(random.method_43048(upgradable.size()));
            class_6880<class_1887> enchantment = toUpgrade.getKey();
            int newLevel = toUpgrade.getValue() + 1;

            // The builder starts from the copy's existing enchantments, so only the chosen one
            // changes. For example, level 2 becomes 3.
            class_9304.class_9305 builder = new class_9304.class_9305(upgradedStack.method_58657());
            builder.method_57547(enchantment, newLevel);
            upgradedStack.method_57379(class_9334.field_49633, builder.method_57549());

            this.inventory.method_5447(2, upgradedStack);

        } finally {
            this.isProcessingChange = false;
        }
    }

    /**
     * Keeps only the entries whose level is below the value method_8183 returns. An item with
     * every enchantment at that value yields an empty list and therefore an empty slot 2.
     */
    private List<Map.Entry<class_6880<class_1887>, Integer>> getUpgradableEnchantments(class_1799 stack) {
        List<Map.Entry<class_6880<class_1887>, Integer>> upgradable = new ArrayList<>();

        // Get the enchantments component
        class_9304 enchantments = stack.method_58657();

        for (Map.Entry<class_6880<class_1887>, Integer> entry : enchantments.method_57539()) {
            class_1887 enchantment = entry.getKey().comp_349();
            if (enchantment != null) {
                if (entry.getValue() < enchantment.method_8183()) {
                    upgradable.add(entry);
                }
            }
        }
        return upgradable;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);

        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();

            if (index < 3) {
                // From Table Slot -> Player Inventory
                if (!this.method_7616(originalStack, 3, 39, true)) {
                    return class_1799.field_8037;
                }
            } else {
                // From Player Inventory -> Table Slots
                if (originalStack.method_31574(ModItems.RUNE_ENCHANT)) {
                    if (!this.method_7616(originalStack, 1, 2, false)) return class_1799.field_8037;
                } else if (originalStack.method_7942()) {
                    if (!this.method_7616(originalStack, 0, 1, false)) return class_1799.field_8037;
                } else if (index >= 3 && index < 30) {
                    if (!this.method_7616(originalStack, 30, 39, false)) return class_1799.field_8037; // Main Inv -> Hotbar
                } else if (index >= 30 && index < 39) {
                    if (!this.method_7616(originalStack, 3, 30, false)) return class_1799.field_8037; // Hotbar -> Main Inv
                }
            }

            if (originalStack.method_7960()) {
                slot.method_53512(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
            // An empty stack is returned when nothing moved, which stops the caller from repeating
            // the transfer.
            if (originalStack.method_7947() == newStack.method_7947()) return class_1799.field_8037;
            // Lets the output slot consume the inputs when shift-clicked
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
        // No listener is removed here, so the class_1277 keeps calling onInventoryChanged while
        // its slots are returned.
        super.method_7595(player);
        // The preview in slot 2 is dropped, so only the item and the rune go back to the player.
        this.inventory.method_5441(2);
        this.method_7607(player, inventory);
    }
}
