// Stand-in for Minecraft's class_465 (HandledScreen).
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776;
    protected int field_2800;
    protected final T field_2797;
    protected final class_2561 field_29347;
    protected int field_25267;
    protected int field_25268;
    protected int field_25269;
    protected int field_25270;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
        this.field_29347 = class_2561.method_43471("container.inventory");
        this.field_25267 = 8;
        this.field_25268 = 6;
        this.field_25269 = 8;
        this.field_25270 = this.field_2779 - 94;
    }

    public T getScreenHandler() {
        return field_2797;
    }

    @Override
    protected void method_25426() {
        this.field_2776 = (this.field_22789 - this.field_2792) / 2;
        this.field_2800 = (this.field_22790 - this.field_2779) / 2;
    }

    /** Background, widgets, then the slots and the labels relative to the panel's corner. */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        method_2389(context, deltaTicks, mouseX, mouseY);
        super.method_25394(context, mouseX, mouseY, deltaTicks);
        context.translate(field_2776, field_2800);
        for (class_1735 slot : field_2797.field_7761) {
            if (slot.method_7682()) {
                drawSlot(context, slot);
            }
        }
        // No hovered-slot highlight and no held cursor stack are drawn here, unlike Minecraft.
        method_2388(context, mouseX, mouseY);
        context.translate(-field_2776, -field_2800);
    }

    private void drawSlot(class_332 context, class_1735 slot) {
        if (slot.method_7681()) {
            // Draws the item without its count; Minecraft also draws the stack overlay.
            context.method_51427(slot.method_7677(), slot.field_7873, slot.field_7872);
            return;
        }
        class_2960 sprite = slot.method_7679();
        if (sprite != null) {
            context.method_52706(class_10799.field_56883, sprite, slot.field_7873, slot.field_7872, 16, 16);
        }
    }

    protected abstract void method_2389(class_332 context, float deltaTicks, int mouseX, int mouseY);

    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51439(field_22793, field_22785, field_25267, field_25268, 0xFF404040, false);
        context.method_51439(field_22793, field_29347, field_25269, field_25270, 0xFF404040, false);
    }

    /** The tooltip of the stack in the slot under the mouse, while nothing is held on the cursor. */
    protected void method_2380(class_332 context, int mouseX, int mouseY) {
        class_1735 slot = getSlotAt(mouseX, mouseY);
        if (slot != null && slot.method_7681() && field_2797.getCursorStack().method_7960()) {
            context.method_51446(field_22793, slot.method_7677(), mouseX, mouseY);
        }
    }

    /** The enabled slot whose 16x16 square (with a one-pixel rim) holds the point, or null. */
    public class_1735 getSlotAt(double mouseX, double mouseY) {
        for (class_1735 slot : field_2797.field_7761) {
            double px = mouseX - field_2776;
            double py = mouseY - field_2800;
            if (slot.method_7682() && px >= slot.field_7873 - 1 && px < slot.field_7873 + 17
                    && py >= slot.field_7872 - 1 && py < slot.field_7872 + 17) {
                return slot;
            }
        }
        return null;
    }

    /** Widgets first; then a click on a slot goes to the handlers through the interaction manager (shift: quick move). */
    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        if (super.method_25402(click, doubled)) {
            return true;
        }
        class_1735 slot = getSlotAt(click.x(), click.y());
        if (slot == null || field_22787 == null || field_22787.field_1724 == null) {
            return false;
        }
        // Only pickup and shift quick-move are sent here; Minecraft also drops items clicked
        // outside the panel, gathers stacks on double click and spreads them by dragging.
        class_1713 action = click.hasShift() ? class_1713.field_7794 : class_1713.field_7790;
        field_22787.field_1761.method_2906(field_2797.syncId, slot.field_7874, click.button(), action, field_22787.field_1724);
        return true;
    }
}
