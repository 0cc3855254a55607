package net.callavex.stardomsmagic.enchantments;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;

/**
 * Fells a tree from one broken log. It climbs to the top log, requires leaves beside it, then
 * breaks logs and leaves outward from there.
 */
public class TimberLogic {

    // ThreadLocal flag to prevent re-entrant timbering
    private static final ThreadLocal<Boolean> isTimbering = ThreadLocal.withInitial(() -> false);

    // A safety limit on how many blocks one chop may break
    private static final int MAX_BLOCKS_TO_BREAK = 100;

    /**
     * The main timbering method.
     */
    public static void timber(class_3218 world, class_3222 player, class_1799 tool, class_2338 startPos) {
        // Prevent this logic from running if it's already running (e.g., from re-breaking a block)
        if (isTimbering.get()) {
            return;
        }

        // The flag is set before the try, so the finally block resets it on every early return
        // too.
        isTimbering.set(true);

        try {
            class_2680 startState = world.method_8320(startPos);

            // Is the broken block a log?
            if (!startState.method_26164(class_3481.field_15475)) {
                return; // Not a log, do nothing.
            }

            // Find the top of the tree
            class_2338 topLogPos = findTopLog(world, startPos);

            // Check for leaves (makes sure it's an actual tree)
            if (!isTree(world, topLogPos)) {
                return; // Not a tree (no leaves nearby).
            }

            // All checks passed, break the tree starting from the top.
            breakTree(world, player, tool, topLogPos);

        } finally {
            // The breaking process is done, reset the flag
            isTimbering.set(false);
        }
    }

    /**
     * Scans up from any log to find the highest log directly above it.
     */
    private static class_2338 findTopLog(class_3218 world, class_2338 pos) {
        // Climbs straight up only. A trunk that leans sideways stops at the last log in this
        // column.
        class_2338 currentPos = pos.method_10062();
        while (world.method_8320(currentPos.method_10084()).method_26164(class_3481.field_15475)) {
            currentPos = currentPos.method_10084();
        }
        return currentPos;
    }

    /**
     * Checks for leaves in a 3x3x3 area around the log.
     */
    private static boolean isTree(class_3218 world, class_2338 logPos) {
        // Scans 27 positions, the log included. Leaves must lie within one block of the top log on
        // every axis.
        for (class_2338 checkPos : class_2338.method_10097(logPos.method_10069(-1, -1, -1), logPos.method_10069(1, 1, 1))) {
            if (world.method_8320(checkPos).method_26164(class_3481.field_15503)) { // class_3481.field_15503 is "leaves"
                return true; // Found leaves, this is a tree
            }
        }
        return false; // No leaves found
    }

    /**
     * Breaks connected logs and leaves from the given position; a log found goes ahead of the
     * leaves still waiting.
     */
    private static void breakTree(class_3218 world, class_3222 player, class_1799 tool, class_2338 startPos) {
        // Starting at the top log, the search spreads downward and sideways.
        Set<class_2338> visited = new HashSet<>();
        LinkedList<class_2338> toVisit = new LinkedList<>();
        int blocksBroken = 0;

        toVisit.add(startPos);
        visited.add(startPos);

        // Leaves count toward the 100 limit as well as logs; logs are taken first, so the limit
        // leaves no trunk standing.
        while (!toVisit.isEmpty() && blocksBroken < MAX_BLOCKS_TO_BREAK) {
            class_2338 currentPos = toVisit.poll();

            // Check for tool durability
            if (tool.method_7963() && tool.method_7919() >= tool.method_7936() - 1) {
                break; // Tool is about to break, stop.
            }

            // Perform the break
            class_2680 currentState = world.method_8320(currentPos);
            class_2586 blockEntity = world.method_8321(currentPos);
            class_2248 block = currentState.method_26204();

            // Drop the loot
            block.method_9556(world, player, currentPos, currentState, blockEntity, tool);
            // Remove the block
            world.method_8650(currentPos, false);

            // Damage the tool
            if (currentState.method_26164(class_3481.field_15475)) { // class_3481.field_15475 is "logs"
                tool.method_61653(1, player);
            }

            blocksBroken++;

            // Add neighbours
            // Check a 3x3x3 area around the broken block
            for (class_2338 neighborPos : class_2338.method_10097(currentPos.method_10069(-1, -1, -1), currentPos.method_10069(1, 1, 1))) {

                // Every scanned neighbour is marked visited, even non-tree blocks, so each
                // position is read at most once.
                if (visited.add(neighborPos.method_10062())) {
                    class_2680 neighborState = world.method_8320(neighborPos);

                    // Add any part of the "tree family" (logs or leaves)
                    if (neighborState.method_26164(class_3481.field_15475) || neighborState.method_26164(class_3481.field_15503)) {
                        // Leaves count as connections, so the search can cross leaves into the
                        // logs of a neighbouring tree.
                        toVisit.add(neighborState.method_26164(class_3481.field_15475) ? 0 : toVisit.size(), neighborPos.method_10062());
                    }
                }
            }
        }
    }
}
