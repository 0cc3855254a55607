// Stand-in for Minecraft's class_2589 (BrewingStandBlockEntity).
package net.minecraft;

public class class_2589 extends class_2586 implements class_3908 {
    public class_2589(class_2338 pos, class_2680 state) {
        super(class_2591.BREWING_STAND, pos, state);
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("container.brewing");
    }

    /** No brewing menu of its own in the stand-in. */
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return null;
    }
}
