/*
 * Breaks a connected group of blocks tagged stardomsmagic:veinminable around a mined block,
 * spreading breadth-first through all 26 neighbours. The start block is explored from but never
 * broken or counted. Both the block count and the radius, measured from the start, come from
 * runeLevel.
 */
package net.callavex.stardomsmagic.enchantments;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class VeinMinerLogic {

    /**
     * Per-thread guard: a nested call on the same thread returns at once, and finally clears it
     * even if breaking throws.
     */
    private static final ThreadLocal<Boolean> isVeinMining = ThreadLocal.withInitial(() -> false);

    private static final class_6862<class_2248> VEINMINABLE_TAG =
            class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("stardomsmagic", "veinminable"));

    public static void veinMine(class_3218 world, class_2338 startPos, class_3222 player, class_1799 tool, int runeLevel) {
        if (isVeinMining.get()) return;
        isVeinMining.set(true);
        try {
            class_2680 originalState = world.method_8320(startPos);
            if (!originalState.method_26164(VEINMINABLE_TAG)) return;
            if (originalState.method_26214(world, startPos) < 0.0f) return;

            // Level 3 gives 40 blocks within radius 8 (squared 64); level 0 gives -5, so nothing
            // breaks.
            int maxBlocks = 10 + (runeLevel - 1) * 15; // Level 1=10, 2=25, 3=40
            int searchRadius = 5 + runeLevel; // Scan area grows slightly with level
            long searchRadiusSq = (long) searchRadius * searchRadius;

            Set<class_2338> visited = new HashSet<>();
            Queue<class_2338> toVisit = new LinkedList<>();
            int blocksBroken = 0;

            toVisit.add(startPos);
            visited.add(startPos);

            while (!toVisit.isEmpty() && blocksBroken < maxBlocks) {
                class_2338 currentPos = toVisit.poll();

                if (!currentPos.equals(startPos)) {
                    // Stops while the tool still has one use left: with a maximum of 250 it halts
                    // once damage reaches 249.
                    if (tool.method_7960() || (tool.method_7963() && tool.method_7919() >= tool.method_7936() - 1)) break;

                    class_2680 currentState = world.method_8320(currentPos);
                    // The state is read again since it may have changed after queuing; a mismatch
                    // is skipped and its neighbours are not explored.
                    if (!currentState.method_26164(VEINMINABLE_TAG)) continue;

                    class_2586 blockEntity = world.method_8321(currentPos);
                    class_2248 block = currentState.method_26204();
                    block.method_9556(world, player, currentPos, currentState, blockEntity, tool);
                    world.method_8650(currentPos, false);
                    tool.method_61653(1, player);
                    blocksBroken++;
                }

                for (class_2338 nextPos : class_2338.method_10097(currentPos.method_10069(-1, -1, -1), currentPos.method_10069(1, 1, 1))) {
                    if (nextPos.equals(currentPos)) continue;
                    if (startPos.method_10262(nextPos) > searchRadiusSq) continue;
                    // The iterator reuses one mutable position, so an immutable copy is stored.
                    if (!visited.add(nextPos.method_10062())) continue;

                    class_2680 nextState = world.method_8320(nextPos);
                    if (nextState.method_26164(VEINMINABLE_TAG)) toVisit.add(nextPos.method_10062());
                }
            }
        } finally {
            isVeinMining.set(false);
        }
    }
}
