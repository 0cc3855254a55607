/*
 * Hooks the start of class_3225.method_14266. It calls TimberLogic.timber with the shadowed world,
 * player, main-hand stack and position, but only when three things hold: the stack has a positive
 * "stardomsmagic:timbering" value, the block at the position is in the class_3481.field_15475 tag,
 * and field_14008.method_68876().method_8388() is true. The callback is never cancelled, so the
 * original method still runs after it.
 */
package net.callavex.stardomsmagic.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_3481;
import net.minecraft.class_7924;
import net.callavex.stardomsmagic.enchantments.TimberLogic;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3225.class)
public class TimberingMixin {
    @Shadow protected class_3218 field_14007;
    @Shadow protected class_3222 field_14008;

    @Inject(method = "method_14266(Lnet/minecraft/class_2338;)Z", at = @At("HEAD"))
    private void onBlockBroken(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        if (!field_14008.method_68876().method_8388()) return;

        // checks if player has timbering in tool
        class_1799 mainHandStack = field_14008.method_6047();
        if (mainHandStack.method_7960()) return;

        // The lookup yields -1 when the registry has no "stardomsmagic:timbering" entry, so only a
        // class_1890.method_8225 result above zero passes the check below.
        int timberingLevel = field_14007.method_30349()
                .method_30530(class_7924.field_41265)
                .method_10223(class_2960.method_60655("stardomsmagic", "timbering"))
                .map(entry -> class_1890.method_8225(entry, mainHandStack))
                .orElse(-1);

        if (timberingLevel > 0) {
            if (!field_14007.method_8320(pos).method_26164(class_3481.field_15475)) return;
            TimberLogic.timber(field_14007, field_14008, mainHandStack, pos);
        }
    }

}
