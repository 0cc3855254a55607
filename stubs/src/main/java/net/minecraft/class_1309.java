// Stand-in for Minecraft's class_1309 (LivingEntity).
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    /** The attributes every living entity has, at their default values. */
    public static class_5132.class_5133 method_26827() {
        return class_5132.method_26861()
            .method_26868(class_5134.field_23716, class_5134.field_23716.comp_349().getDefaultValue())
            .method_26868(class_5134.field_23719, class_5134.field_23719.comp_349().getDefaultValue());
    }

    /** Hands hold nothing unless a subclass keeps them (players: their inventory). */
    public class_1799 method_5998(class_1268 hand) {
        return class_1799.field_8037;
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public boolean method_56992() {
        return false;
    }
}
