// Stand-in for Minecraft's class_3417 (SoundEvents).
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14745 = of("entity.snow_golem.shoot");
    public static final class_3414 field_14757 = of("entity.ender_pearl.throw");
    public static final class_3414 field_14865 = of("entity.lightning_bolt.thunder");
    public static final class_3414 field_15013 = of("item.firecharge.use");
    public static final class_3414 field_15231 = of("entity.ghast.shoot");
    public static final class_3414 field_20677 = of("entity.villager.work_librarian");

    /**
     * Nothing is registered here, unlike Minecraft, which registers each sound event.
     */
    private static class_3414 of(String path) {
        return class_3414.of(class_2960.method_60656(path));
    }
}
