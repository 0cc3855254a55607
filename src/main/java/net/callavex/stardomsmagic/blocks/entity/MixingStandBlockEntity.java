/*
 * Block entity for the mixing stand that doubles as a menu factory, giving a fixed title and
 * building a new MixingScreenHandler from the sync id and player inventory on each call.
 */
package net.callavex.stardomsmagic.blocks.entity;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3908;
import net.callavex.stardomsmagic.client.screen.MixingScreenHandler;

import org.jetbrains.annotations.Nullable;

public class MixingStandBlockEntity extends class_2586 implements class_3908 {

    /**
     * Reads the static type from ModBlockEntities, so its register must run first or null is
     * passed up.
     */
    public MixingStandBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.MIXING_STAND_BLOCK_ENTITY_TYPE, pos, state);
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("block.stardomsmagic.mixing_stand");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) {
        return new MixingScreenHandler(syncId, inv);
    }
}
