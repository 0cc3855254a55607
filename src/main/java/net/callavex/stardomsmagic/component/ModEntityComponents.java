/*
 * Declares the player mana component key and binds it to players. The key
 * stardomsmagic:player_mana is obtained once as a static field, and
 * registerEntityComponentFactories tells the registry to build a PlayerManaComponent for each
 * player entity, passing that player as its provider.
 */
package net.callavex.stardomsmagic.component;

import net.minecraft.class_1657;
import net.minecraft.class_2960;

import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentInitializer;

public class ModEntityComponents implements EntityComponentInitializer {

    public static final ComponentKey<ManaComponent> MANA =
            ComponentRegistry.getOrCreate(
                    class_2960.method_60655("stardomsmagic", "player_mana"),
                    ManaComponent.class
            );

    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        registry.registerFor(
                class_1657.class,
                MANA,
                PlayerManaComponent::new
        );
    }

    /**
     * Only prints a line, though calling it loads this class and so creates the MANA key.
     */
    public static void registerEntityComponents() {
        // Registration itself is handled by registerEntityComponentFactories above
        System.out.println("[Stardom's Magic] Registering entity components.");
    }
}
