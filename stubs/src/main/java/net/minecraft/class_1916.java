// Stand-in for Minecraft's class_1916 (TradeOfferList).
package net.minecraft;

import java.util.ArrayList;

public class class_1916 extends ArrayList<class_1914> {
}
