// Stand-in for Minecraft's class_2332 (EnchantingTableBlock).
package net.minecraft;

public class class_2332 extends class_2248 {
    private static final class_265 SHAPE = method_9541(0.0, 0.0, 0.0, 16.0, 12.0, 16.0);

    public class_2332(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    /** On the server, opens the enchanting screen with the table's world and position as context. */
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.method_8608()) {
            player.method_17355(new class_747(
                    (syncId, inventory, user) -> new class_1718(syncId, inventory, class_3914.method_17392(world, pos)),
                    class_2561.method_43471("container.enchant")));
        }
        return class_1269.field_5812;
    }
}
