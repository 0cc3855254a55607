/*
 * Block that holds a MixingStandBlockEntity: each placement creates one, and using the block on
 * the server opens that entity as a screen if it implements class_3908. method_9496 emits one
 * particle at a randomised point over the block. The block exposes its bottle properties by slot
 * and gives one combined shape to both shape queries.
 */
package net.callavex.stardomsmagic.blocks;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2398;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.callavex.stardomsmagic.blocks.entity.MixingStandBlockEntity;

import org.jetbrains.annotations.Nullable;

public class MixingStandBlock extends class_2237 implements class_2343 {

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // Each axis adds a fixed offset plus a scaled random draw. With a draw of 0.5 on a block
        // at x 10, y 64, the particle is at x 10.5 and y 64.85. The x and z spreads are 0.2 wide
        // and the y spread is 0.3.
        double particleX = pos.method_10263() + 0.4 + random.method_43057() * 0.2;
        double particleY = pos.method_10264() + 0.7 + random.method_43057() * 0.3;
        double particleZ = pos.method_10260() + 0.4 + random.method_43057() * 0.2;

        // Add the particle to the world
        world.method_8406(class_2398.field_11251, particleX, particleY, particleZ, 0.0, 0.0, 0.0);
    }

    private static final class_265 SHAPE = class_259.method_1084(
            class_2248.method_66404(2.0, 2.0, 14.0),   // Vertical Pillar
            class_2248.method_66404(14.0, 0.0, 2.0)  // Horizontal Plate
    );

    /**
     * The index matches the stand's bottle slot number, so a slot's property is
     * BOTTLE_PROPERTIES[slot] for slots 0 to 2.
     */
    public static final class_2746[] BOTTLE_PROPERTIES = new class_2746[] {
            class_2741.field_12554, // Slot 0 (first bottle)
            class_2741.field_12500, // Slot 1 (second bottle)
            class_2741.field_12531  // Slot 2 (third bottle)
    };

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    public MixingStandBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return null;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.method_8608()) {
            // If the entity at pos is missing or does not implement class_3908, no screen opens,
            // but success is still returned.
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof class_3908) {
                player.method_17355((class_3908) blockEntity);
            }
        }
        return class_1269.field_5812;
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Each placed stand gets its own MixingStandBlockEntity instance.
        return new MixingStandBlockEntity(pos, state);
    }
}
