/*
 * Makes the mixed-in block entity work as a named menu factory. Its title is the translatable text
 * keyed "container.brewing", and each menu it opens is a BrewingScreenHandler.
 */
package net.callavex.stardomsmagic.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2561;
import net.minecraft.class_2589;
import net.minecraft.class_3908;
import net.callavex.stardomsmagic.client.screen.BrewingScreenHandler;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_2589.class)
public abstract class BrewingStandBlockEntityMixin implements class_3908 {

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("container.brewing");
    }

    /**
     * A new handler is built from only the sync id and the player's inventory; the player argument
     * is not passed on.
     */
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return new BrewingScreenHandler(syncId, playerInventory);
    }
}
