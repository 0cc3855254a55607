// Stand-in for Fabric Loader's mixin logger: WARN and above go to stderr.
package net.fabricmc.loader;

import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterAbstract;

public class StandInMixinLogger extends LoggerAdapterAbstract {
    public StandInMixinLogger(String name) {
        super(name);
    }

    @Override
    public String getType() {
        return "StandIn stderr logger";
    }

    private static boolean shown(Level level) {
        // Mixin's Level runs FATAL, ERROR, WARN, INFO, DEBUG, TRACE, so INFO and finer are dropped
        // rather than handed to a logging backend.
        return level.ordinal() <= Level.WARN.ordinal();
    }

    @Override
    public void catching(Level level, Throwable t) {
        log(level, "Catching " + t, t);
    }

    @Override
    public void log(Level level, String message, Object... params) {
        if (!shown(level)) {
            return;
        }
        FormattedMessage formatted = new FormattedMessage(message, params);
        System.err.println("[mixin/" + level + "] " + formatted.getMessage());
        if (formatted.hasThrowable()) {
            formatted.getThrowable().printStackTrace();
        }
    }

    @Override
    public void log(Level level, String message, Throwable t) {
        if (!shown(level)) {
            return;
        }
        System.err.println("[mixin/" + level + "] " + message);
        if (t != null) {
            t.printStackTrace();
        }
    }

    @Override
    public <T extends Throwable> T throwing(T t) {
        log(Level.WARN, "Throwing " + t, t);
        return t;
    }
}
