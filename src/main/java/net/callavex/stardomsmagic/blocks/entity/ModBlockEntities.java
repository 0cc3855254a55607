/*
 * Holds and registers the mixing stand's block entity type under the id
 * stardomsmagic:mixing_stand_be, tying the MixingStandBlockEntity constructor to the MIXING_STAND
 * block.
 */
package net.callavex.stardomsmagic.blocks.entity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.callavex.stardomsmagic.blocks.ModBlocks;

public class ModBlockEntities {
    /**
     * Null until register assigns it, so any read before that call sees null.
     */
    public static class_2591<MixingStandBlockEntity> MIXING_STAND_BLOCK_ENTITY_TYPE;

    public static void register() {
        MIXING_STAND_BLOCK_ENTITY_TYPE = class_2378.method_10230(
                class_7923.field_41181,
                class_2960.method_60655("stardomsmagic", "mixing_stand_be"),
                FabricBlockEntityTypeBuilder.create(MixingStandBlockEntity::new, ModBlocks.MIXING_STAND).build()
        );
    }
}
