package net.callavex.stardomsmagic;

import java.util.List;

import net.callavex.stardomsmagic.component.ModEntityComponents;
import net.callavex.stardomsmagic.mixin.HandledScreenAccessor;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_465;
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

    /** The tooltips that the screen draws with the mouse over the first of its slots that holds the item. */
    static List<String> tooltips(class_465<?> screen, class_1792 item) {
        class_1735 slot = screen.getScreenHandler().field_7761.stream().filter(s -> s.method_7677().method_31574(item)).findFirst().orElseThrow();
        HandledScreenAccessor panel = (HandledScreenAccessor) screen;
        class_332 context = new class_332();
        screen.method_25394(context, panel.getX() + slot.field_7873 + 1, panel.getY() + slot.field_7872 + 1, 0f);
        return context.getCalls().stream().filter(c -> c.kind().equals("tooltip")).map(class_332.Call::value).toList();
    }
}
