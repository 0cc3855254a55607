// Stand-in for Minecraft's class_2260 (BrewingStandBlock).
package net.minecraft;

import java.util.Map;

public class class_2260 extends class_2237 {
    private static final class_265 SHAPE = class_259.method_1084(method_9541(1.0, 0.0, 1.0, 15.0, 2.0, 15.0),
            method_9541(7.0, 0.0, 7.0, 9.0, 14.0, 9.0));

    public class_2260(class_4970.class_2251 settings) {
        super(settings);
        setDefaultState(new class_2680(this, Map.of(class_2741.field_12554, false, class_2741.field_12500, false,
                class_2741.field_12531, false)));
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_2589(pos, state);
    }

    /** On the server, opens the brewing stand's own screen (its block entity is the factory). */
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.method_8608() && world.method_8321(pos) instanceof class_2589 brewingStand) {
            // The game also counts the brewing stand interaction statistic for the player here;
            // this stub does not.
            player.method_17355(brewingStand);
        }
        return class_1269.field_5812;
    }
}
