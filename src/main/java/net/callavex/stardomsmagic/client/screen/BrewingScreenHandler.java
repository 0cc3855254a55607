/*
 * Drives a three-slot brewing screen whose rules change with the selected tab. Slots 0 and 1 are
 * inputs. Slot 2 holds a preview that method_7609 rebuilds whenever the backing inventory reports
 * a change or the tab switches. Taking the preview removes one item from each input.
 * craftSpecificPotion is a separate path that ignores the slots: it finds a recipe through
 * RecipeUtils using the server's resources, checks and removes its ingredients from the player
 * inventory, and adds a freshly built potion stack. Handler slot indices are fixed by construction
 * order (0–2 brewing, 3–29 main inventory, 30–38 hotbar), and shift-clicking relies on that order.
 */
package net.callavex.stardomsmagic.client.screen;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1263;
import net.minecraft.class_1265;
import net.minecraft.class_1277;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1845;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_3913;
import net.minecraft.class_3919;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;
import net.callavex.stardomsmagic.util.RecipeUtils;

public class BrewingScreenHandler extends class_1703 implements class_1265 {
    private final class_1263 inventory;
    /**
     * Holds two values: index 0 is returned by getBrewTime and index 1 by getFuelTime.
     */
    private final class_3913 propertyDelegate;
    private final class_1661 playerInventory;

    // Currently selected brewing tab (0 disables the brewing slots)
    public int currentTab = 0;
    /**
     * Re-entry guard for method_7609. Writing slot 2 changes the backing inventory, whose listener
     * calls method_7609 again.
     */
    private boolean isUpdating = false;

    /**
     * Builds a fresh three-slot inventory and a two-value delegate for when no block supplies
     * them.
     */
    public BrewingScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1277(3), new class_3919(2));
    }

    /**
     * setSlotEnabled also moves whatever each slot holds into the player inventory and empties it,
     * so any call clears the slots, even one that re-selects the current tab.
     */
    public void setCurrentTab(int tab) {
        this.currentTab = tab;

        // The brewing slots are disabled on tab 0
        if (currentTab == 0) {
            setSlotEnabled(0, false);
            setSlotEnabled(1, false);
            setSlotEnabled(2, false);
        } else {
            setSlotEnabled(0, true);
            setSlotEnabled(1, true);
            setSlotEnabled(2, true);
        }

        // Refresh the result slot (Slot 2) for the new tab
        method_7609(inventory);
    }

    /**
     * The order in which slots are added sets the handler indices used by method_7601 and
     * setSlotEnabled: 0–2 are brewing slots, 3–29 main inventory, 30–38 hotbar.
     */
    public BrewingScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 propertyDelegate) {
        super(ModScreenHandlers.BREWING_STAND_SCREEN_HANDLER, syncId);
        method_17359(inventory, 3);
        method_17361(propertyDelegate, 2);
        this.playerInventory = playerInventory;
        this.inventory = inventory;

        inventory.method_5435(playerInventory.field_7546);
        // The listener is registered only for a class_1277 inventory. Other inventory types never
        // call method_5453, so slot 2 is then refreshed only by setCurrentTab.
        if (inventory instanceof class_1277) {
            ((class_1277) inventory).method_5489(this);
        }
        this.propertyDelegate = propertyDelegate;

        method_17360(propertyDelegate);

        // Potion slot
        method_7621(new InputSlot(this, inventory, 0, 52, 52));
        // Ingredient slot
        method_7621(new InputSlot(this, inventory, 1, 108, 52));
        // Result slot
        method_7621(new OutputSlot(this, inventory, 2, 80, 80));

        // Player inventory
        int playerInvY = 111;
        int playerHotbarY = 169;

        // Row i, column j maps to player index 9 + 9i + j at x = 8 + 18j, y = 111 + 18i; for
        // example i = 2, j = 8 gives index 35 at (152, 147).
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                method_7621(new class_1735(playerInventory, j + i * 9 + 9, 8 + j * 18, playerInvY + i * 18));
            }
        }

        // Hotbar player indices 0–8 sit in one row at y = 169 and become handler slots 30–38.
        for (int i = 0; i < 9; ++i) {
            method_7621(new class_1735(playerInventory, i, 8 + i * 18, playerHotbarY));
        }
    }

    @Override
    public void method_5453(class_1263 sender) {
        this.method_7609(sender);
    }

    @Override
    public void method_7609(class_1263 inventory) {
        // A nested call from the listener returns at once, so slot 2 is written only once per
        // outer update.
        if (isUpdating) return;
        isUpdating = true;

        class_1735 potionSlot = this.method_7611(0);
        class_1735 ingredientSlot = this.method_7611(1);
        class_1735 outputSlot = this.method_7611(2);

        class_1799 potionStack = potionSlot.method_7677();
        class_1799 ingredientStack = ingredientSlot.method_7677();
        class_1937 world = playerInventory.field_7546.method_73183();

        if (currentTab == 1) {
            // Tab 1: vanilla brewing recipes only
            if (!potionStack.method_7960() && !ingredientStack.method_7960()) {
                class_1845 brewingRecipeRegistry = world.method_59547();

                // If the registry accepts the pair, it builds the result; note that it takes the
                // ingredient first and the potion second.
                if (brewingRecipeRegistry.method_8072(potionStack, ingredientStack)) {
                    class_1799 resultStack = brewingRecipeRegistry.method_8078(ingredientStack, potionStack);
                    outputSlot.method_53512(resultStack);
                } else {
                    outputSlot.method_53512(class_1799.field_8037);
                }
            } else {
                outputSlot.method_53512(class_1799.field_8037);
            }
        } else if (currentTab == 2) {
            // Tab 2: vanilla recipes plus the custom conversion
            if (!potionStack.method_7960() && !ingredientStack.method_7960()) {
                class_1845 brewingRecipeRegistry = world.method_59547();
                class_1792 ingredientItem = ingredientStack.method_7909();

                // Vanilla registry first
                if (brewingRecipeRegistry.method_8072(potionStack, ingredientStack)) {
                    class_1799 resultStack = brewingRecipeRegistry.method_8078(ingredientStack, potionStack);
                    outputSlot.method_53512(resultStack);
                }
                // Custom conversion: copy the potion contents onto a plain potion
                else if (ingredientItem == class_1802.field_8183) {
                    // Only field_8436 or field_8150 potions qualify. Their contents component is
                    // copied onto a new field_8574 stack, and a missing component leaves slot 2
                    // empty.
                    if (potionStack.method_31574(class_1802.field_8436) || potionStack.method_31574(class_1802.field_8150)) {

                        class_1844 potionContents = potionStack.method_58694(class_9334.field_49651);
                        if (potionContents != null) {
                            class_1799 resultStack = new class_1799(class_1802.field_8574);
                            resultStack.method_57379(class_9334.field_49651, potionContents);
                            outputSlot.method_53512(resultStack);
                        } else {
                            outputSlot.method_53512(class_1799.field_8037);
                        }
                    } else {
                        outputSlot.method_53512(class_1799.field_8037);
                    }
                }
                // No match
                else {
                    outputSlot.method_53512(class_1799.field_8037);
                }
            } else {
                outputSlot.method_53512(class_1799.field_8037);
            }
        } else {
            // Fallback
            outputSlot.method_53512(class_1799.field_8037);
        }

        // The base handling runs only after slot 2 holds its final value for this update.
        super.method_7609(inventory);
        isUpdating = false;
    }

    /**
     * Several recipes can share an output. The first one whose item id, potion type and level all
     * equal the arguments is used.
     */
    public void craftSpecificPotion(String targetItemId, String targetPotionType, int targetLevel, String targetName) {
        // Log the event
        System.out.println("DEBUG: Packet received for " + targetName);

        // Server-side authority: load recipes through the server's resource manager
        MinecraftServer server = playerInventory.field_7546.method_73183().method_8503();
        // Returns with no effect when the player's world gives no server, because recipes are
        // loaded only from the server's resources.
        if (server == null) return; // Safety check

        Optional<RecipeUtils.PotionRecipe> matchingRecipe = RecipeUtils.loadAndExpandRecipes(server.method_34864()).stream()
                .filter(r -> r.output.item_id.equals(targetItemId) &&
                        r.output.potion_type.equals(targetPotionType) &&
                        r.output.levels == targetLevel)
                .findFirst();

        if (matchingRecipe.isEmpty()) {
            System.out.println("DEBUG: Recipe not found on server.");
            return;
        }

        RecipeUtils.PotionRecipe recipe = matchingRecipe.get();

        // Verify the ingredients on the server
        for (RecipeUtils.Ingredient ingredient : recipe.ingredients) {
            if (!hasIngredient(ingredient)) {
                System.out.println("DEBUG: Missing ingredient: " + ingredient.item_id);
                return;
            }
        }

        // Consume the ingredients
        for (RecipeUtils.Ingredient ingredient : recipe.ingredients) {
            consumeIngredient(ingredient);
        }

        // Create the result
        class_1799 resultStack = createResultStack(targetItemId, targetPotionType, targetLevel, targetName);

        // Give the result
        playerInventory.method_7398(resultStack);
        System.out.println("DEBUG: Potion crafted successfully.");
    }

    /**
     * Counts across every player slot whose item's full registry id string equals item_id. For
     * example, stacks of 3 and 2 satisfy a count of 4.
     */
    private boolean hasIngredient(RecipeUtils.Ingredient ingredient) {
        int required = ingredient.count;
        int found = 0;
        for (int i = 0; i < playerInventory.method_5439(); i++) {
            class_1799 stack = playerInventory.method_5438(i);
            if (class_7923.field_41178.method_10221(stack.method_7909()).toString().equals(ingredient.item_id)) {
                found += stack.method_7947();
            }
        }
        return found >= required;
    }

    /**
     * Removes items in slot index order until the count is met. For example, a need of 4 against
     * stacks of 3 then 5 takes 3, then 1.
     */
    private void consumeIngredient(RecipeUtils.Ingredient ingredient) {
        int remainingToRemove = ingredient.count;
        for (int i = 0; i < playerInventory.method_5439(); i++) {
            // Stops scanning once enough items have been taken.
            if (remainingToRemove <= 0) break;
            class_1799 stack = playerInventory.method_5438(i);
            if (class_7923.field_41178.method_10221(stack.method_7909()).toString().equals(ingredient.item_id)) {
                int take = Math.min(stack.method_7947(), remainingToRemove);
                stack.method_7934(take);
                remainingToRemove -= take;
            }
        }
    }

    /**
     * The stack's item comes from the item registry by itemId. Effects, contents and a name are
     * added only when potionTypeId resolves in the potion registry; otherwise a plain one-item
     * stack is returned.
     */
    private class_1799 createResultStack(String itemId, String potionTypeId, int level, String name) {
        class_1792 item = class_7923.field_41178.method_63535(class_2960.method_60654(itemId));
        class_1799 stack = new class_1799(item, 1);

        Optional<class_6880.class_6883<class_1842>> potionEntry = class_7923.field_41179.method_10223(class_2960.method_60654(potionTypeId));

        if (potionEntry.isPresent()) {
            class_1842 basePotion = potionEntry.get().comp_349();
            List<class_1293> customEffects = new ArrayList<>();
            // Each effect of the base potion is copied with level - 1 as its third constructor
            // value and the other values unchanged. For example, level 3 gives 2.
            for (class_1293 baseEffect : basePotion.method_8049()) {
                customEffects.add(new class_1293(
                        baseEffect.method_5579(), baseEffect.method_5584(), level - 1,
                        baseEffect.method_5591(), baseEffect.method_5581(), baseEffect.method_5592()
                ));
            }

            // Only the custom effect list is set; the other three values are empty, so the base
            // potion itself is not stored on the stack.
            class_1844 potionContents = new class_1844(Optional.empty(), Optional.empty(), customEffects, Optional.empty());
            stack.method_57379(class_9334.field_49651, potionContents);

            // The numeral is added only above level 1. For example, level 3 gives "name III" and
            // level 1 gives "name".
            String displayName = name + (level > 1 ? " " + toRomanNumeral(level) : "");
            stack.method_57379(class_9334.field_49631,
                    class_2561.method_43470(displayName).method_10862(class_2583.field_24360.method_10978(false))
            );
        }
        return stack;
    }

    /**
     * Levels 1 to 10 map through the table. For example, 4 gives "IV", while 0 or 12 falls back to
     * "0" or "12".
     */
    private String toRomanNumeral(int num) {
        if (num < 1 || num > 10) return String.valueOf(num);
        String[] romanNumerals = {"I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"};
        return romanNumerals[num - 1];
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        // Removes this handler as a listener, so later changes to the inventory no longer call
        // method_5453.
        if (this.inventory instanceof class_1277) {
            ((class_1277) this.inventory).method_5488(this);
        }
        // The handler's own slots keep nothing once closed: the preview in slot 2 is dropped, then
        // the inputs are returned to the player.
        this.inventory.method_5441(2);
        this.method_7607(player, this.inventory);
    }

    /**
     * An out-of-range index is ignored. Only ToggleableSlot instances change state, but the return
     * of held items applies to any slot in range.
     */
    public void setSlotEnabled(int slotIndex, boolean enabled) {
        if (slotIndex >= 0 && slotIndex < this.field_7761.size()) {
            class_1735 slot = this.field_7761.get(slotIndex);
            if (slot instanceof ToggleableSlot) {
                ((ToggleableSlot) slot).setEnabled(enabled);
            }

            // Any item in the slot is returned to the player and the slot is cleared
            if (slot.method_7681()) {
                playerInventory.method_7398(slot.method_7677()); // Return item to player
                slot.method_53512(class_1799.field_8037); // Clear slot
            }
        }
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.inventory.method_5443(player);
    }

    /**
     * Items in slots 0–2 move into handler slots 3–38. Player items that pass InputSlot.matches go
     * to slots 0–1, and hotbar items (30–38) that don't match go to the main inventory (3–29).
     */
    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(slotIndex);
        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();
            if (slotIndex < 3) {
                if (!this.method_7616(originalStack, 3, 39, true)) return class_1799.field_8037;
            } else {
                // matches ignores the tab. The target slot's own method_7680 still decides whether
                // the stack is accepted.
                if (InputSlot.matches(originalStack)) {
                    if (!this.method_7616(originalStack, 0, 2, false)) return class_1799.field_8037;
                } else if (slotIndex >= 30 && slotIndex < 39) {
                    if (!this.method_7616(originalStack, 3, 30, false)) return class_1799.field_8037;
                }
            }
            if (originalStack.method_7960()) slot.method_53512(class_1799.field_8037);
            else slot.method_7668();
            // If nothing moved, for example a non-matching main-inventory item, an empty stack is
            // returned and no take handling runs.
            if (originalStack.method_7947() == newStack.method_7947()) return class_1799.field_8037;
            // For slot 2, this calls OutputSlot.method_7667, which removes one item from each
            // input.
            slot.method_7667(player, originalStack);
        }
        return newStack;
    }

    public int getBrewTime() {
        return this.propertyDelegate.method_17390(0);
    }

    public int getFuelTime() {
        return this.propertyDelegate.method_17390(1);
    }

    /**
     * Holds an enabled flag that is reported through method_7682. InputSlot checks it before
     * accepting any item.
     */
    public static class ToggleableSlot extends class_1735 {
        private boolean enabled = true;

        public ToggleableSlot(class_1263 inventory, int index, int x, int y) {
            super(inventory, index, x, y);
        }

        @Override
        public boolean method_7682() {
            return this.enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    private static class InputSlot extends ToggleableSlot {
        private final BrewingScreenHandler handler;
        public InputSlot(BrewingScreenHandler handler, class_1263 inventory, int index, int x, int y) {
            super(inventory, index, x, y);
            this.handler = handler;
        }

        /**
         * Returns true for the union of items accepted by both input slots on tabs 1 and 2,
         * excluding field_8436 and field_8150.
         */
        public static boolean matches(class_1799 stack) {
            return stack.method_31574(class_1802.field_8574) || stack.method_31574(class_1802.field_8601) ||
                    stack.method_31574(class_1802.field_8725) || stack.method_31574(class_1802.field_8613) ||
                    stack.method_31574(class_1802.field_8054) || stack.method_31574(class_1802.field_8183);
        }

        @Override
        public boolean method_7680(class_1799 stack) { // This determines if you can put an item in
            if (!this.method_7682()) return false;

            // On tab 1, slot 0 takes only field_8574. On tab 2, it also takes field_8436 and
            // field_8150.
            if (this.method_34266() == 0 && handler.currentTab == 1) {
                return stack.method_31574(class_1802.field_8574);
            } else if (this.method_34266() == 0 && handler.currentTab == 2) {
                return stack.method_31574(class_1802.field_8574) || stack.method_31574(class_1802.field_8436) || stack.method_31574(class_1802.field_8150);
            } else if (this.method_34266() == 1) { // Ingredient slot
                if (handler.currentTab == 1) {
                    return stack.method_31574(class_1802.field_8601) || stack.method_31574(class_1802.field_8725);
                } else if (handler.currentTab == 2) {
                    return stack.method_31574(class_1802.field_8613) || stack.method_31574(class_1802.field_8054) || stack.method_31574(class_1802.field_8183);
                }
            }
            return false;
        }
    }

    private static class OutputSlot extends ToggleableSlot {
        private final BrewingScreenHandler handler;
        public OutputSlot(BrewingScreenHandler handler, class_1263 inventory, int index, int x, int y) {
            super(inventory, index, x, y);
            this.handler = handler;
        }

        @Override
        public boolean method_7680(class_1799 stack) { return false; }

        @Override
        public boolean method_7674(class_1657 playerEntity) { return true; }

        /**
         * On tabs 1 and 2, one item is removed from each non-empty input before the base handling
         * runs. On other tabs, the inputs are left as they are.
         */
        @Override
        public void method_7667(class_1657 player, class_1799 stack) {
            if (handler.currentTab == 1 || handler.currentTab == 2) {
                class_1799 potionInput = this.field_7871.method_5438(0);
                class_1799 ingredientInput = this.field_7871.method_5438(1);
                if (!potionInput.method_7960()) potionInput.method_7934(1);
                if (!ingredientInput.method_7960()) ingredientInput.method_7934(1);
            }
            super.method_7667(player, stack);
        }
    }
}
