/*
 * Client entry point that wires up client-side behavior once at start. It intercepts left clicks
 * made while a spellbook is held and sends them to the server as a LeftClickPayload. It also sets
 * render layers for two blocks, registers the wizard renderer and its model layer, binds each mod
 * screen handler type to its screen, adds the mana bar HUD and sets up item tooltips.
 */
package net.callavex.stardomsmagic.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.event.client.player.ClientPreAttackCallback;
import net.minecraft.class_11515;
import net.minecraft.class_1661;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3929;
import net.minecraft.class_5601;
import net.callavex.stardomsmagic.blocks.ModBlocks;
import net.callavex.stardomsmagic.client.render.entity.WizardEntityRenderer;
import net.callavex.stardomsmagic.client.screen.BrewingScreen;
import net.callavex.stardomsmagic.client.screen.BrewingScreenHandler;
import net.callavex.stardomsmagic.client.screen.EnhancementTableScreen;
import net.callavex.stardomsmagic.client.screen.MixingScreen;
import net.callavex.stardomsmagic.client.screen.ModScreenHandlers;
import net.callavex.stardomsmagic.client.screen.RuneTableScreen;
import net.callavex.stardomsmagic.client.screen.SpellbookScreen;
import net.callavex.stardomsmagic.entity.ModEntities;
import net.callavex.stardomsmagic.entity.model.WizardModel;
import net.callavex.stardomsmagic.items.ModItems;
import net.callavex.stardomsmagic.items.SpellbookItem;
import net.callavex.stardomsmagic.networking.LeftClickPayload;

public class StardomsMagicClient  implements ClientModInitializer {

    /**
     * Must match the id stardomsmagic:wizard and name main of WizardEntityRenderer's own layer,
     * since the renderer bakes its model from that layer.
     */
    public static final class_5601 WIZARD_LAYER = new class_5601(
            class_2960.method_60655("stardomsmagic", "wizard"),
            "main"
    );


    @Override
    public void onInitializeClient() {
        ClientPreAttackCallback.EVENT.register((attackingClient, player, clickCount) -> {

            // With no player nothing is checked, and false lets the attack go on as usual.
            if (player == null) return false;

            if (player.method_6047().method_7909() instanceof SpellbookItem) {
                ClientPlayNetworking.send(new LeftClickPayload());
                // True cancels the normal attack, so a click with the spellbook only sends the
                // payload to the server.
                return true;
            }

            return false;
        });



        BlockRenderLayerMap.putBlock(ModBlocks.WIZARDS_HAT, class_11515.field_60925);
        BlockRenderLayerMap.putBlock(ModBlocks.MIXING_STAND, class_11515.field_60925);

        EntityRendererRegistry.register(ModEntities.WIZARD, WizardEntityRenderer::new);
        EntityModelLayerRegistry.registerModelLayer(
                WIZARD_LAYER,
                WizardModel::getTexturedModelData
        );

        // Written as a lambda because BrewingScreen takes a fourth argument, which here is always
        // the fixed position field_10980.
        class_3929.method_17542(ModScreenHandlers.BREWING_STAND_SCREEN_HANDLER,
                (BrewingScreenHandler handler, class_1661 inventory,
                 class_2561 title) ->
                        new BrewingScreen(handler, inventory, title, class_2338.field_10980));

        // The other screens take the handler, inventory and title directly, so constructor
        // references fit.
        class_3929.method_17542(ModScreenHandlers.SPELLBOOK_SCREEN_HANDLER, SpellbookScreen::new);
        class_3929.method_17542(ModScreenHandlers.MIXING_STAND_SCREEN_HANDLER, MixingScreen::new);
        class_3929.method_17542(ModScreenHandlers.RUNE_TABLE_SCREEN_HANDLER, RuneTableScreen::new);
        class_3929.method_17542(ModScreenHandlers.ENHANCEMENT_TABLE_SCREEN_HANDLER, EnhancementTableScreen::new);

        // addFirst places the mana bar ahead of the other registered HUD elements, and ModHud
        // still draws only when its own player and game mode checks pass.
        HudElementRegistry.addFirst(class_2960.method_60655("stardomsmagic", "mana_bar"), new ModHud());

        ModItems.appendTooltips();
    }
}
