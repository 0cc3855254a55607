// Stand-in for Minecraft's class_1887 (Enchantment).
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** An enchantment as read from data/<ns>/enchantment/<path>.json. */
public final class class_1887 {
    private static final String FOLDER = "enchantment";
    private static final String TAG_FOLDER = "tags/enchantment";

    private final class_2561 description;
    private final int maxLevel;

    public class_1887(class_2561 description, int maxLevel) {
        this.description = description;
        this.maxLevel = maxLevel;
    }

    public int method_8183() {
        return maxLevel;
    }

    @Override
    public String toString() {
        return "Enchantment " + description.getString();
    }

    /** Tags of each loaded registry (data/<ns>/tags/enchantment/*.json), by tag id. */
    private static final Map<class_2378<class_1887>, Map<class_2960, List<class_6880<class_1887>>>> TAGS =
            Collections.synchronizedMap(new WeakHashMap<>());

    /** Host: the registry from data/<ns>/enchantment/*.json, with its tags (id lists) for getTagged. */
    public static class_2378<class_1887> loadRegistry(class_3300 data) {
        class_2370<class_1887> registry = new class_2370<>(class_7924.field_41265);
        for (class_2960 file : data.findResources(FOLDER, id -> id.getPath().endsWith(".json"))) {
            JsonObject json = readJson(data, file).getAsJsonObject();
            // Only a description object with a "translate" key is read here, and only max_level
            // besides it. The game takes any text component as the description and reads the rest
            // of the enchantment definition too.
            class_2561 description = class_2561.method_43471(json.getAsJsonObject("description").get("translate").getAsString());
            registry.add(class_5321.method_29179(class_7924.field_41265, idOf(file, FOLDER)),
                    new class_1887(description, json.get("max_level").getAsInt()));
        }
        Map<class_2960, List<class_6880<class_1887>>> tags = new LinkedHashMap<>();
        for (class_2960 file : data.findResources(TAG_FOLDER, id -> id.getPath().endsWith(".json"))) {
            List<class_6880<class_1887>> entries = new ArrayList<>();
            // Each value must be a plain enchantment id in this stub. The "#tag" references and
            // the {"id", "required"} objects that the game accepts in tag files are not handled,
            // and the "replace" flag is ignored.
            for (JsonElement value : readJson(data, file).getAsJsonObject().getAsJsonArray("values")) {
                entries.add(registry.method_10223(class_2960.method_60654(value.getAsString()))
                        .orElseThrow(() -> new IllegalStateException("Tag " + file + " names unknown enchantment " + value)));
            }
            tags.put(idOf(file, TAG_FOLDER), List.copyOf(entries));
        }
        TAGS.put(registry, tags);
        return registry;
    }

    /** Host: the entries of the tag in a registry made by loadRegistry (empty for an unknown tag). */
    public static List<class_6880<class_1887>> getTagged(class_2378<class_1887> registry, class_6862<class_1887> tag) {
        Map<class_2960, List<class_6880<class_1887>>> tags = TAGS.get(registry);
        return tags == null ? List.of() : tags.getOrDefault(tag.id(), List.of());
    }

    private static class_2960 idOf(class_2960 file, String folder) {
        String path = file.getPath().substring(folder.length() + 1, file.getPath().length() - ".json".length());
        return class_2960.method_60655(file.getNamespace(), path);
    }

    private static JsonElement readJson(class_3300 data, class_2960 file) {
        class_3298 resource = data.method_14486(file)
                .orElseThrow(() -> new IllegalStateException("Missing resource " + file));
        try (Reader reader = new InputStreamReader(resource.method_14482(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new UncheckedIOException("Failed to read " + file, e);
        }
    }
}
