/*
 * Registers fixed trade offers for the wizard profession at levels 1 through 5 through Fabric's
 * TradeOfferHelper, keyed by ModVillagers.WIZARD_KEY. Each level's consumer adds factory lambdas
 * that ignore their world, entity and random arguments and always build a new class_1914 from a
 * class_9306 cost in field_8687 and a class_1799 result. Reading WIZARD_KEY forces ModVillagers to
 * initialize, so its static registrations run before the first level is registered. Each call to
 * registerTrades hands all five consumers to TradeOfferHelper again.
 */
package net.callavex.stardomsmagic.entity.villager;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_9306;

public class ModTrades {
    /**
     * Levels are registered in order 1 to 5, and within a level, factories are added in source
     * order, which is the order the consumer's list receives them.
     */
    public static void registerTrades() {

        // Level 1 holds nine factories, each costing one field_8687 and sharing the trailing
        // values 8, 2 and 0.05f; only the result item and its count, 2 to 4, vary.
        TradeOfferHelper.registerVillagerOffers(ModVillagers.WIZARD_KEY, 1, factories -> {
            // The lambda parameters are unused, so every call yields an equal offer, but a fresh
            // class_1914, class_9306 and class_1799 are still built on each call, so offers do not
            // share stack instances.
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 1), new class_1799(class_1802.field_8880, 3),
            8, 2, 0.05f));

            // field_8491 appears again at level 2, four per offer for a cost of two, so the cost
            // per item goes from 1/3 to 1/2 of a field_8687.
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 1), new class_1799(class_1802.field_8491, 3),
                    8, 2, 0.05f));

            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 1), new class_1799(class_1802.field_17513, 2),
                    8, 2, 0.05f));

            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 1), new class_1799(class_1802.field_17501, 3),
                    8, 2, 0.05f));
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 1), new class_1799(class_1802.field_17512, 2),
                    8, 2, 0.05f));

            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 1), new class_1799(class_1802.field_17510, 2),
                    8, 2, 0.05f));



            // The last three level-1 results come in stacks of 4, the largest count at this level.
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 1), new class_1799(class_1802.field_8446, 4),
                    8, 2, 0.05f));
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 1), new class_1799(class_1802.field_8192, 4),
                    8, 2, 0.05f));
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 1), new class_1799(class_1802.field_8264, 4),
                    8, 2, 0.05f));

        });
        // Level 2 has eight factories at a cost of two field_8687, with trailing values 6, 5 and
        // 0.1f; compared with level 1 the first int drops by 2, the second rises by 3 and the
        // float rises by 0.05f.
        TradeOfferHelper.registerVillagerOffers(ModVillagers.WIZARD_KEY, 2, factories -> {
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 2), new class_1799(class_1802.field_8491, 4),
                    6, 5, 0.1f));

            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 2), new class_1799(class_1802.field_17509, 2),
                    6, 5, 0.1f));
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 2), new class_1799(class_1802.field_17511, 2),
                    6, 5, 0.1f));
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 2), new class_1799(class_1802.field_17502, 2),
                    6, 5, 0.1f));
            // field_17514 is the only single-item result at level 2; the other seven give two to
            // four.
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 2), new class_1799(class_1802.field_17514, 1),
                    6, 5, 0.1f));

            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 2), new class_1799(class_1802.field_8345, 3),
                    6, 5, 0.1f));
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 2), new class_1799(class_1802.field_8330, 3),
                    6, 5, 0.1f));
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 2), new class_1799(class_1802.field_8492, 3),
                    6, 5, 0.1f));

        });
        // Level 3 has eight factories at a cost of three, with trailing values 4, 10 and 0.15f,
        // continuing the per-level step of the float by 0.05f.
        TradeOfferHelper.registerVillagerOffers(ModVillagers.WIZARD_KEY, 3, factories -> {
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 3), new class_1799(class_1802.field_17500, 2),
                    4, 10, 0.15f));
            // field_17499 is also offered at level 4, one per offer, for five field_8687 instead
            // of three.
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 3), new class_1799(class_1802.field_17499, 1),
                    4, 10, 0.15f));
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 3), new class_1799(class_1802.field_17525, 1),
                    4, 10, 0.15f));
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 3), new class_1799(class_1802.field_17526, 1),
                    4, 10, 0.15f));
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 3), new class_1799(class_1802.field_17527, 1),
                    4, 10, 0.15f));


            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 3), new class_1799(class_1802.field_8296, 2),
                    4, 10, 0.15f));
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 3), new class_1799(class_1802.field_8669, 2),
                    4, 10, 0.15f));
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 3), new class_1799(class_1802.field_8273, 2),
                    4, 10, 0.15f));


        });
        // Level 4 has five factories at a cost of five, with trailing values 3, 15 and 0.2f;
        // across levels the first int runs 8, 6, 4, 3, 2 and the second 2, 5, 10, 15, 20.
        TradeOfferHelper.registerVillagerOffers(ModVillagers.WIZARD_KEY, 4, factories -> {
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 5), new class_1799(class_1802.field_17499, 1),
                    3, 15, 0.2f));
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 5), new class_1799(class_1802.field_17529, 1),
                    3, 15, 0.2f));


            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 5), new class_1799(class_1802.field_8131, 2),
                    3, 15, 0.2f));
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 5), new class_1799(class_1802.field_8632, 2),
                    3, 15, 0.2f));
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 5), new class_1799(class_1802.field_8408, 2),
                    3, 15, 0.2f));

        });
        // Level 5 has five factories with trailing values 2, 20 and 0.25f; the first costs seven
        // field_8687 and the other four cost eight, and each gives a single item.
        TradeOfferHelper.registerVillagerOffers(ModVillagers.WIZARD_KEY, 5, factories -> {
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 7), new class_1799(class_1802.field_17515, 1),
                    2, 20, 0.25f));

            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 8), new class_1799(class_1802.field_28652, 1),
                    2, 20, 0.25f));
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 8), new class_1799(class_1802.field_8226, 1),
                    2, 20, 0.25f));
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 8), new class_1799(class_1802.field_8099, 1),
                    2, 20, 0.25f));
            factories.add((world, entity, random) -> new class_1914(
                    new class_9306(class_1802.field_8687, 8), new class_1799(class_1802.field_8851, 1),
                    2, 20, 0.25f));

        });



    }
}
