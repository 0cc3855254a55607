// Stand-in for Minecraft's class_3989 (WanderingTraderEntity).
package net.minecraft;

public class class_3989 extends class_3988 {
    public class_3989(class_1299<? extends class_3989> type, class_1937 world) {
        super(type, world);
    }

    /** The stand-in declares no vanilla wandering trader trades, so a plain trader offers nothing. */
    @Override
    protected void method_7237(class_3218 world) {
    }
}
