package net.callavex.stardomsmagic.mixin;

import net.minecraft.class_1718;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Replaces the three offer arrays of the enchanting handler; each array holds one entry per button.
 */
@Mixin(class_1718.class)
public interface EnchantmentScreenHandlerAccessor {
    @Mutable
    @Accessor("field_7808")
    void setEnchantmentPower(int[] enchantmentPower);

    @Mutable
    @Accessor("field_7812")
    void setEnchantmentId(int[] enchantmentId);

    @Mutable
    @Accessor("field_7810")
    void setEnchantmentLevel(int[] enchantmentLevel);
}
