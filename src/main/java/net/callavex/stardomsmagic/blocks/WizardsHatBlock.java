/*
 * Hat block that, when used on the server, spawns a WizardEntity centred one block above itself
 * and then passes its own position to world.method_8650. Its shape is a stack of four boxes,
 * returned for both shape queries.
 */
package net.callavex.stardomsmagic.blocks;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.callavex.stardomsmagic.entity.ModEntities;
import net.callavex.stardomsmagic.entity.WizardEntity;

public class WizardsHatBlock extends class_2248 {

    /**
     * The boxes' second and fifth arguments chain 0 to 3, 3 to 5, 5 to 8 and 8 to 11.25, so each
     * part starts where the one below it ends.
     */
    private static final class_265 SHAPE = class_259.method_17786(
            class_2248.method_9541(3, 0, 3, 13, 3, 13), // Base of the hat (wider part)
            class_2248.method_9541(4, 3, 4, 12, 5, 12),   // Middle part of the hat
            class_2248.method_9541(4, 5, 4, 12, 8, 12),   // Upper part of the hat
            class_2248.method_9541(4, 8, 4.5, 12, 11.25, 12.5)     // Top cone of the hat
    );


    public WizardsHatBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if(!world.method_8608()) {


           WizardEntity wizard = new WizardEntity(ModEntities.WIZARD, world);
           // Adding 0.5 to x and z and 1.0 to y centres the wizard above the block. A hat at (10,
           // 64, -3) spawns it at (10.5, 65.0, -2.5), with both angles set to 0.
           wizard.method_5808(pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5, 0.0f, 0.0f);
           world.method_8649(wizard);
           world.method_8650(pos, false);
        }
        // Success is returned on both sides, but only the server spawns the wizard.
        return class_1269.field_5812;
    }
}
