/*
 * Lets code drive tab state on an enchantment screen handler.
 */
package net.callavex.stardomsmagic.networking;

public interface EnchantmentScreenHandlerExtension {
    void stardomsmagic_switchedTabs();
    void stardomsmagic_setHandlerTab(int tabId);
}
