// Stand-in for Fabric API's FabricDataGenerator.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

/** The data generator of one mod: it hands out packs; no providers run here. */
public final class FabricDataGenerator {
    private final List<Pack> packs = new ArrayList<>();

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    /** Host: the packs created so far, in order. */
    public List<Pack> getPacks() {
        return packs;
    }

    public static final class Pack {
        private Pack() {
        }
    }
}
