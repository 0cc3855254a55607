// Stand-in for Minecraft's class_52 (LootTable).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;

public class class_52 {
    private final List<class_55> pools;

    private class_52(List<class_55> pools) {
        this.pools = List.copyOf(pools);
    }

    public List<class_55> getPools() {
        return pools;
    }

    /** Host: rolls every pool once and returns what they yield. */
    public List<class_1799> generateLoot(class_5819 random) {
        List<class_1799> loot = new ArrayList<>();
        for (class_55 pool : pools) {
            pool.addGeneratedLoot(loot::add, random);
        }
        return loot;
    }

    /** Host: builds the built-in tables named in class_39, passing each through LootTableEvents.MODIFY. */
    public static Map<class_5321<class_52>, class_52> loadAll(class_3300 data, class_7225.class_7874 registries) {
        Map<class_5321<class_52>, class_52> tables = new LinkedHashMap<>();
        for (class_5321<class_52> key : class_39.getAll()) {
            class_2960 id = key.method_29177();
            class_2960 file = class_2960.method_60655(id.getNamespace(), "loot_table/" + id.getPath() + ".json");
            Optional<class_3298> resource = data.method_14486(file);
            class_53 builder;
            LootTableSource source;
            if (resource.isPresent()) {
                builder = fromJson(read(resource.get(), file));
                source = LootTableSource.DATA_PACK;
            } else {
                builder = builtin();
                source = LootTableSource.VANILLA;
            }
            // Only MODIFY fires here; Fabric also runs REPLACE before it and ALL_LOADED once all
            // tables are loaded.
            LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder, source, registries);
            tables.put(key, builder.build());
        }
        return tables;
    }

    /** The game's own chest tables, each with one plain pool of emeralds. */
    private static class_53 builtin() {
        return new class_53().method_336(class_55.method_347()
                .method_352(class_44.method_32448(1.0F))
                .method_351(class_77.method_411(class_1802.field_8687)));
    }

    private static JsonObject read(class_3298 resource, class_2960 file) {
        try (Reader reader = new InputStreamReader(resource.method_14482(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("Failed to read loot table " + file, e);
        }
    }

    /** A data pack table: pools with constant rolls and minecraft:item entries (weight, quality). */
    private static class_53 fromJson(JsonObject json) {
        class_53 builder = new class_53();
        if (!json.has("pools")) {
            return builder;
        }
        for (JsonElement poolElement : json.getAsJsonArray("pools")) {
            JsonObject pool = poolElement.getAsJsonObject();
            // Rolls must be a plain number; an object such as a uniform provider makes getAsFloat
            // throw, while Minecraft accepts it.
            class_55.class_56 poolBuilder = class_55.method_347().method_352(class_44.method_32448(pool.get("rolls").getAsFloat()));
            for (JsonElement entryElement : pool.getAsJsonArray("entries")) {
                JsonObject entry = entryElement.getAsJsonObject();
                String type = entry.get("type").getAsString();
                // Minecraft also reads other entry types, such as empty, tag and loot_table.
                if (!type.equals("minecraft:item")) {
                    throw new IllegalArgumentException("Unsupported loot entry type " + type);
                }
                class_2960 itemId = class_2960.method_60654(entry.get("name").getAsString());
                class_1792 item = class_7923.field_41178.method_10223(itemId)
                        .orElseThrow(() -> new IllegalArgumentException("Unknown item " + itemId)).comp_349();
                // Functions, conditions and bonus rolls in the JSON are ignored here; Minecraft
                // applies them.
                poolBuilder.method_351(class_77.method_411(item)
                        .method_437(entry.has("weight") ? entry.get("weight").getAsInt() : 1)
                        .method_436(entry.has("quality") ? entry.get("quality").getAsInt() : 0));
            }
            builder.method_336(poolBuilder);
        }
        return builder;
    }

    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 poolBuilder) {
            pools.add(poolBuilder.build());
            return this;
        }

        public class_52 build() {
            return new class_52(pools);
        }
    }
}
