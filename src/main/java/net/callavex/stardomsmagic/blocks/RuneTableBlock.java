/*
 * Block that opens the rune table screen with a new RuneTableScreenHandler when used, and that
 * gives one fixed shape to both shape queries.
 */
package net.callavex.stardomsmagic.blocks;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_747;
import net.callavex.stardomsmagic.client.screen.RuneTableScreenHandler;

public class RuneTableBlock extends class_2248 {

    public RuneTableBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * The shape is built once and returned by both shape methods, so they always give the same
     * instance.
     */
    private static final class_265 SHAPE = method_66404(16.0D, 0.0D, 12.0D);

    @Override
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Unlike EnhancementTableBlock, this calls method_17355 with no side check. The factory
        // uses only the sync id and the player inventory, so the handler has no tie to this
        // block's position.
        player.method_17355(new class_747(
                (syncId, playerInventory, playerEntity) -> new RuneTableScreenHandler(syncId, playerInventory), // Provide a factory for the screen handler
                class_2561.method_43470("Rune Table") // Name of the screen
        ));
        // Success, so the held item is not used as well.
        return class_1269.field_5812;
    }


}
