/*
 * Lets other code call the handler's method_17362, which registers an integer property for syncing
 * to the client.
 */
package net.callavex.stardomsmagic.mixin;

import net.minecraft.class_1703;
import net.minecraft.class_3915;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1703.class)
public interface EnchantmentScreenHandlerInvoker {
    @Invoker("method_17362")
    class_3915 invokeAddProperty(class_3915 property);
}
