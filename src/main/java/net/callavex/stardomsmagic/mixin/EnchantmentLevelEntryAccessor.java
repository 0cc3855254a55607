/*
 * Gives other code read access to the enchantment holder and level kept in the mixed-in record's
 * comp_3486 and comp_3487 components.
 */
package net.callavex.stardomsmagic.mixin;

import net.minecraft.class_1887;
import net.minecraft.class_1889;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1889.class)
public interface EnchantmentLevelEntryAccessor {
    @Accessor("comp_3486")
    class_6880<class_1887> getEnchantment();

    @Accessor("comp_3487")
    int getLevel();
}
