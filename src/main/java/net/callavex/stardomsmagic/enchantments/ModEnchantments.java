/*
 * Builds registry keys for six enchantments in the stardomsmagic namespace; it creates no
 * enchantment objects, only keys that look up entries in the enchantment registry. Ids are used
 * exactly as passed, so VEIN_MINING resolves to stardomsmagic:veinminer.
 */
package net.callavex.stardomsmagic.enchantments;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.callavex.stardomsmagic.StardomsMagic;

public class ModEnchantments {

    public static final class_5321<class_1887> VEIN_MINING = of("veinminer");
    public static final class_5321<class_1887> TIMBERING   = of("timbering");

    public static final class_5321<class_1887> REACHING = of("reaching");
    public static final class_5321<class_1887> STEPPING = of("stepping");
    public static final class_5321<class_1887> CURSE_OF_TINY = of("curse_of_tiny");
    public static final class_5321<class_1887> CURSE_OF_HUGE = of("curse_of_huge");


    private static class_5321<class_1887> of(String id) {
        return class_5321.method_29179(
                class_7924.field_41265,
                class_2960.method_60655("stardomsmagic", id)
        );
    }

    /**
     * Only logs, but calling it initialises the class and so builds the keys.
     */
    public static void register() {
        StardomsMagic.LOGGER.info("Registering Enchantments for stardomsmagic");
    }
}
