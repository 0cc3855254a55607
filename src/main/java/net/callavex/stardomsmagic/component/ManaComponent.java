/*
 * Contract for a mana store tied to a provider that the component library can attach and keep
 * synced.
 */
package net.callavex.stardomsmagic.component;

import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;

public interface ManaComponent extends Component, AutoSyncedComponent {
    int getMana();
    void setMana(int mana);
    void addMana(int amount);
    void removeMana(int amount);
    Object getProvider();
}
