/*
 * Hooks the start of class_3225.method_14266 alongside TimberingMixin. It calls
 * VeinMinerLogic.veinMine when the main-hand stack has a positive "stardomsmagic:veinminer" value
 * and field_14008.method_68876().method_8388() holds. Otherwise it writes the value and a
 * class_1893.field_9130 registry entry to the log. The callback is never cancelled, so the
 * original method still runs.
 */
package net.callavex.stardomsmagic.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.callavex.stardomsmagic.StardomsMagic;
import net.callavex.stardomsmagic.enchantments.VeinMinerLogic;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3225.class)
public class VeinMinerMixin {
    @Shadow protected class_3218 field_14007;
    @Shadow protected class_3222 field_14008;

    @Inject(method = "method_14266(Lnet/minecraft/class_2338;)Z", at = @At("HEAD"))
    private void onBlockBroken(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        // checks if player has veinMiner in tool
        class_1799 mainHandStack = field_14008.method_6047();
        if (mainHandStack.method_7960()) return;

        // This yields -1 when the "stardomsmagic:veinminer" entry is missing from the registry,
        // and the else branch then logs that -1.
        int veinMinerLevel = field_14007.method_30349()
                .method_30530(class_7924.field_41265)
                .method_10223(class_2960.method_60655("stardomsmagic", "veinminer"))
                .map(entry -> class_1890.method_8225(entry, mainHandStack))
                .orElse(-1);

        class_6880<class_1887> fortuneEnchantment = field_14007.method_30349().method_30530(class_7924.field_41265)
                    .method_46747(class_1893.field_9130);

        // Unlike TimberingMixin, this method_68876().method_8388() test comes after the registry
        // lookups, so they run on every call with a non-empty main hand, and a failing test ends
        // in the logging branch.
        if (veinMinerLevel > 0 && field_14008.method_68876().method_8388()) {
            StardomsMagic.LOGGER.info("Player is vein mining!");
            VeinMinerLogic.veinMine(field_14007, pos, field_14008, mainHandStack, 1);
        } else {
            StardomsMagic.LOGGER.info("Player does not have vein mining!");
            StardomsMagic.LOGGER.info(String.valueOf(veinMinerLevel));
            StardomsMagic.LOGGER.info(fortuneEnchantment.toString());
        }

    }

}
