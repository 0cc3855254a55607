// Stand-in for Minecraft's MinecraftServer (the integrated server).
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1845;
import net.minecraft.class_1887;
import net.minecraft.class_3218;
import net.minecraft.class_3300;
import net.minecraft.class_3481;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_7225;
import net.minecraft.class_7699;

/** One server with one world; queued tasks run in runTasks or tick. */
public class MinecraftServer {
    private final Deque<Runnable> tasks = new ArrayDeque<>();
    private class_3300 resourceManager;
    private class_5455 registryManager;
    private class_1845 brewingRecipeRegistry;
    private class_3218 overworld;
    private Map<class_5321<class_52>, class_52> lootTables = Collections.emptyMap();
    private boolean started;

    /** Host: loads the server's data, makes the overworld and fires the start events. */
    public void start() {
        if (started) {
            throw new IllegalStateException("Server already started");
        }
        resourceManager = class_3300.ofClasspath("data");
        class_3481.loadTags(resourceManager);
        registryManager = class_5455.of(class_1887.loadRegistry(resourceManager));
        brewingRecipeRegistry = class_1845.method_59701(class_7699.method_45397());
        overworld = new class_3218(this);
        ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(this);
        lootTables = class_52.loadAll(resourceManager, class_7225.class_7874.EMPTY);
        started = true;
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
    }

    /** getResourceManager */
    public class_3300 method_34864() {
        return resourceManager;
    }

    /** getOverworld */
    public class_3218 method_30002() {
        return overworld;
    }

    /** getRegistryManager */
    public class_5455 method_30611() {
        return registryManager;
    }

    /** Host: the loot tables loaded on start, by key. */
    public Map<class_5321<class_52>, class_52> getLootTables() {
        return lootTables;
    }

    public class_1845 getBrewingRecipeRegistry() {
        return brewingRecipeRegistry;
    }

    /** Queues a task for the server thread. */
    public void execute(Runnable task) {
        synchronized (tasks) {
            tasks.addLast(task);
        }
    }

    /** Host: runs the queued tasks, including those queued while running, until the queue is empty. */
    public void runTasks() {
        while (true) {
            Runnable task;
            synchronized (tasks) {
                task = tasks.pollFirst();
            }
            if (task == null) {
                return;
            }
            task.run();
        }
    }

    /** Host: one server tick: the queued tasks, then every entity of the overworld ticks. */
    public void tick() {
        runTasks();
        List<class_1297> entities = new ArrayList<>(overworld.getEntities());
        for (class_1297 entity : entities) {
            entity.method_5773();
        }
    }
}
