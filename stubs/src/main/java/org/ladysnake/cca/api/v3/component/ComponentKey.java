// Stand-in for Cardinal Components API's ComponentKey.
package org.ladysnake.cca.api.v3.component;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.WeakHashMap;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_11372;
import net.minecraft.class_2960;
import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;

/** One component type; each provider gets its own component from the first factory that fits it. */
public final class ComponentKey<C extends Component> {
    private final class_2960 id;
    private final List<Registration<?, ? extends C>> factories = new ArrayList<>();
    private final Map<Object, C> components = new WeakHashMap<>();

    ComponentKey(class_2960 id) {
        this.id = id;
    }

    /** Host: a factory for providers of the target class (called by the entity factory registry). */
    public synchronized <E> void registerFactory(Class<E> target, ComponentFactory<E, ? extends C> factory) {
        factories.add(new Registration<>(target, factory));
    }

    public C get(Object provider) {
        C component = getNullable(provider);
        if (component == null) {
            throw new NoSuchElementException(provider + " does not provide " + id);
        }
        return component;
    }

    public Optional<C> maybeGet(Object provider) {
        return Optional.ofNullable(getNullable(provider));
    }

    private synchronized C getNullable(Object provider) {
        if (provider == null) {
            return null;
        }
        C component = components.get(provider);
        if (component != null) {
            return component;
        }
        // Components are made on first lookup, where the Cardinal Components API attaches them
        // when the provider is built.
        for (Registration<?, ? extends C> registration : factories) {
            component = registration.create(provider);
            if (component != null) {
                components.put(provider, component);
                return component;
            }
        }
        return null;
    }

    /** Copies the server player's component to the client player's through writeData/readData. */
    public void sync(Object provider) {
        // Only the server player's component is copied, straight into the client player's, where
        // the Cardinal Components API sends a packet to the players tracking the provider.
        if (provider == null || provider != StandInLoader.serverPlayer()) {
            return;
        }
        Object clientPlayer = StandInLoader.clientPlayer();
        C serverComponent = getNullable(provider);
        if (clientPlayer == null || !(serverComponent instanceof AutoSyncedComponent)) {
            return;
        }
        C clientComponent = get(clientPlayer);
        class_11372 data = class_11372.create();
        serverComponent.writeData(data);
        clientComponent.readData(data.toReadView());
    }

    private record Registration<E, C extends Component>(Class<E> target, ComponentFactory<E, C> factory) {
        C create(Object provider) {
            return target.isInstance(provider) ? factory.createComponent(target.cast(provider)) : null;
        }
    }
}
