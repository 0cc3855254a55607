/*
 * Registers three server-side receivers that route client packets to the player's open screen
 * handler, plus private helpers for matching and building potion stacks. Each receiver reads the
 * player and payload values, queues the work on the executor from
 * player.method_51469().method_8503(), and there checks field_7512's type before casting. A packet
 * that arrives while a different screen is open therefore does nothing. createPotionItemStack
 * builds a named potion with a custom level, using toRomanNumeral for the name suffix.
 */
package net.callavex.stardomsmagic.networking;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1703;
import net.minecraft.class_1718;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_9334;
import net.callavex.stardomsmagic.client.screen.BrewingScreenHandler;

public class ModServerNetworking {
    public static void register() {
        // Handle enchantment tab switching
        ServerPlayNetworking.registerGlobalReceiver(SwitchEnchantTabPayload.ID,
                (payload, context) -> {
                    class_3222 player = context.player();
                    int tabId = payload.tabId();
                    
                    player.method_51469().method_8503().execute(() -> {
                        // The cast on the next line relies on class_1718 instances implementing
                        // EnchantmentScreenHandlerExtension; otherwise it throws
                        // ClassCastException.
                        if (player.field_7512 instanceof class_1718) {
                            EnchantmentScreenHandlerExtension handler = (EnchantmentScreenHandlerExtension) player.field_7512;
                            handler.stardomsmagic_setHandlerTab(tabId);
                        }
                    });
                });

        // Handle custom potion crafting
        ServerPlayNetworking.registerGlobalReceiver(CraftPotionPayload.ID,
                (payload, context) -> {
                    class_3222 player = context.player();
                    
                    player.method_51469().method_8503().execute(() -> {
                        if (player.field_7512 instanceof BrewingScreenHandler) {
                            BrewingScreenHandler handler = (BrewingScreenHandler) player.field_7512;
                            handler.craftSpecificPotion(payload.itemId(), payload.potionType(), payload.level(), payload.name());
                        }
                    });
                });
        
        // Handle tab switching
        ServerPlayNetworking.registerGlobalReceiver(SyncTabPayload.ID,
                (payload, context) -> {
                    class_3222 player = context.player();
                    int receivedTabIndex = payload.tabIndex();
                    
                    player.method_51469().method_8503().execute(() -> {
                        class_1703 currentHandler = player.field_7512;
                        // Any other open handler, including the enchantment one, leaves the
                        // received tab index unused.
                        if (currentHandler instanceof BrewingScreenHandler) {
                            BrewingScreenHandler brewingHandler = (BrewingScreenHandler) currentHandler;
                            brewingHandler.setCurrentTab(receivedTabIndex);
                        }
                    });
                });
    }

    /**
     * If the required stack is of class_1802.field_8574, the matcher accepts any stack of that
     * item whose class_9334.field_49651 component is present and passes
     * method_57401(class_1847.field_8991), ignoring its other components. Any other required stack
     * is matched through class_1799.method_31577.
     */
    private static Predicate<class_1799> getPredicateForItem(class_1799 requiredStack) {
        if (requiredStack.method_31574(class_1802.field_8574)) {
            return (checkStack) -> {
                if (!checkStack.method_31574(class_1802.field_8574)) return false;
                class_1844 potionContents = checkStack.method_58694(class_9334.field_49651);
                // A missing component rejects the stack instead of calling method_57401 on null.
                if (potionContents == null) return false;

                return potionContents.method_57401(class_1847.field_8991);
            };
        }
        return (checkStack) -> class_1799.method_31577(requiredStack, checkStack);
    }
    
    /**
     * Builds a count-1 stack of the item named by itemId. If potionTypeId is found in
     * class_7923.field_41179, the stack gets a custom name and a class_1844 holding a new copy of
     * each element of that potion's method_8049 list, with the amplifier replaced. If it is not
     * found, the plain stack is returned with no name or contents.
     */
    private static class_1799 createPotionItemStack(String itemId, String potionTypeId, int level, String name) {
        // Get the item from registry
        class_1792 item = class_7923.field_41178.method_63535(class_2960.method_60654(itemId));
        class_1799 stack = new class_1799(item, 1);
        
        // Special case: water bottle
        if (itemId.equals(class_1802.field_8574.toString()) && potionTypeId.equals("minecraft:empty")) {
            return class_1844.method_57400(class_1802.field_8574, class_1847.field_8991);
        }
        
        // Get the base potion from registry
        class_6880<class_1842> basePotionEntry = class_7923.field_41179.method_10223(class_2960.method_60654(potionTypeId)).orElse(null);
        
        if (basePotionEntry != null) {
            class_1842 basePotion = basePotionEntry.comp_349();
            
            // Create a new list of effects with the custom level
            List<class_1293> customEffects = new ArrayList<>();
            for (class_1293 baseEffect : basePotion.method_8049()) {
                // Keep same duration but set custom amplifier (level - 1, since amplifier is 0-based)
                class_1293 newEffect = new class_1293(
                        baseEffect.method_5579(),          // Get effect type
                        baseEffect.method_5584(),             // Keep original duration
                        level - 1,                                // Set custom level (amplifier)
                        baseEffect.method_5591(),       // Keep ambient setting
                        baseEffect.method_5581(),        // Keep visible particles setting
                        baseEffect.method_5592()               // Keep icon setting
                );
                customEffects.add(newEffect);
            }
            
            // Create potion contents with the custom effects
            class_1844 potionContents = new class_1844(
                    Optional.empty(),  // No base potion
                    Optional.empty(),  // No custom color
                    customEffects,     // Use our custom effects
                    Optional.empty()   // No custom name
            );
            
            // Set the item's custom name and potion contents
            String displayName = name;
            // Level 1 keeps the plain name, while level 3 with name "Swiftness" becomes "Swiftness
            // III".
            if (level > 1) {
                displayName += " " + toRomanNumeral(level);
            }
            
            class_2561 customName = class_2561.method_43470(displayName).method_10862(class_2583.field_24360.method_10978(false));
            stack.method_57379(class_9334.field_49631, customName);
            // Both components are set on the stack built from itemId, whatever item that id names.
            stack.method_57379(class_9334.field_49651, potionContents);
        }
        
        return stack;
    }
    
    /**
     * Maps 1 through 10 to numerals, so 4 gives "IV", while 0 or 11 fall back to their decimal
     * form, "0" and "11".
     */
    private static String toRomanNumeral(int num) {
        if (num < 1 || num > 10) {
            return String.valueOf(num);
        }
        String[] romanNumerals = {"I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"};
        // Subtracting 1 turns the 1-based number into the array index, so 1 reads index 0, "I".
        return romanNumerals[num - 1];
    }
}
