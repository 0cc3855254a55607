/*
 * Checks that this mixin is applied. After every render of the mixed-in screen it draws a fixed
 * white test string and prints a line to standard output.
 */
package net.callavex.stardomsmagic.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_472;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_472.class)
public class BrewingStandScreenMixin {

    /**
     * Injecting at RETURN runs this after the screen's own drawing, so the text is drawn over
     * everything else.
     */
    @Inject(method = "method_25394(Lnet/minecraft/class_332;IIF)V", at = @At("RETURN"))
    private void onRender(class_332 context, int mouseX, int mouseY, float deltaTicks, CallbackInfo ci) {
        class_472 screen = (class_472) (Object) this;
        int guiLeft = screen.field_22789;
        int guiTop = screen.field_22790;

        // Draw a bright white test text
        context.method_51439(screen.method_64506(), class_2561.method_43470("Test Brewing Stand Mixin!"), guiLeft + 50, guiTop + 50, 0xFFFFFF, false);
        // This prints once per rendered frame for as long as the screen is open.
        System.out.println("BrewingStandScreenMixin render injected!");
    }
}
