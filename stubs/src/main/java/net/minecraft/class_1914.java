// Stand-in for Minecraft's class_1914 (TradeOffer).
package net.minecraft;

import java.util.Optional;

public class class_1914 {
    private final class_9306 firstBuy;
    private final Optional<class_9306> secondBuy;
    private final class_1799 sell;
    private final int maxUses;
    private final int merchantExperience;
    private final float priceMultiplier;

    public class_1914(class_9306 firstBuy, class_1799 sell, int maxUses, int merchantExperience, float priceMultiplier) {
        this(firstBuy, Optional.empty(), sell, maxUses, merchantExperience, priceMultiplier);
    }

    public class_1914(class_9306 firstBuy, Optional<class_9306> secondBuy, class_1799 sell, int maxUses,
            int merchantExperience, float priceMultiplier) {
        this.firstBuy = firstBuy;
        this.secondBuy = secondBuy;
        this.sell = sell;
        this.maxUses = maxUses;
        this.merchantExperience = merchantExperience;
        this.priceMultiplier = priceMultiplier;
    }

    public class_9306 getFirstBuyItem() {
        return firstBuy;
    }

    public Optional<class_9306> getSecondBuyItem() {
        return secondBuy;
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
