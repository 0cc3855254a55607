/*
 * Draws the enchanting screen's tab buttons and the upgrade tab's background. Two buttons on the
 * right edge switch between "Enchant" (0) and "Upgrade" (1); each switch is sent to the server in
 * a SwitchEnchantTabPayload. On tab 0 the vanilla background draw runs with a tab texture and a
 * 210×166 size. On tab 1 the vanilla background draw is cancelled and replaced: it draws the three
 * offer buttons from the handler's synced cost and level arrays, each with a rune icon sized by
 * its rune cost.
 */
package net.callavex.stardomsmagic.mixin;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_10799;
import net.minecraft.class_1661;
import net.minecraft.class_1718;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_486;
import net.minecraft.class_487;
import net.minecraft.class_5348;
import net.minecraft.class_7919;
import net.minecraft.class_9848;
import net.callavex.stardomsmagic.client.screen.ScreenAccessor;
import net.callavex.stardomsmagic.client.widgets.ItemButtonWidget;
import net.callavex.stardomsmagic.items.ModItems;
import net.callavex.stardomsmagic.networking.SwitchEnchantTabPayload;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_486.class)
public abstract class EnchantmentScreenMixin extends class_465<class_1718> implements ScreenAccessor {

    /**
     * Required because the mixin extends class_465; Mixin does not use it to build the screen.
     */
    public EnchantmentScreenMixin(class_1718 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    // Rune and vanilla level textures
    private static final class_2960[] RUNE_TEXTURES = new class_2960[] {
            class_2960.method_60655("stardomsmagic", "container/enchanting_table/runes_1"),
            class_2960.method_60655("stardomsmagic", "container/enchanting_table/runes_2"),
            class_2960.method_60655("stardomsmagic", "container/enchanting_table/runes_3"),
            class_2960.method_60655("stardomsmagic", "container/enchanting_table/runes_4")
    };

    private static final class_2960[] LEVEL_TEXTURES = new class_2960[]{class_2960.method_60656("container/enchanting_table/level_1"), class_2960.method_60656("container/enchanting_table/level_2"), class_2960.method_60656("container/enchanting_table/level_3")};
    private static final class_2960[] LEVEL_DISABLED_TEXTURES = new class_2960[]{class_2960.method_60656("container/enchanting_table/level_1_disabled"), class_2960.method_60656("container/enchanting_table/level_2_disabled"), class_2960.method_60656("container/enchanting_table/level_3_disabled")};
    private static final class_2960 ENCHANTMENT_SLOT_DISABLED_TEXTURE = class_2960.method_60656("container/enchanting_table/enchantment_slot_disabled");
    private static final class_2960 ENCHANTMENT_SLOT_HIGHLIGHTED_TEXTURE = class_2960.method_60656("container/enchanting_table/enchantment_slot_highlighted");
    private static final class_2960 ENCHANTMENT_SLOT_TEXTURE = class_2960.method_60656("container/enchanting_table/enchantment_slot");
    /**
     * Background texture drawn by drawBackgroundOverride on tab 1.
     */
    private static final class_2960 TEXTURE = class_2960.method_60655("stardomsmagic", "textures/gui/container/enchanting_table_upgrade.png");
    private static final class_2960 BOOK_TEXTURE = class_2960.method_60656("textures/entity/enchanting_table_book.png");

    @Unique private static final int TITLE_OFFSET_X = -17;
    @Unique private static final class_2960 TEXTURE_TAB_0 = class_2960.method_60655("stardomsmagic", "textures/gui/container/enchanting_table.png");
    @Unique private static final class_2960 TEXTURE_TAB_1 = class_2960.method_60655("stardomsmagic", "textures/gui/container/enchanting_table_upgrade.png");
    /**
     * The client's own copy of the tab. It changes only through the tab buttons, while the server
     * keeps its copy in handler property slot 3.
     */
    @Unique private int currentTab = 0;

    /**
     * These expose the screen position, background size, child adding and tab to code that only
     * holds a ScreenAccessor.
     */
    @Override public int stardomsmagic$getX() { return ((HandledScreenAccessor) this).getX(); }
    @Override public int stardomsmagic$getY() { return ((HandledScreenAccessor) this).getY(); }
    @Override public int stardomsmagic$getBackgroundWidth() { return ((HandledScreenAccessor) this).getBackgroundWidth(); }
    @Override public int stardomsmagic$getBackgroundHeight() { return ((HandledScreenAccessor) this).getBackgroundHeight(); }
    @Override public void addDrawableChild(class_4185 button) { super.method_37063(button); }
    @Override public int getCurrentTab() { return currentTab; }

    /**
     * Passes empty text as the title to the parent constructor, so no vanilla title is drawn.
     */
    @ModifyArg(method="<init>(Lnet/minecraft/class_1718;Lnet/minecraft/class_1661;Lnet/minecraft/class_2561;)V", at=@At(value="INVOKE", target="Lnet/minecraft/class_465;<init>(Lnet/minecraft/class_1703;Lnet/minecraft/class_1661;Lnet/minecraft/class_2561;)V"), index = 2)
    private static class_2561 removeTitle(class_2561 original) {
        return class_2561.method_43473();
    }

    /**
     * Every read of field_2910 inside method_2389 is answered with the current tab's texture.
     */
    @Redirect(method="method_2389(Lnet/minecraft/class_332;FII)V", at=@At(value="FIELD", target="Lnet/minecraft/class_486;field_2910:Lnet/minecraft/class_2960;"))
    private class_2960 redirectTexture() {
        return currentTab == 0 ? TEXTURE_TAB_0 : TEXTURE_TAB_1;
    }

    /**
     * Inside method_2389 only, reads of the background width and height return a fixed 210×166.
     */
    @Redirect(method="method_2389(Lnet/minecraft/class_332;FII)V", at=@At(value="FIELD", target="Lnet/minecraft/class_486;field_2792:I"))
    private int redirectBackgroundWidth(class_486 instance) {
        return 210;
    }

    @Redirect(method="method_2389(Lnet/minecraft/class_332;FII)V", at=@At(value="FIELD", target="Lnet/minecraft/class_486;field_2779:I"))
    private int redirectBackgroundHeight(class_486 instance) {
        return 166;
    }

    /**
     * Runs after the screen has set up, so field_2776 and field_2800 already hold the panel
     * position. The two tab buttons sit 162 pixels right of it, 40 pixels apart.
     */
    @Inject(method = "method_25426()V", at = @At("TAIL"))
    private void addTabs(CallbackInfo ci) {
        method_37063(new ItemButtonWidget(
                field_2776 + 162, field_2800 + 14, 22, 17,
                new class_1799(class_1802.field_8598), 0,
                () -> {
                    // A packet is sent only when the tab actually changes, so clicking the active
                    // tab does nothing.
                    if (currentTab != 0) {
                        currentTab = 0;
                        ClientPlayNetworking.send(new SwitchEnchantTabPayload(0));
                    }
                },
                () -> currentTab,
                class_7919.method_47407(class_2561.method_43470("Enchant"))
        ));

        method_37063(new ItemButtonWidget(
                field_2776 + 162, field_2800 + 54, 22, 17,
                new class_1799(class_1802.field_8287), 1,
                () -> {
                    if (currentTab != 1) {
                        currentTab = 1;
                        ClientPlayNetworking.send(new SwitchEnchantTabPayload(1));
                    }
                },
                () -> currentTab,
                class_7919.method_47407(class_2561.method_43470("Upgrade"))
        ));
    }

    @Inject(method = "method_25394(Lnet/minecraft/class_332;IIF)V", at = @At("TAIL"))
    private void renderTabs(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) { }

    /**
     * On tab 1 this replaces the vanilla background draw; on other tabs it returns and the vanilla
     * code runs with the redirects above.
     */
    @Inject(method = "method_2389(Lnet/minecraft/class_332;FII)V", at = @At("HEAD"), cancellable = true)
    private void drawBackgroundOverride(class_332 context, float deltaTicks, int mouseX, int mouseY, CallbackInfo ci) {
        if (getCurrentTab() != 1) return;

        // Centres the panel in the screen. For example, a 176-wide background on a 400-wide screen
        // gives (400 - 176) / 2 = 112.
        int guiLeft = (this.field_22789 - this.field_2792) / 2;
        int guiTop = (this.field_22790 - this.field_2779) / 2;

        // Shifts the 210-wide texture and the buttons 17 pixels left.
        int bgOffsetX = -17;
        // Draws a 210×166 region from the top-left of a 256×256 texture.
        context.method_25290(class_10799.field_56883, TEXTURE, guiLeft + bgOffsetX, guiTop, 0.0F, 0.0F, 210, 166, 256, 256);

        // The rune levels are worked out before the buttons are drawn
        int[] runeCosts = new int[3];
        for (int i = 0; i < 3; i++) {
            // If there is a valid enchantment here, cost is the current level. Otherwise 0.
            runeCosts[i] = this.field_2797.field_7810[i] > 0 ? this.field_2797.field_7810[i] - 1 : 0;
        }

        // Draw the custom buttons with rune icons
        for(int i = 0; i < 3; ++i) {
            // The buttons stack 19 pixels apart at 14, 33 and 52 below the panel top, with the
            // text 20 pixels in from each button's left edge.
            int buttonX = guiLeft + 60 + bgOffsetX;
            int textX = buttonX + 20;
            int buttonY = guiTop + 14 + 19 * i;
            int power = this.field_2797.field_7808[i];

            // True in creative mode. Otherwise it needs at least one rune anywhere in the player
            // inventory and an experience level no lower than the cost.
            boolean canAfford = this.field_22787.field_1724.method_56992() || this.field_22787.field_1724.method_31548().method_7379(ModItems.RUNE_ENCHANT.method_7854()) && this.field_22787.field_1724.field_7520 >= power;

            // A cost of 0 is the value the handler writes for a cleared button.
            if (power == 0) {
                // No offer in this slot.
                context.method_52706(class_10799.field_56883, ENCHANTMENT_SLOT_DISABLED_TEXTURE, buttonX, buttonY, 108, 19);
            } else if (!canAfford && !this.field_22787.field_1724.method_56992()) {
                context.method_52706(class_10799.field_56883, ENCHANTMENT_SLOT_DISABLED_TEXTURE, buttonX, buttonY, 108, 19);
                // The level icon is picked by button index, not by cost.
                context.method_52706(class_10799.field_56883, LEVEL_DISABLED_TEXTURES[i], buttonX + 1, buttonY + 1, 16, 16);

                String powerText = "" + power;
                // The phrase and the right-aligned cost share 86 pixels, so the phrase gets
                // whatever width the number leaves.
                int textWidth = 86 - this.field_22793.method_1727(powerText);
                class_5348 trimmedText = class_487.method_2481().method_2479(this.field_22793, textWidth);
                int textColor = -9937334;

                // Masking off each channel's low bit before the shift halves every RGB channel
                // without carrying bits into the next channel, which darkens the colour.
                context.method_51440(this.field_22793, trimmedText, textX, buttonY + 2, textWidth, class_9848.method_61334((textColor & 0xFEFEFE) >> 1), false);
                textColor = -12550384;
                // The cost number is right-aligned to end at textX + 86.
                context.method_25303(this.field_22793, powerText, textX + 86 - this.field_22793.method_1727(powerText), buttonY + 9, textColor);
            } else {
                // Hover highlighting uses the same 108×19 rectangle the button is drawn in.
                if (mouseX >= buttonX && mouseX < buttonX + 108 && mouseY >= buttonY && mouseY < buttonY + 19) {
                    context.method_52706(class_10799.field_56883, ENCHANTMENT_SLOT_HIGHLIGHTED_TEXTURE, buttonX, buttonY, 108, 19);
                } else {
                    context.method_52706(class_10799.field_56883, ENCHANTMENT_SLOT_TEXTURE, buttonX, buttonY, 108, 19);
                }

                // Draw the rune icon matching the rune cost (16x16)
                int runeIndex = Math.min(runeCosts[i], 4) - 1;
                if (runeIndex >= 0 && runeIndex < RUNE_TEXTURES.length) {
                    context.method_52706(class_10799.field_56883, RUNE_TEXTURES[runeIndex], buttonX + 1, buttonY + 1, 16, 16);
                }

                String powerText = "" + power;
                int textWidth = 86 - this.field_22793.method_1727(powerText);
                class_5348 trimmedText = class_487.method_2481().method_2479(this.field_22793, textWidth);
                int textColor = -8323296;

                context.method_51440(this.field_22793, trimmedText, textX, buttonY + 2, textWidth, textColor, false);
                context.method_25303(this.field_22793, powerText, textX + 86 - this.field_22793.method_1727(powerText), buttonY + 9, textColor);
            }
        }

        // Cancelling stops the vanilla background draw from running after this one.
        ci.cancel();
    }
}
