package net.callavex.stardomsmagic.client;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;
import net.callavex.stardomsmagic.component.ModEntityComponents;

/**
 * Draws the player's mana as a horizontal bar against a fixed maximum of 100.
 */
public class ModHud implements HudElement {

    public static class_2960 MANA_BAR_BG = class_2960.method_60655("stardomsmagic", "textures/gui/sprites/hud/mana_bar_background.png");
    public static class_2960 MANA_BAR_FILLED = class_2960.method_60655("stardomsmagic", "textures/gui/sprites/hud/mana_bar_filled.png");

    private static final int MANA_BAR_WIDTH = 81; // The total pixel width of the texture
    private static final int MANA_BAR_HEIGHT = 5; // The total pixel height of the texture

    @Override
    public void render(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();

        // Only shown for a present player in a survival-like game mode
        if (client.field_1724 != null && client.field_1724.method_68876().method_8388()) {
            ModEntityComponents.MANA.maybeGet(client.field_1724).ifPresent(mana -> {
                int currentMana = mana.getMana();
                int maxMana = 100; // We will hardcode the max mana for this HUD

                // Place the bar just right of the screen centre, above the hotbar
                int x = client.method_22683().method_4486() / 2 + 10;
                // For example, a scaled window of 427 by 240 puts the bar at x 223, y 191.
                int y = client.method_22683().method_4502() - 49;

                // Draw the mana bar background
                context.method_25290(class_10799.field_56883, MANA_BAR_BG, x, y, 0.0F, 0.0F, MANA_BAR_WIDTH, MANA_BAR_HEIGHT, MANA_BAR_WIDTH, MANA_BAR_HEIGHT);

                // Calculate and draw the filled portion of the mana bar
                int manaBarDisplayWidth = (int) (((float) currentMana / maxMana) * MANA_BAR_WIDTH);
                // Skips the draw for zero or negative widths, so mana below 2 shows only the
                // background.
                if (manaBarDisplayWidth > 0) {
                    context.method_25290(class_10799.field_56883, MANA_BAR_FILLED, x, y, 0.0F, 0.0F, manaBarDisplayWidth, MANA_BAR_HEIGHT, MANA_BAR_WIDTH, MANA_BAR_HEIGHT);
                }
            });
        }
    }
}
