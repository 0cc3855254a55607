// Stand-in for Minecraft's class_11368 (ReadView).
package net.minecraft;

public interface class_11368 {

    /** getInt(key, fallback): the int under key, or fallback when it is missing. */
    int method_71424(String key, int fallback);
}
