// Stand-in for Fabric API's Event.
package net.fabricmc.fabric.api.event;

/** A callback list: listeners are registered, and {@link #invoker()} calls all of them. */
public abstract class Event<T> {
    protected volatile T invoker;

    public final T invoker() {
        return invoker;
    }

    public abstract void register(T listener);
}
