// Stand-in for Minecraft's class_310 (MinecraftClient).
package net.minecraft;

import net.fabricmc.fabric.api.event.client.player.ClientPreAttackCallback;

public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public final class_636 field_1761 = new class_636();
    public final class_312 field_1729 = new class_312();
    public final class_327 textRenderer = new class_327();
    private final class_1041 window = new class_1041(427, 240);
    private class_3300 resourceManager;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_3300 method_1478() {
        if (resourceManager == null) {
            resourceManager = class_3300.ofClasspath("assets");
        }
        return resourceManager;
    }

    /** Shows the screen (null closes the current one), initialised with the window's scaled size. */
    public void setScreen(class_437 screen) {
        this.field_1755 = screen;
        if (screen != null) {
            screen.method_25423(window.method_4486(), window.method_4502());
        }
    }

    /** The start of a left-click attack: returns true when a pre-attack listener cancelled it. */
    public boolean doAttack() {
        return ClientPreAttackCallback.EVENT.invoker().onClientPlayerPreAttack(this, field_1724, 1);
    }
}
