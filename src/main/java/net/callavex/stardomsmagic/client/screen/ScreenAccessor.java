/*
 * Declares what an implementer must provide: two ways to add a class_4185, four int getters for
 * position and background size, tab getter, check and setter, and a draw call taking a class_332
 * and mouse coordinates.
 */
package net.callavex.stardomsmagic.client.screen;

import net.minecraft.class_332;
import net.minecraft.class_4185;

public interface ScreenAccessor {
    void addDrawableChild(class_4185 widget);
    void stardomsmagic$addDrawableChild(class_4185 widget);
    int stardomsmagic$getX();
    int stardomsmagic$getY();
    int stardomsmagic$getBackgroundWidth();
    int stardomsmagic$getBackgroundHeight();
    int getCurrentTab();
    boolean isRuneTab();
    void setTab(int tab);
    void stardomsmagic$drawBook(class_332 context, int mouseX, int mouseY);
}
