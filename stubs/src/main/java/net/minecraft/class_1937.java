// Stand-in for Minecraft's class_1937 (World).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1922 {
    private final boolean isClient;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final List<Particle> particles = new ArrayList<>();

    protected class_1937(boolean isClient) {
        this.isClient = isClient;
    }

    public boolean method_8608() {
        return isClient;
    }

    public abstract MinecraftServer method_8503();

    public abstract class_5455 method_30349();

    public abstract class_1845 method_59547();

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /** Sets the state (air removes it); a new block gets its own block entity. False if unchanged. */
    public boolean setBlockState(class_2338 pos, class_2680 state) {
        class_2338 key = pos.method_10062();
        class_2680 old = method_8320(key);
        if (old.equals(state)) {
            return false;
        }
        if (state.isAir()) {
            blocks.remove(key);
        } else {
            blocks.put(key, state);
        }
        class_2586 blockEntity = blockEntities.get(key);
        if (blockEntity != null && old.method_26204() == state.method_26204()) {
            blockEntity.setCachedState(state);
        } else {
            blockEntities.remove(key);
            if (state.method_26204() instanceof class_2343 provider) {
                class_2586 created = provider.method_10123(key, state);
                if (created != null) {
                    blockEntities.put(key, created);
                }
            }
        }
        return true;
    }

    /**
     * The flags are ignored in this stub, so no neighbour updates or client notifications follow,
     * as they would in the game.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        return setBlockState(pos, state);
    }

    /**
     * This stub always puts air and ignores move. The game puts the block state of the fluid left
     * at the position, such as water for a waterlogged block.
     */
    public boolean method_8650(class_2338 pos, boolean move) {
        return setBlockState(pos, class_2246.field_10124.method_9564());
    }

    /**
     * Every entity is added and true is returned, even for an entity added twice.
     */
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    public List<class_1297> getEntities() {
        return entities;
    }

    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(new Particle(parameters, x, y, z, velocityX, velocityY, velocityZ));
    }

    public List<Particle> getParticles() {
        return particles;
    }

    /** A particle added to the world (recorded; nothing renders it). */
    public record Particle(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }
}
