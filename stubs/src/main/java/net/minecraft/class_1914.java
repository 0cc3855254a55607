// Stand-in for Minecraft's class_1914 (TradeOffer).
package net.minecraft;

import java.util.Optional;

public class class_1914 {
    private final class_9306 firstBuy;
    private final class_1799 sell;
    private final int maxUses;
    private final int merchantExperience;
    private final float priceMultiplier;

    /**
     * No use count is kept in this stub, so an offer never runs out. The game's TradeOffer counts
     * uses against maxUses and disables the offer when they are spent.
     */
    public class_1914(class_9306 firstBuy, class_1799 sell, int maxUses, int merchantExperience, float priceMultiplier) {
        this.firstBuy = firstBuy;
        this.sell = sell;
        this.maxUses = maxUses;
        this.merchantExperience = merchantExperience;
        this.priceMultiplier = priceMultiplier;
    }

    /** The second item is not kept: nothing reads it. */
    public class_1914(class_9306 firstBuy, Optional<class_9306> secondBuy, class_1799 sell, int maxUses,
            int merchantExperience, float priceMultiplier) {
        this(firstBuy, sell, maxUses, merchantExperience, priceMultiplier);
    }

    public class_9306 getFirstBuyItem() {
        return firstBuy;
    }

    public class_1799 getSellItem() {
        return sell;
    }

    public int getMaxUses() {
        return maxUses;
    }

    public int getMerchantExperience() {
        return merchantExperience;
    }

    public float getPriceMultiplier() {
        return priceMultiplier;
    }
}
