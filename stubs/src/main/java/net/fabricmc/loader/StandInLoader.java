// Stand-in for Fabric Loader (Knot): loads the mod and starts the integrated client with its server.
package net.fabricmc.loader;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.server.MinecraftServer;
import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentFactory;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentInitializer;

/** Applies the mixins, runs the mod's entrypoints, starts the server and joins the player; once per JVM. */
public final class StandInLoader {
    /** Vanilla content classes whose static initialisers register the game's own entries. */
    private static final String[] VANILLA_CONTENT = {
        "net.minecraft.class_9334", "net.minecraft.class_2246", "net.minecraft.class_1802",
        "net.minecraft.class_1294", "net.minecraft.class_1847", "net.minecraft.class_1299"
    };

    private static boolean started;
    private static RuntimeException failure;
    private static MinecraftServer server;
    private static class_3222 serverPlayer;
    private static class_310 client;
    private static class_746 clientPlayer;

    private StandInLoader() {
    }

    public static void main(String[] args) {
        try {
            start();
        } catch (Throwable t) {
            System.err.println("[stand-in] Start failed: " + t);
            t.printStackTrace();
            System.exit(1);
        }
        System.out.println("[stand-in] Start complete.");
        System.exit(0);
    }

    /** Loads the mod and starts the server with its player, once per JVM; a failed start fails every call. */
    public static synchronized void start() {
        if (failure != null) {
            throw failure;
        }
        if (started) {
            return;
        }
        try {
            run();
            started = true;
        } catch (Throwable t) {
            failure = new IllegalStateException("Stand-in start failed: " + t, t);
            throw failure;
        }
    }

    private static void run() throws ReflectiveOperationException {
        if (!MixinAgent.isInstalled()) {
            throw new IllegalStateException("The mixin agent is not installed (run with -javaagent:<the agent jar>)");
        }
        ModMetadata mod = ModMetadata.get();
        say("Loading mod " + mod.id());

        int mixins = MixinAgent.applyAll();
        checkMixins();
        say("Mixins applied: " + mixins);

        ClassLoader loader = ClassLoader.getSystemClassLoader();
        for (String name : VANILLA_CONTENT) {
            Class.forName(name, true, loader);
        }
        say("Bootstrapped vanilla content");

        for (ModInitializer entrypoint : entrypoints(mod, "main", ModInitializer.class)) {
            entrypoint.onInitialize();
            say("Ran main entrypoint " + entrypoint.getClass().getName());
        }
        EntityComponentFactoryRegistry registry = new EntityComponentFactoryRegistry() {
            @Override
            public <C extends Component, E extends class_1297> void registerFor(Class<E> target, ComponentKey<C> type,
                    ComponentFactory<E, ? extends C> factory) {
                type.registerFactory(target, factory);
            }
        };
        for (EntityComponentInitializer entrypoint : entrypoints(mod, "cardinal-components",
                EntityComponentInitializer.class)) {
            entrypoint.registerEntityComponentFactories(registry);
            say("Ran cardinal-components entrypoint " + entrypoint.getClass().getName());
        }
        for (ClientModInitializer entrypoint : entrypoints(mod, "client", ClientModInitializer.class)) {
            entrypoint.onInitializeClient();
            say("Ran client entrypoint " + entrypoint.getClass().getName());
        }
        if (System.getProperty("fabric-api.datagen") != null) {
            FabricDataGenerator dataGenerator = new FabricDataGenerator();
            for (DataGeneratorEntrypoint entrypoint : entrypoints(mod, "fabric-datagen", DataGeneratorEntrypoint.class)) {
                entrypoint.onInitializeDataGenerator(dataGenerator);
                say("Ran fabric-datagen entrypoint " + entrypoint.getClass().getName() + " ("
                        + dataGenerator.getPacks().size() + " pack(s))");
            }
        }

        server = new MinecraftServer();
        server.start();
        say("Server started (" + server.getLootTables().size() + " loot tables)");

        class_3218 overworld = server.method_30002();
        serverPlayer = new class_3222(server, overworld);
        overworld.method_8649(serverPlayer);
        client = new class_310();
        class_638 clientWorld = new class_638(server.method_30611());
        clientPlayer = new class_746(clientWorld);
        client.field_1687 = clientWorld;
        client.field_1724 = clientPlayer;
        say("Player joined");

        checkMixins();
    }

    private static void checkMixins() {
        List<String> errors = MixinAgent.errors();
        if (!errors.isEmpty()) {
            throw new IllegalStateException("Mixin errors: " + String.join("; ", errors));
        }
    }

    private static <T> List<T> entrypoints(ModMetadata mod, String kind, Class<T> type)
            throws ReflectiveOperationException {
        List<T> result = new ArrayList<>();
        for (String name : mod.entrypoints(kind)) {
            Class<?> clazz = Class.forName(name, true, ClassLoader.getSystemClassLoader());
            // Each name must be a class with a no-argument constructor; Fabric Loader's default
            // adapter also accepts Class::field and Class::method references, which fail here.
            result.add(type.cast(clazz.getDeclaredConstructor().newInstance()));
        }
        return result;
    }

    private static void say(String line) {
        System.out.println("[stand-in] " + line);
    }

    public static MinecraftServer server() {
        return server;
    }

    public static class_3222 serverPlayer() {
        return serverPlayer;
    }

    public static class_310 client() {
        return client;
    }

    public static class_746 clientPlayer() {
        return clientPlayer;
    }

    /** Host: the Cardinal Components ids that fabric.mod.json declares. */
    public static List<String> declaredComponents() {
        return ModMetadata.get().declaredComponents();
    }
}
