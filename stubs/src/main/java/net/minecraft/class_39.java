// Stand-in for Minecraft's class_39 (LootTables).
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class class_39 {
    private static final Set<class_5321<class_52>> ALL = new LinkedHashSet<>();

    public static final class_5321<class_52> field_615 = register("chests/nether_bridge");
    public static final class_5321<class_52> field_274 = register("chests/end_city_treasure");
    public static final class_5321<class_52> field_24046 = register("chests/bastion_treasure");
    public static final class_5321<class_52> field_885 = register("chests/desert_pyramid");
    public static final class_5321<class_52> field_662 = register("chests/igloo_chest");
    public static final class_5321<class_52> field_49845 = register("chests/trial_chambers/reward_common");

    private class_39() {
    }

    /** Host: every built-in loot table key declared here. */
    public static Set<class_5321<class_52>> getAll() {
        return Collections.unmodifiableSet(ALL);
    }

    private static class_5321<class_52> register(String path) {
        class_5321<class_52> key = class_5321.method_29179(class_7924.field_50079, class_2960.method_60656(path));
        // A duplicate key is silently ignored here, unlike Minecraft, which throws when a loot
        // table is declared twice.
        ALL.add(key);
        return key;
    }
}
