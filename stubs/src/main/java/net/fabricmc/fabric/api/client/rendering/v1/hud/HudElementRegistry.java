// Stand-in for Fabric API's HudElementRegistry.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public final class HudElementRegistry {
    private record Entry(class_2960 id, HudElement element) {
    }

    private static final List<Entry> ELEMENTS = new ArrayList<>();

    private HudElementRegistry() {
    }

    /** Adds the element before every other one in the draw order. */
    public static void addFirst(class_2960 id, HudElement element) {
        for (Entry entry : ELEMENTS) {
            if (entry.id().equals(id)) {
                throw new IllegalArgumentException("A HUD element is already registered under " + id);
            }
        }
        ELEMENTS.add(0, new Entry(id, element));
    }

    /** The client's HUD pass: draws every element in order. */
    public static void render(class_332 context, class_9779 tickCounter) {
        for (Entry entry : List.copyOf(ELEMENTS)) {
            entry.element().render(context, tickCounter);
        }
    }
}
