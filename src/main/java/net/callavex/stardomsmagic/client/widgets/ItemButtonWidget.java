/*
 * Tab button that draws an item stack centred on its face and a gold outlined background while its
 * tab is the current one. A click only runs onTabChange. The widget never stores the selection: it
 * asks currentTabSupplier on every render, so the owner must update whatever that supplier reads
 * for the highlight to move.
 */
package net.callavex.stardomsmagic.client.widgets;

import java.util.function.Supplier;

import net.minecraft.class_11907;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4264;
import net.minecraft.class_6382;
import net.minecraft.class_7919;
import net.minecraft.class_9848;

public class ItemButtonWidget extends class_4264 {
    private final class_1799 item;
    private final int tabIndex;
    private final Runnable onTabChange;
    private final Supplier<Integer> currentTabSupplier;

    /**
     * Packed colours built from four components each; the outline colour goes on the edges and the
     * highlight colour fills the inside.
     */
    private static final int GOLD_OUTLINE  = class_9848.method_61324(255, 255, 216, 96);
    private static final int GOLD_HIGHLIGHT = class_9848.method_61324(255, 255, 230, 150);

    public ItemButtonWidget(int x, int y, int width, int height,
                            class_1799 item, int tabIndex,
                            Runnable onTabChange,
                            Supplier<Integer> currentTabSupplier,
                            class_7919 tooltip) {
        // The button gets an empty message, so the item is its only visible label; the tooltip
        // passed in is set right after.
        super(x, y, width, height, class_2561.method_43473());
        this.item               = item;
        this.tabIndex           = tabIndex;
        this.onTabChange        = onTabChange;
        this.currentTabSupplier = currentTabSupplier;
        method_47400(tooltip);
    }

    @Override
    public void method_25306(class_11907 input) {
        onTabChange.run();
    }

    @Override
    protected void method_75752(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        // The Integer from the supplier is unboxed, so values are compared; a null result from the
        // supplier would throw here.
        boolean isActive = currentTabSupplier.get() == tabIndex;
        if (isActive) {
            renderCustomBackground(context, GOLD_OUTLINE, GOLD_HIGHLIGHT);
        } else {
            method_75794(context);
        }
        // Centres a 16-pixel item: for a 24-wide button the x offset is (24 - 16) / 2 = 4, and odd
        // leftovers round down.
        context.method_51427(item,
                method_46426() + (field_22758 - 16) / 2,
                method_46427() + (field_22759 - 16) / 2);
    }

    @Override
    protected void method_47399(class_6382 builder) {
        method_37021(builder);
    }

    /**
     * Draws four one-pixel edges, then a fill inset by one pixel so it does not cover them; a
     * 20x20 button gets an 18x18 inner fill.
     */
    private void renderCustomBackground(class_332 context, int outlineColor, int highlightColor) {
        // Top edge
        context.method_25294(method_46426(), method_46427(),
                method_46426() + field_22758, method_46427() + 1,
                outlineColor);
        // Bottom edge
        context.method_25294(method_46426(), method_46427() + field_22759 - 1,
                method_46426() + field_22758, method_46427() + field_22759,
                outlineColor);
        // Left edge
        context.method_25294(method_46426(), method_46427(),
                method_46426() + 1, method_46427() + field_22759,
                outlineColor);
        // Right edge
        context.method_25294(method_46426() + field_22758 - 1, method_46427(),
                method_46426() + field_22758, method_46427() + field_22759,
                outlineColor);
        // Inner highlight fill
        context.method_25294(method_46426() + 1, method_46427() + 1,
                method_46426() + field_22758 - 1, method_46427() + field_22759 - 1,
                highlightColor);
    }
}
