/*
 * Item subclass whose type lets code recognize spell runes by instanceof.
 */
package net.callavex.stardomsmagic.items;

import net.minecraft.class_1792;

public class SpellRuneItem extends class_1792 {
    public SpellRuneItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
