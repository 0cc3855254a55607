// Stand-in for Minecraft's class_486 (EnchantmentScreen).
package net.minecraft;

public class class_486 extends class_465<class_1718> {
    private static final class_2960 field_2910 = class_2960.method_60656("textures/gui/container/enchanting_table.png");
    private static final class_2960 SLOT = class_2960.method_60656("container/enchanting_table/enchantment_slot");
    private static final class_2960 SLOT_DISABLED = class_2960.method_60656("container/enchanting_table/enchantment_slot_disabled");
    private static final class_2960 SLOT_HIGHLIGHTED = class_2960.method_60656("container/enchanting_table/enchantment_slot_highlighted");

    public class_486(class_1718 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_25426() {
        super.method_25426();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        super.method_25394(context, mouseX, mouseY, deltaTicks);
        // Only item tooltips appear here; Minecraft also shows the hinted enchantment with its
        // lapis and level costs over a hovered offer.
        method_2380(context, mouseX, mouseY);
    }

    /** A click on an offer that the client's handler takes is sent to the server and consumed. */
    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        int i = (this.field_22789 - this.field_2792) / 2;
        int j = (this.field_22790 - this.field_2779) / 2;
        for (int k = 0; k < 3; k++) {
            double dx = click.x() - (i + 60);
            double dy = click.y() - (j + 14 + 19 * k);
            if (dx >= 0 && dy >= 0 && dx < 108 && dy < 19 && this.field_2797.method_7604(this.field_22787.field_1724, k)) {
                this.field_22787.field_1761.method_2900(this.field_2797.syncId, k);
                return true;
            }
        }
        return super.method_25402(click, doubled);
    }

    /** The panel, then the three offers: sprite, level icon, phrase and power. */
    @Override
    protected void method_2389(class_332 context, float deltaTicks, int mouseX, int mouseY) {
        int i = (this.field_22789 - this.field_2792) / 2;
        int j = (this.field_22790 - this.field_2779) / 2;
        // No book model is drawn here; Minecraft animates an open book at the panel's left.
        context.method_25290(class_10799.field_56883, field_2910, i, j, 0.0F, 0.0F, this.field_2792, this.field_2779, 256, 256);

        int lapis = this.field_2797.method_7611(1).method_7677().method_7947();
        class_746 player = this.field_22787 != null ? this.field_22787.field_1724 : null;
        boolean creative = player != null && player.method_56992();
        int experience = player != null ? player.field_7520 : 0;
        for (int k = 0; k < 3; k++) {
            int buttonX = i + 60;
            int buttonY = j + 14 + 19 * k;
            int power = this.field_2797.field_7808[k];
            if (power == 0) {
                context.method_52706(class_10799.field_56883, SLOT_DISABLED, buttonX, buttonY, 108, 19);
                continue;
            }
            String powerText = String.valueOf(power);
            int textWidth = 86 - this.field_22793.method_1727(powerText);
            // No seed is set here, so the phrase changes every frame; Minecraft seeds the phrases
            // from the handler so they stay the same.
            class_5348 phrase = class_487.method_2481().method_2479(this.field_22793, textWidth);
            boolean affordable = creative || (lapis >= k + 1 && experience >= power);
            int level = k + 1;
            if (!affordable) {
                context.method_52706(class_10799.field_56883, SLOT_DISABLED, buttonX, buttonY, 108, 19);
                context.method_52706(class_10799.field_56883,
                        class_2960.method_60656("container/enchanting_table/level_" + level + "_disabled"), buttonX + 1, buttonY + 1, 16, 16);
                context.method_51440(this.field_22793, phrase, buttonX + 20, buttonY + 2, textWidth, 0xFF342F25, false);
                context.method_25303(this.field_22793, powerText, buttonX + 106 - this.field_22793.method_1727(powerText), buttonY + 9, 0xFF407F10);
                continue;
            }
            boolean hovered = mouseX >= buttonX && mouseX < buttonX + 108 && mouseY >= buttonY && mouseY < buttonY + 19;
            context.method_52706(class_10799.field_56883, hovered ? SLOT_HIGHLIGHTED : SLOT, buttonX, buttonY, 108, 19);
            context.method_52706(class_10799.field_56883,
                    class_2960.method_60656("container/enchanting_table/level_" + level), buttonX + 1, buttonY + 1, 16, 16);
            context.method_51440(this.field_22793, phrase, buttonX + 20, buttonY + 2, textWidth, hovered ? 0xFFFFFF80 : 0xFF685E4A, false);
            context.method_25303(this.field_22793, powerText, buttonX + 106 - this.field_22793.method_1727(powerText), buttonY + 9, 0xFF80FF20);
        }
    }
}
