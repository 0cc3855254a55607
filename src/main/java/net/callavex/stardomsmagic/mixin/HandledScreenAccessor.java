package net.callavex.stardomsmagic.mixin;

import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads a handled screen's position and background size, which class_465 keeps protected.
 */
@Mixin(class_465.class)
public interface HandledScreenAccessor {
    @Accessor("field_2776")
    int getX();

    @Accessor("field_2800")
    int getY();

    @Accessor("field_2792")
    int getBackgroundWidth();

    @Accessor("field_2779")
    int getBackgroundHeight();
}
