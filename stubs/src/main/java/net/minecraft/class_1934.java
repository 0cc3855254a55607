// Stand-in for Minecraft's class_1934 (GameMode).
package net.minecraft;

public enum class_1934 {
    field_9215,
    field_9220,
    field_9216;

    /** Survival and adventure. */
    public boolean method_8388() {
        return this == field_9215 || this == field_9216;
    }
}
