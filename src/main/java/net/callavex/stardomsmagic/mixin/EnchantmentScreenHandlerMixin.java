/*
 * Adds an upgrade tab to the enchanting handler. A property at slot 3 holds the tab: 0 keeps
 * vanilla behaviour and 1 turns on upgrades. On tab 1, content changes offer up to three of the
 * item's existing enchantments one level higher. A button click then applies the upgrade, paying
 * rune items and experience levels. The second slot takes runes or lapis depending on the tab.
 * stardomsmagic_setHandlerTab reruns the content-change logic so the offers match the new tab.
 */
package net.callavex.stardomsmagic.mixin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1718;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3913;
import net.minecraft.class_3914;
import net.minecraft.class_3915;
import net.minecraft.class_3919;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.callavex.stardomsmagic.items.ModItems;
import net.callavex.stardomsmagic.networking.EnchantmentScreenHandlerExtension;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1718.class)
public abstract class EnchantmentScreenHandlerMixin implements EnchantmentScreenHandlerExtension {

    /**
     * Enchanting inventory: index 0 is the item, index 1 is the lapis or rune slot.
     */
    @Shadow @Final private class_1263 field_7809;
    @Shadow @Final private class_3914 field_7813;
    /**
     * Per-button offer arrays, read here as cost in levels (field_7808), enchantment raw id
     * (field_7812) and target level (field_7810).
     */
    @Shadow public int[] field_7808;
    @Shadow public int[] field_7812;
    @Shadow public int[] field_7810;

    /**
     * Holds the enchantment each of the three buttons would upgrade, in step with the three arrays
     * above; null means there is no offer.
     */
    @Unique
    private final class_6880<class_1887>[] stardomsmagic_buttonEnchantments = new class_6880[3];

    /**
     * Created with the handler and added to its properties, so slot 3 (the tab) reaches the client.
     */
    @Unique
    private final class_3913 stardomsmagic_propertyDelegate = new class_3919(4);

    /**
     * Slots 0 to 2 of the delegate are never written; only slot 3, the tab, has meaning.
     */
    public class_3913 getPropertyDelegate() {
        return stardomsmagic_propertyDelegate;
    }

    /**
     * Runs after the vanilla constructor body has added its own properties. The delegate is
     * wrapped at index 3 only, so only slot 3 is synced.
     */
    @Inject(method = "<init>(ILnet/minecraft/class_1661;Lnet/minecraft/class_3914;)V", at = @At("TAIL"))
    private void stardomsmagic_addTabProperty(int syncId, class_1661 playerInventory, class_3914 context, CallbackInfo ci) {
        ((EnchantmentScreenHandlerInvoker) this).invokeAddProperty(class_3915.method_17405(stardomsmagic_propertyDelegate, 3));
    }

    // The selected tab is kept in property slot 3
    @Override
    public void stardomsmagic_setHandlerTab(int tabId) {
        // Recomputing the contents right after the change keeps the offers in step with the tab.
        // For example, switching to 1 with a rune already in place fills the upgrade offers at
        // once.
        getPropertyDelegate().method_17391(3, tabId);
        ((class_1718) (Object) this).method_7609(field_7809);
    }

    /**
     * Replaces the argument of the constructor's second method_7621 call. The new slot keeps the
     * original slot's inventory, index and coordinates but has its own rules.
     */
    @ModifyArg(method = "<init>(ILnet/minecraft/class_1661;Lnet/minecraft/class_3914;)V", at = @At(value="INVOKE", target = "Lnet/minecraft/class_1718;method_7621(Lnet/minecraft/class_1735;)Lnet/minecraft/class_1735;", ordinal = 1), index = 0)
    private class_1735 stardomsmagic_unifyLapisRuneSlot(class_1735 originalSlot) {
        return new class_1735(originalSlot.field_7871, originalSlot.method_34266(), originalSlot.field_7873, originalSlot.field_7872) {
            @Override
            public boolean method_7680(class_1799 stack) {
                // The tab is read on every insert, so switching tabs filters only new inserts; an
                // item already in the slot stays.
                if (EnchantmentScreenHandlerMixin.this.getPropertyDelegate().method_17390(3) == 1) {
                    return stack.method_31574(ModItems.RUNE_ENCHANT);
                }
                return stack.method_31574(class_1802.field_8759);
            }
            @Override
            public int method_7675() {
                return 64;
            }
            @Override
            @Environment(EnvType.CLIENT)
            public class_2960 method_7679() {
                // This is client-only and picks the empty-slot sprite to match the tab.
                if (EnchantmentScreenHandlerMixin.this.getPropertyDelegate().method_17390(3) == 1) {
                    return class_2960.method_60655("stardomsmagic", "container/slot/rune_enchant");
                }
                return class_2960.method_60656("container/slot/lapis_lazuli");
            }
        };
    }

    @Inject(method = "method_7609(Lnet/minecraft/class_1263;)V", at = @At("HEAD"), cancellable = true)
    private void stardomsmagic_onContentChanged(class_1263 inventory, CallbackInfo ci) {
        // On tab 0 the method returns without cancelling, so the vanilla offer logic runs.
        if (this.getPropertyDelegate().method_17390(3) == 0) return;

        ci.cancel();

        class_1799 itemStack = this.field_7809.method_5438(0);
        class_1799 runeStack = this.field_7809.method_5438(1);

        // With no item or no rune, all offers are cleared: cost 0, id and level -1. method_7623
        // then pushes the cleared values to the client.
        if (itemStack.method_7960() || !runeStack.method_31574(ModItems.RUNE_ENCHANT)) {
            Arrays.fill(this.field_7808, 0);
            Arrays.fill(this.field_7812, -1);
            Arrays.fill(this.field_7810, -1);

            Arrays.fill(stardomsmagic_buttonEnchantments, null);
            ((class_1718)(Object)this).method_7623();
            return;
        }

        // The lambda runs only when the context has a world and position, which is why the holders
        // never fill where it has none.
        this.field_7813.method_17393((world, pos) -> {
            // The item's enchantment entries are copied into a mutable list so the filter below
            // does not touch the stack.
            List<Map.Entry<class_6880<class_1887>, Integer>> upgradableEnchantments = new ArrayList<>(itemStack.method_58657().method_57539());

            upgradableEnchantments.removeIf(entry -> {
                class_1887 ench = entry.getKey().comp_349();
                // Enchantments already at or above their maximum level are dropped. For example,
                // level 3 of a max-5 enchantment stays, and level 5 is removed.
                return ench == null || entry.getValue() >= ench.method_8183();
            });

            // Clearing first stops older offers from lingering. With two upgradable entries,
            // button 2 stays at cost 0 and level -1.
            Arrays.fill(this.field_7808, 0);
            Arrays.fill(this.field_7812, -1);
            Arrays.fill(this.field_7810, -1);
            Arrays.fill(this.stardomsmagic_buttonEnchantments, null);

            if (upgradableEnchantments.isEmpty()) {
                ((class_1718)(Object)this).method_7623();
                return;
            }

            class_5455 registryManager = world.method_30349();
            class_2378<class_1887> enchantmentRegistry = registryManager.method_30530(class_7924.field_41265);

            // Only the first three entries, in the component's order, become offers.
            int count = Math.min(3, upgradableEnchantments.size());
            for (int i = 0; i < count; i++) {
                Map.Entry<class_6880<class_1887>, Integer> entry = upgradableEnchantments.get(i);
                class_1887 enchantment = entry.getKey().comp_349();
                // The raw id is what reaches the client through field_7812. An id of -1 leaves
                // that button empty.
                int rawId = enchantmentRegistry.method_10206(enchantment);

                if (rawId != -1) {
                    int currentLevel = entry.getValue();
                    // Cost is five levels per target level. For example, current level 2 gives
                    // target 3 at a cost of 15.
                    this.field_7808[i] = (currentLevel + 1) * 5;
                    this.field_7812[i] = rawId;
                    this.field_7810[i] = currentLevel + 1;
                    this.stardomsmagic_buttonEnchantments[i] = entry.getKey();
                }
            }

            ((class_1718)(Object)this).method_7623();
        });
    }

    @Inject(method = "method_7604(Lnet/minecraft/class_1657;I)Z", at = @At("HEAD"), cancellable = true)
    private void stardomsmagic_onButtonClick(class_1657 player, int id, CallbackInfoReturnable<Boolean> cir) {
        // Tab 0 leaves the vanilla click handling alone.
        if (this.getPropertyDelegate().method_17390(3) == 0) return;

        // Out-of-range button ids are refused before any array is indexed.
        if (id < 0 || id >= stardomsmagic_buttonEnchantments.length || id >= this.field_7810.length || id >= this.field_7808.length) {
            cir.setReturnValue(false);
            return;
        }

        class_1799 itemStack = this.field_7809.method_5438(0);
        class_1799 runeStack = this.field_7809.method_5438(1);

        // The holders are filled on the server alone; the client finds the offer's enchantment by the
        // raw id synced in field_7812, so its screen can send the click and the server decides.
        class_6880<class_1887> selectedEnchantment = stardomsmagic_buttonEnchantments[id] != null || !player.method_73183().method_8608()
                ? stardomsmagic_buttonEnchantments[id]
                : player.method_73183().method_30349().method_30530(class_7924.field_41265).method_40265(this.field_7812[id]).orElse(null);
        int targetLevel = this.field_7810[id];

        // A target level below 1 is the -1 that marks a button with no offer.
        if (selectedEnchantment == null || targetLevel < 1 || itemStack.method_7960()) {
            cir.setReturnValue(false);
            return;
        }

        int existingLevel = itemStack.method_58657().method_57536(selectedEnchantment);
        int requiredExistingLevel = targetLevel - 1;

        // The item must still be exactly one level below the target. If it was upgraded elsewhere
        // after the offer was made, the click is refused.
        if (existingLevel != requiredExistingLevel) {
            cir.setReturnValue(false);
            return;
        }

        // Rune cost equals the item's current level, with a minimum of 1. For example, upgrading
        // from level 2 to 3 takes 2 runes.
        int calculatedRuneCost = requiredExistingLevel;
        if (calculatedRuneCost <= 0) {
            calculatedRuneCost = 1;
        }

        final int finalRuneCost = calculatedRuneCost;

        // Checks the rune count in the slot and the player's experience level against the button's
        // cost.
        if (runeStack.method_7947() >= finalRuneCost && player.field_7520 >= this.field_7808[id]) {
            // All changes to stacks and levels happen inside the context run, so where it has no
            // world the click only reports true.
            this.field_7813.method_17393((world, pos) -> {
                runeStack.method_7934(finalRuneCost);

                // Sets the enchantment to targetLevel on the item in slot 0.
                itemStack.method_7978(selectedEnchantment, targetLevel);

                // Deducts the offer's cost in levels from the player.
                player.method_7286(itemStack, this.field_7808[id]);
                // Marks the inventory changed, then recomputes the offers so they start from the
                // new level.
                this.field_7809.method_5431();
                ((class_1718)(Object)this).method_7609(this.field_7809);
            });
            cir.setReturnValue(true);
        } else {
            cir.setReturnValue(false);
        }
    }
}
