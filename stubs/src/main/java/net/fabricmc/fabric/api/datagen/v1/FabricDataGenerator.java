// Stand-in for Fabric API's FabricDataGenerator.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The data generator of one mod: it hands out packs; no providers run here.
 */
public final class FabricDataGenerator {
    private final String modId;
    private final Path outputPath;
    private final List<Pack> packs = new ArrayList<>();

    public FabricDataGenerator(String modId, Path outputPath) {
        this.modId = modId;
        this.outputPath = outputPath;
    }

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    /** Host: the packs created so far, in order. */
    public List<Pack> getPacks() {
        return Collections.unmodifiableList(packs);
    }

    @Override
    public String toString() {
        return "FabricDataGenerator[" + modId + " -> " + outputPath + "]";
    }

    public static final class Pack {
        private Pack() {
        }
    }
}
