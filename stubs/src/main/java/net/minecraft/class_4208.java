// Stand-in for Minecraft's class_4208 (GlobalPos).
package net.minecraft;

import com.mojang.serialization.Codec;

public record class_4208(class_5321<class_1937> dimension, class_2338 pos) {
    /**
     * Minecraft's codec encodes the dimension and position; this one only names itself.
     */
    public static final Codec<class_4208> field_25066 = new Codec<>() {
        @Override
        public String toString() {
            return "GlobalPos";
        }
    };
}
