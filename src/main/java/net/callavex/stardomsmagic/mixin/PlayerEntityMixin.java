/*
 * Regenerates mana on the server during each player tick. While the mana component reads below
 * 100, a per-player counter counts ticks; every tenth tick adds one point, resets the counter and
 * syncs the component. At 100 or more the counter is reset.
 */
package net.callavex.stardomsmagic.mixin;

import net.minecraft.class_1657;
import net.callavex.stardomsmagic.component.ModEntityComponents;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {

    /**
     * Lives on each player object and is not stored in the mana component.
     */
    private int manaRechargeTimer = 0;

    @Inject(method = "method_5773()V", at = @At("TAIL"))
    private void onTick(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        // Skips the logical client, so only the server changes and syncs mana.
        if (!player.method_73183().method_8608()) {
            ModEntityComponents.MANA.maybeGet(player).ifPresent(manaComponent -> {
                if (manaComponent.getMana() < 100) {
                    manaRechargeTimer++;

                    // One mana point every 10 ticks
                    if (manaRechargeTimer >= 10) {
                        manaComponent.addMana(1);
                        manaRechargeTimer = 0;

                        // Sync the new value to the client
                        ModEntityComponents.MANA.sync(manaComponent.getProvider());
                    }
                } else {
                    manaRechargeTimer = 0; // Reset timer if full
                }
            });
        }
    }
}
