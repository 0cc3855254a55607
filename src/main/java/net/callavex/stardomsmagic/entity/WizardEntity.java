/*
 * Defines a merchant entity that extends class_3989, adjusts three base attribute values and fills
 * its offer list from one fixed static table. The static WIZARD_TRADES table pairs arrays of trade
 * factories with an Integer. method_7237 walks that table in order and passes each pair to the
 * inherited method_19170, together with the world and the entity's own offer list from
 * method_8264. The table is static and immutable, so every instance reads the same five groups.
 */
package net.callavex.stardomsmagic.entity;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1802;
import net.minecraft.class_1916;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_3218;
import net.minecraft.class_3853;
import net.minecraft.class_3989;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_9636;
import net.callavex.stardomsmagic.items.ModItems;

import org.apache.commons.lang3.tuple.Pair;

public class WizardEntity extends class_3989{
    /**
     * Passes the type and world straight to the superclass; the entity keeps no fields of its own,
     * so its behavior comes only from the members below.
     */
    public WizardEntity(class_1299<? extends class_3989> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Starts from the superclass builder returned by method_26827 and overrides three attribute
     * values with 0.5, 2.0 and 2; any attribute not named here keeps whatever the base builder
     * set.
     */
    public static class_5132.class_5133 createWizardAttributes() {
        return class_3989.method_26827()
            .method_26868(class_5134.field_23719, 0.5)
            .method_26868(class_5134.field_23721, 2.0)
            .method_26868(class_5134.field_23717, 2);
    }

    protected void method_7237(class_3218 world) {
        // The list is fetched once and reused for every call in the loop, so each group adds to
        // the same list rather than replacing what earlier groups added.
        class_1916 tradeOfferList = this.method_8264();

        // WIZARD_TRADES holds five pairs with 6, 9, 6, 6 and 6 factories, paired with 1 to 5 in
        // that order. The second group mixes one class_4167 among its class_4165 entries, and the
        // third starts with a class_1648. The fourth group's first entry uses
        // class_2246.field_10485, the same block ModVillagers registers for the wizard point of
        // interest.
        for (var pair : WIZARD_TRADES) {
            // getLeft is the factory array and getRight is the Integer set beside it in the table,
            // forwarded unchanged as the last argument.
            method_19170(world, tradeOfferList, pair.getLeft(), pair.getRight());
        }
    }
    /**
     * The trade list of each wizard. "The number after each list represents what wizard level the trades are set to. 1 Is for First level trades, 5 for fifth layer"
     */
    @SuppressWarnings("unchecked")
    public static final List<Pair<class_3853.class_1652[], Integer>> WIZARD_TRADES = ImmutableList.<Pair<class_3853.class_1652[], Integer>>builder()
            .add(Pair.of(new class_3853.class_1652[] {
                    new class_3853.class_4165(class_1802.field_8725, 1, 4, 12, 1),
                    new class_3853.class_4165(class_1802.field_8601, 1, 4, 12, 1),
                    new class_3853.class_4165(class_1802.field_8759, 1, 3, 8, 1),
                    new class_3853.class_4165(class_1802.field_8155, 1, 3, 8, 1),
                    new class_3853.class_4165(class_1802.field_8894, 1, 1, 8, 1),
                    new class_3853.class_4165(class_1802.field_8711, 1, 1, 5, 1)
            }, 1))
            .add(Pair.of(new class_3853.class_1652[] {
                    new class_3853.class_4165(class_1802.field_8287, 5, 1, 6, 1),
                    new class_3853.class_4165(class_1802.field_8634, 8, 1, 3, 1),
                    new class_3853.class_4165(class_1802.field_8070, 10, 1, 2, 1),
                    new class_3853.class_4165(class_1802.field_8614, 7, 1, 3, 1),
                    new class_3853.class_4165(class_1802.field_8135, 4, 1, 7, 1),
                    new class_3853.class_4165(ModItems.RUNE_BREW, 15, 1, 7, 1),
                    new class_3853.class_4165(ModItems.RUNE_ENCHANT, 18, 1, 7, 1),
                    new class_3853.class_4165(ModItems.SPELL_RUNE_UPGRADE, 20, 1, 7, 1),
                    new class_3853.class_4167(class_1802.field_8574, 1, class_1802.field_8150, 1, 1, 5, 10)
            }, 2))
            .add(Pair.of(new class_3853.class_1652[] {
                    new class_3853.class_1648(10, class_9636.field_51545),
                    new class_3853.class_4165(class_1802.field_8288, 40, 1, 1, 1),
                    new class_3853.class_4165(class_1802.field_8207, 25, 1, 1, 1),
                    new class_3853.class_4165(class_1802.field_8613, 15, 1, 1, 1),
                    new class_3853.class_4165(class_1802.field_38746, 20, 1, 1, 1),
                    new class_3853.class_4165(class_1802.field_8448, 8, 1, 3, 1)
            }, 3))
            .add(Pair.of(new class_3853.class_1652[] {
                    new class_3853.class_4165(class_2246.field_10485, 12, 1, 2, 1),
                    new class_3853.class_4165(class_2246.field_23152, 20, 1, 1, 1),
                    new class_3853.class_4165(class_2246.field_10502, 35, 1, 1, 1),
                    new class_3853.class_4165(class_2246.field_27159, 8, 1, 4, 1),
                    new class_3853.class_4165(class_2246.field_42752, 10, 1, 2, 1),
                    new class_3853.class_4165(class_1802.field_23984, 25, 1, 1, 1)
            }, 4))
            .add(Pair.of(new class_3853.class_1652[] {
                    new class_3853.class_4165(class_1802.field_8233, 5, 1, 6, 1),
                    new class_3853.class_4165(class_1802.field_8882, 6, 1, 4, 1),
                    new class_3853.class_4165(class_1802.field_21988, 3, 1, 8, 1),
                    new class_3853.class_4165(class_1802.field_21987, 3, 1, 8, 1),
                    new class_3853.class_4165(class_1802.field_8790, 4, 1, 6, 1),
                    new class_3853.class_4165(class_1802.field_8597, 7, 1, 3, 1),
            }, 5))
            .build();


}
