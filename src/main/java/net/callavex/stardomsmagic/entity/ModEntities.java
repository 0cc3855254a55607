package net.callavex.stardomsmagic.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.callavex.stardomsmagic.StardomsMagic;

/**
 * Entity types of the mod. They are registered when this class first loads, which
 * StardomsMagic triggers by reading WIZARD.
 */
public class ModEntities {
    /**
     * Sized like a villager, since the wizard is a wandering trader underneath.
     */
    public static final class_1299<WizardEntity> WIZARD = register("wizard",
            class_1299.class_1300.method_5903(WizardEntity::new, class_1311.field_6294)
                    .method_17687(0.6f, 1.95f));

    private static <T extends class_1297> class_1299<T> register(String id, class_1299.class_1300<T> builder) {
        class_5321<class_1299<?>> key = class_5321.method_29179(class_7924.field_41266,
                class_2960.method_60655(StardomsMagic.MOD_ID, id));
        return class_2378.method_39197(class_7923.field_41177, key, builder.method_5905(key));
    }
}
