/*
 * Sets up the mod when the loader calls onInitialize. It registers client-to-server payload
 * codecs, content through the Mod* registries, the wizard's attributes, villagers, trades and loot
 * table edits, and it hooks server lifecycle events. When a server starts, the static SERVER is
 * set and the server packet handlers are registered. Recipes are loaded once that server has fully
 * started. A left-click payload from a client is handled here directly: if the sender holds a
 * SpellbookItem, its selected rune is cast.
 */
package net.callavex.stardomsmagic;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_39;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;
import net.minecraft.server.MinecraftServer;
import net.callavex.stardomsmagic.blocks.ModBlocks;
import net.callavex.stardomsmagic.blocks.entity.ModBlockEntities;
import net.callavex.stardomsmagic.client.screen.ModScreenHandlers;
import net.callavex.stardomsmagic.component.ModDataComponents;
import net.callavex.stardomsmagic.component.ModEntityComponents;
import net.callavex.stardomsmagic.enchantments.ModEnchantments;
import net.callavex.stardomsmagic.entity.ModEntities;
import net.callavex.stardomsmagic.entity.WizardEntity;
import net.callavex.stardomsmagic.entity.villager.ModTrades;
import net.callavex.stardomsmagic.entity.villager.ModVillagers;
import net.callavex.stardomsmagic.items.ModItemGroups;
import net.callavex.stardomsmagic.items.ModItems;
import net.callavex.stardomsmagic.items.SpellbookItem;
import net.callavex.stardomsmagic.networking.ClearOutputRequestPayload;
import net.callavex.stardomsmagic.networking.CraftPotionPayload;
import net.callavex.stardomsmagic.networking.LeftClickPayload;
import net.callavex.stardomsmagic.networking.ModServerNetworking;
import net.callavex.stardomsmagic.networking.SwitchEnchantTabPayload;
import net.callavex.stardomsmagic.networking.SyncTabPayload;
import net.callavex.stardomsmagic.util.RecipeUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StardomsMagic implements ModInitializer {
	/**
	 * Namespace for the identifiers built in this class and in ModBlocks.keyOf; the logger is
	 * named after it too.
	 */
	public static final String MOD_ID = "stardomsmagic";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * Gives static access to the running server; it stays null until the SERVER_STARTING listener
	 * below assigns it, and each later server start overwrites it.
	 */
	public static MinecraftServer SERVER;
	public static final class_2960 LEFT_CLICK_PACKET_ID = class_2960.method_60655(MOD_ID, "left_click");
	public static final class_2960 SYNC_TAB_PACKET_ID = class_2960.method_60655(MOD_ID, "sync_tab_c2s");
	public static final class_2960 SWITCH_ENCHANT_TAB_PACKET_ID = class_2960.method_60655(MOD_ID, "switch_enchant_tab_c2s");

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Stardoms Magic");

		// Register payloads
		PayloadTypeRegistry.playC2S().register(LeftClickPayload.ID, LeftClickPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(SyncTabPayload.ID, SyncTabPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(ClearOutputRequestPayload.ID, ClearOutputRequestPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(CraftPotionPayload.ID, CraftPotionPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(SwitchEnchantTabPayload.ID, SwitchEnchantTabPayload.CODEC);
		ServerLifecycleEvents.SERVER_STARTING.register(server-> SERVER = server);
		// The default attributes for ModEntities.WIZARD come from
		// WizardEntity.createWizardAttributes, and WizardsHatBlock spawns this entity type.
		FabricDefaultAttributeRegistry.register(ModEntities.WIZARD, WizardEntity.createWizardAttributes());

		ModDataComponents.register();
		ModBlockEntities.register();
		ModBlocks.registerModBlocks();
		ModItems.registerModItems();
		ModItemGroups.registerItemGroups();
		ModScreenHandlers.registerScreenHandlers();
		ModEnchantments.register();
		// Register the server-side packet handlers on server start
		ServerLifecycleEvents.SERVER_STARTING.register(server -> {
			ModServerNetworking.register();
		});

		// Load recipes once the server has started
		ServerLifecycleEvents.SERVER_STARTED.register(server -> {
			// This runs at SERVER_STARTED rather than directly in onInitialize because it needs
			// the result of method_34864 on a live server.
			RecipeUtils.loadRecipes(server.method_34864());
		});

		// The handler takes the server and player from the context, then defers its checks to
		// server.execute, so the held item is read and the rune cast inside a task on the server's
		// executor.
		ServerPlayNetworking.registerGlobalReceiver(LeftClickPayload.ID, (payload, context) -> {
			MinecraftServer server = context.server();
			class_3222 player = context.player();

			server.execute(() -> {
				// The held item is fetched twice, once for the instanceof test and again for the
				// cast; with any other item the packet does nothing.
				if (player.method_6047().method_7909() instanceof SpellbookItem) {
					SpellbookItem spellbook = (SpellbookItem)player.method_6047().method_7909();
					spellbook.castSelectedRune(player);
				}
			});
		});
		ModEntityComponents.registerEntityComponents();
		modifyLootTables();
		ModVillagers.registerVillagers();
		ModTrades.registerTrades();
		LOGGER.info("Stardom's Magic initialized!");
	}

	/**
	 * One MODIFY listener is called for each loot table as tables load. Each of the six if blocks
	 * matches one table key and appends a pool with a single roll (method_32448(1f)) holding one
	 * rune entry. Every entry uses the same 5 and 1 arguments, so only the key and the item
	 * differ.
	 */
	public static void modifyLootTables() {
		LootTableEvents.MODIFY.register(((registryKey, tableBuilder, lootTableSource, wrapperLookup) -> {
			// isBuiltin limits the change to tables from the game or mods, so a table that comes
			// from or is replaced by a data pack is left without the extra rune.
			if(lootTableSource.isBuiltin() && class_39.field_615.equals(registryKey)) {
				class_55.class_56 poolBuilder = class_55.method_347()
						.method_352(class_44.method_32448(1f))
						.method_351(class_77.method_411(ModItems.FLAME_SPELL_RUNE)
								.method_437(5)
								.method_436(1));
				tableBuilder.method_336(poolBuilder);
			}
			if(lootTableSource.isBuiltin() && class_39.field_274.equals(registryKey)) {
				class_55.class_56 poolBuilder = class_55.method_347()
						.method_352(class_44.method_32448(1f))
						.method_351(class_77.method_411(ModItems.ENDER_SPELL_RUNE)
								.method_437(5)
								.method_436(1));
				tableBuilder.method_336(poolBuilder);
			}
			if(lootTableSource.isBuiltin() && class_39.field_24046.equals(registryKey)) {
				class_55.class_56 poolBuilder = class_55.method_347()
						.method_352(class_44.method_32448(1f))
						.method_351(class_77.method_411(ModItems.EXPLOSION_SPELL_RUNE)
								.method_437(5)
								.method_436(1));
				tableBuilder.method_336(poolBuilder);
			}
			if(lootTableSource.isBuiltin() && class_39.field_885.equals(registryKey)) {
				class_55.class_56 poolBuilder = class_55.method_347()
						.method_352(class_44.method_32448(1f))
						.method_351(class_77.method_411(ModItems.THUNDER_SPELL_RUNE)
								.method_437(5)
								.method_436(1));
				tableBuilder.method_336(poolBuilder);
			}
			if(lootTableSource.isBuiltin() && class_39.field_662.equals(registryKey)) {
				class_55.class_56 poolBuilder = class_55.method_347()
						.method_352(class_44.method_32448(1f))
						.method_351(class_77.method_411(ModItems.FROST_SPELL_RUNE)
								.method_437(5)
								.method_436(1));
				tableBuilder.method_336(poolBuilder);
			}
			if(lootTableSource.isBuiltin() && class_39.field_49845.equals(registryKey)) {
				class_55.class_56 poolBuilder = class_55.method_347()
						.method_352(class_44.method_32448(1f))
						.method_351(class_77.method_411(ModItems.WIND_SPELL_RUNE)
							.method_437(5)
							.method_436(1));
				tableBuilder.method_336(poolBuilder);
			}
		}));
	}
}
