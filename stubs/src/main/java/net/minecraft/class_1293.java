// Stand-in for Minecraft's class_1293 (StatusEffectInstance).
package net.minecraft;

import java.util.Objects;

public class class_1293 {
    private final class_6880<class_1291> type;
    private final int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean showParticles;
    private final boolean showIcon;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this(type, duration, amplifier, false, true, true);
    }

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient,
                      boolean showParticles, boolean showIcon) {
        this.type = Objects.requireNonNull(type);
        this.duration = duration;
        this.amplifier = Math.max(0, Math.min(amplifier, 255));
        this.ambient = ambient;
        this.showParticles = showParticles;
        this.showIcon = showIcon;
    }

    public class_6880<class_1291> method_5579() {
        return type;
    }

    public int method_5584() {
        return duration;
    }

    public int method_5578() {
        return amplifier;
    }

    public boolean method_5591() {
        return ambient;
    }

    public boolean method_5581() {
        return showParticles;
    }

    public boolean method_5592() {
        return showIcon;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof class_1293 other
                && duration == other.duration && amplifier == other.amplifier && ambient == other.ambient
                && showParticles == other.showParticles && showIcon == other.showIcon
                && type.equals(other.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, duration, amplifier, ambient, showParticles, showIcon);
    }

    @Override
    public String toString() {
        String name = type.comp_349().toString();
        // Omits the particles and icon notes that Minecraft appends when those flags are off.
        return (amplifier > 0 ? name + " x " + (amplifier + 1) : name) + ", Duration: " + duration;
    }
}
