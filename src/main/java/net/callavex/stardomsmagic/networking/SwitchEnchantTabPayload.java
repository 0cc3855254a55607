/*
 * Record with one int tab id under "stardomsmagic:switch_enchantment_tab". ModServerNetworking
 * passes the value to stardomsmagic_setHandlerTab.
 */
package net.callavex.stardomsmagic.networking;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record SwitchEnchantTabPayload(int tabId) implements class_8710 {
    public static final class_9154<SwitchEnchantTabPayload> ID = new class_9154<>(
            class_2960.method_60655("stardomsmagic", "switch_enchantment_tab")
    );

    /**
     * The value is written with method_53002 and read back with readInt, so both ends use the same
     * four-byte int.
     */
    public static final class_9139<class_9129, SwitchEnchantTabPayload> CODEC = class_9139.method_56438(
            (value, buf) -> buf.method_53002(value.tabId()),
            buf -> new SwitchEnchantTabPayload(buf.readInt())
    );

    @Override
    public class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
