/*
 * Holds one mana value and saves it as the integer "mana". Every change made through setMana,
 * addMana or removeMana is clamped to 0..100, so with 90 mana, addMana(25) leaves 100 and
 * removeMana(120) leaves 0.
 */
package net.callavex.stardomsmagic.component;

import net.minecraft.class_11368;
import net.minecraft.class_11372;

public class PlayerManaComponent implements ManaComponent {

    private final int MAX_MANA = 100;
    private int currentMana = MAX_MANA;
    private final Object provider;

    private int rechargeTimer = 0;

    public PlayerManaComponent(Object provider) {
        this.provider = provider;
    }

    @Override
    public int getMana() {
        return currentMana;
    }

    @Override
    public void setMana(int mana) {
        this.currentMana = Math.max(0, Math.min(mana, MAX_MANA));
    }

    @Override
    public void addMana(int amount) {
        setMana(currentMana + amount);
    }

    @Override
    public void removeMana(int amount) {
        setMana(currentMana - amount);
    }

    @Override
    public Object getProvider() {
        return provider;
    }

    @Override
    public void readData(class_11368 readView) {
        // A missing "mana" entry gives the full 100; the value read is stored as is, without the
        // clamp that setMana applies.
        this.currentMana = readView.method_71424("mana", MAX_MANA);
    }

    @Override
    public void writeData(class_11372 writeView) {
        writeView.method_71465("mana", this.currentMana);
    }
}
