package net.callavex.stardomsmagic;

import net.callavex.stardomsmagic.component.ModEntityComponents;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_746;

/**
 * The host every test runs in: started once per JVM as the loader starts it, and put back to a plain
 * state (survival, empty inventories, no open screen, full mana) before each test.
 */
final class Host {
    private Host() {
    }

    static class_3222 server() {
        StandInLoader.start();
        class_3222 player = StandInLoader.serverPlayer();
        if (player.field_7512 != null) {
            player.closeHandledScreen();
        }
        StandInLoader.client().field_1755 = null;
        for (class_1657 each : new class_1657[] {player, client()}) {
            each.setGameMode(class_1934.field_9215);
            each.setSneaking(false);
            each.getSentMessages().clear();
            each.field_7520 = 0;
            for (int i = 0; i < each.method_31548().method_5439(); i++) {
                each.method_31548().method_5447(i, class_1799.field_8037);
            }
        }
        ModEntityComponents.MANA.get(player).setMana(100);
        ModEntityComponents.MANA.sync(player);
        return player;
    }

    static class_746 client() {
        return StandInLoader.clientPlayer();
    }

    static class_3218 world() {
        return StandInLoader.server().method_30002();
    }
}
