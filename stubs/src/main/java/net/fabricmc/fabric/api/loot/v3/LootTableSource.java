// Stand-in for Fabric API's LootTableSource.
package net.fabricmc.fabric.api.loot.v3;

public enum LootTableSource {
    /** A table built into the game. */
    VANILLA(true),
    /** A table built into a mod. */
    MOD(true),
    /** A table from a data pack (replacing a built-in one or new). */
    DATA_PACK(false),
    /** A table replaced through LootTableEvents.REPLACE. */
    REPLACED(false);

    private final boolean builtin;

    LootTableSource(boolean builtin) {
        this.builtin = builtin;
    }

    public boolean isBuiltin() {
        return builtin;
    }
}
