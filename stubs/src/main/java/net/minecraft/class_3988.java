// Stand-in for Minecraft's class_3988 (MerchantEntity).
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class class_3988 extends class_1308 {
    protected class_1916 offers;

    public class_3988(class_1299<? extends class_3988> type, class_1937 world) {
        super(type, world);
    }

    /** Creates the offer list on first use and fills it once on the server. */
    public class_1916 method_8264() {
        if (offers == null) {
            offers = new class_1916();
            class_1937 world = method_73183();
            if (world != null && !world.method_8608() && world instanceof class_3218 serverWorld) {
                method_7237(serverWorld);
            }
        }
        return offers;
    }

    protected abstract void method_7237(class_3218 world);

    /** Adds offers from `count` distinct factories picked at random, or from all when there are no more than that. */
    protected void method_19170(class_3218 world, class_1916 recipeList, class_3853.class_1652[] pool, int count) {
        Set<Integer> chosen = new LinkedHashSet<>();
        if (pool.length > count) {
            while (chosen.size() < count) {
                chosen.add(random.method_43048(pool.length));
            }
        } else {
            for (int i = 0; i < pool.length; i++) {
                chosen.add(i);
            }
        }
        for (int index : chosen) {
            class_1914 offer = pool[index].method_7246(world, this, random);
            if (offer != null) {
                recipeList.add(offer);
            }
        }
    }
}
