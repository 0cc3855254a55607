// Stand-in for Minecraft's class_1718 (EnchantmentScreenHandler).
package net.minecraft;

import java.util.List;

/** Enchanting table (item, lapis, player slots); button i offers a random enchantment at power i + 1. */
public class class_1718 extends class_1703 {
    private final class_1263 field_7809;
    private final class_3914 field_7813;
    private final class_5819 random = class_5819.method_43047();
    public final int[] field_7808 = new int[3];
    public final int[] field_7812 = {-1, -1, -1};
    public final int[] field_7810 = {-1, -1, -1};

    public class_1718(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, class_3914.field_17304);
    }

    public class_1718(int syncId, class_1661 playerInventory, class_3914 context) {
        super(class_3917.ENCHANTMENT, syncId);
        class_1277 inventory = new class_1277(2);
        inventory.method_5489(this::method_7609);
        this.field_7809 = inventory;
        this.field_7813 = context;
        this.method_7621(new class_1735(this.field_7809, 0, 15, 47) {
            @Override
            public int method_7675() {
                return 1;
            }
        });
        this.method_7621(new class_1735(this.field_7809, 1, 35, 47) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return stack.method_31574(class_1802.field_8759);
            }

            @Override
            public class_2960 method_7679() {
                return class_2960.method_60656("container/slot/lapis_lazuli");
            }
        });
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                this.method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            this.method_7621(new class_1735(playerInventory, col, 8 + col * 18, 142));
        }
        for (int i = 0; i < 3; i++) {
            this.method_17362(class_3915.method_17406(this.field_7808, i));
            this.method_17362(class_3915.method_17406(this.field_7812, i));
            this.method_17362(class_3915.method_17406(this.field_7810, i));
        }
    }

    @Override
    public void method_7609(class_1263 inventory) {
        if (inventory != this.field_7809) {
            return;
        }
        class_1799 item = inventory.method_5438(0);
        if (!item.method_7960() && !item.method_7942()) {
            this.field_7813.method_17393((world, pos) -> {
                List<class_1887> enchantments = enchantmentRegistry(world).stream().toList();
                for (int i = 0; i < 3; i++) {
                    if (enchantments.isEmpty()) {
                        this.field_7808[i] = 0;
                        this.field_7812[i] = -1;
                        this.field_7810[i] = -1;
                    } else {
                        // Picks any registered enchantment at level 1, ignoring bookshelves, the
                        // item and the player's seed, while Minecraft offers only enchantments
                        // that fit the item, with power from nearby bookshelves.
                        class_1887 enchantment = enchantments.get(this.random.method_43048(enchantments.size()));
                        this.field_7808[i] = i + 1;
                        this.field_7812[i] = enchantmentRegistry(world).method_10206(enchantment);
                        this.field_7810[i] = 1;
                    }
                }
                this.method_7623();
            });
        } else {
            for (int i = 0; i < 3; i++) {
                this.field_7808[i] = 0;
                this.field_7812[i] = -1;
                this.field_7810[i] = -1;
            }
        }
    }

    @Override
    public boolean method_7604(class_1657 player, int id) {
        if (id < 0 || id >= this.field_7808.length) {
            return false;
        }
        class_1799 item = this.field_7809.method_5438(0);
        class_1799 lapis = this.field_7809.method_5438(1);
        int cost = id + 1;
        // Has no creative-mode exception here, while Minecraft lets creative players enchant
        // without lapis or levels.
        if (lapis.method_7960() || lapis.method_7947() < cost) {
            return false;
        }
        if (this.field_7808[id] <= 0 || item.method_7960() || this.field_7812[id] < 0
                || player.field_7520 < cost || player.field_7520 < this.field_7808[id]) {
            return false;
        }
        this.field_7813.method_17393((world, pos) -> {
            class_2378<class_1887> registry = enchantmentRegistry(world);
            int rawId = this.field_7812[id];
            registry.stream().filter(e -> registry.method_10206(e) == rawId).findFirst().ifPresent(enchantment -> {
                // Applies only the one offered enchantment, while Minecraft also turns a book into
                // an enchanted book and plays the table's sound.
                player.method_7286(item, cost);
                item.method_7978(registry.method_47983(enchantment), this.field_7810[id]);
                lapis.method_7934(cost);
                if (lapis.method_7960()) {
                    this.field_7809.method_5447(1, class_1799.field_8037);
                }
                this.field_7809.method_5431();
            });
        });
        return true;
    }

    private static class_2378<class_1887> enchantmentRegistry(class_1937 world) {
        return world.method_30349().method_30530(class_7924.field_41265);
    }

    /**
     * Always true here, while Minecraft requires that the table block is still there and that the
     * player is within reach.
     */
    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }

    /** Table slots go to the player's; player stacks go to the lapis slot or, one item, to the item slot. */
    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = this.field_7761.get(index);
        if (!slot.method_7681()) {
            return class_1799.field_8037;
        }
        class_1799 stack = slot.method_7677();
        class_1799 before = stack.method_7972();
        if (index < 2) {
            if (!this.method_7616(stack, 2, this.field_7761.size(), true)) {
                return class_1799.field_8037;
            }
        } else if (this.field_7761.get(1).method_7680(stack)) {
            if (!this.method_7616(stack, 1, 2, true)) {
                return class_1799.field_8037;
            }
        } else {
            class_1735 itemSlot = this.field_7761.get(0);
            if (itemSlot.method_7681() || !itemSlot.method_7680(stack)) {
                return class_1799.field_8037;
            }
            class_1799 one = stack.method_7972();
            one.method_7939(1);
            stack.method_7934(1);
            itemSlot.method_53512(one);
        }
        if (stack.method_7960()) {
            slot.method_53512(class_1799.field_8037);
        } else {
            slot.method_7668();
        }
        if (stack.method_7947() == before.method_7947()) {
            return class_1799.field_8037;
        }
        slot.method_7667(player, stack);
        return before;
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        this.field_7813.method_17393((world, pos) -> this.method_7607(player, this.field_7809));
    }
}
