// Stand-in for Minecraft's class_1887 (Enchantment).
package net.minecraft;

import com.google.gson.JsonArray;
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
import java.util.Optional;
import java.util.WeakHashMap;

/** An enchantment as read from data/<ns>/enchantment/<path>.json. */
public final class class_1887 {
    private static final String FOLDER = "enchantment";
    private static final String TAG_FOLDER = "tags/enchantment";

    private final class_2561 description;
    private final int maxLevel;
    private final int weight;

    public class_1887(class_2561 description, int maxLevel, int weight) {
        this.description = description;
        this.maxLevel = maxLevel;
        this.weight = weight;
    }

    public int method_8183() {
        return maxLevel;
    }

    public class_2561 description() {
        return description;
    }

    public int getWeight() {
        return weight;
    }

    @Override
    public String toString() {
        return "Enchantment " + description.getString();
    }

    /** Tags of each loaded registry (data/<ns>/tags/enchantment/*.json), by tag id. */
    private static final Map<class_2378<class_1887>, Map<class_2960, List<class_6880<class_1887>>>> TAGS =
            Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Host: the enchantment registry built from every data/<ns>/enchantment/*.json, in id order; its
     * tags are read from data/<ns>/tags/enchantment/*.json and served by getTagged.
     */
    public static class_2378<class_1887> loadRegistry(class_3300 data) {
        class_2370<class_1887> registry = new class_2370<>(class_7924.field_41265);
        for (class_2960 file : data.findResources(FOLDER, id -> id.getPath().endsWith(".json"))) {
            class_2960 id = idOf(file, FOLDER);
            JsonObject json = readJson(data, file).getAsJsonObject();
            registry.add(class_5321.method_29179(class_7924.field_41265, id), fromJson(json));
        }
        Map<class_2960, List<class_6880<class_1887>>> tags = new LinkedHashMap<>();
        for (class_2960 file : data.findResources(TAG_FOLDER, id -> id.getPath().endsWith(".json"))) {
            class_2960 tagId = idOf(file, TAG_FOLDER);
            List<class_6880<class_1887>> entries = new ArrayList<>();
            addTagged(data, registry, tagId, entries, 0);
            tags.put(tagId, List.copyOf(entries));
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

    private static class_1887 fromJson(JsonObject json) {
        if (!json.has("max_level")) {
            throw new IllegalArgumentException("Enchantment is missing max_level: " + json);
        }
        int maxLevel = json.get("max_level").getAsInt();
        if (maxLevel < 1 || maxLevel > 255) {
            throw new IllegalArgumentException("max_level out of range [1, 255]: " + maxLevel);
        }
        int weight = json.has("weight") ? json.get("weight").getAsInt() : 1;
        class_2561 description = class_2561.method_43473();
        JsonElement desc = json.get("description");
        if (desc != null && desc.isJsonObject() && desc.getAsJsonObject().has("translate")) {
            description = class_2561.method_43471(desc.getAsJsonObject().get("translate").getAsString());
        } else if (desc != null && desc.isJsonPrimitive()) {
            description = class_2561.method_43470(desc.getAsString());
        } else if (desc != null && desc.isJsonObject() && desc.getAsJsonObject().has("text")) {
            description = class_2561.method_43470(desc.getAsJsonObject().get("text").getAsString());
        }
        return new class_1887(description, maxLevel, weight);
    }

    /** A tag file's "values": ids, "#tag" references, or {"id", "required"} objects (unknown optional ids skipped). */
    private static void addTagged(class_3300 data, class_2378<class_1887> registry, class_2960 tagId,
                                  List<class_6880<class_1887>> out, int depth) {
        if (depth > 16) {
            throw new IllegalStateException("Tag references nest too deep at " + tagId);
        }
        class_2960 file = class_2960.method_60655(tagId.getNamespace(), "tags/" + FOLDER + "/" + tagId.getPath() + ".json");
        if (data.method_14486(file).isEmpty()) {
            return;
        }
        JsonArray values = readJson(data, file).getAsJsonObject().getAsJsonArray("values");
        for (JsonElement value : values) {
            String ref;
            boolean required = true;
            if (value.isJsonObject()) {
                ref = value.getAsJsonObject().get("id").getAsString();
                required = !value.getAsJsonObject().has("required")
                        || value.getAsJsonObject().get("required").getAsBoolean();
            } else {
                ref = value.getAsString();
            }
            if (ref.startsWith("#")) {
                addTagged(data, registry, class_2960.method_60654(ref.substring(1)), out, depth + 1);
                continue;
            }
            Optional<class_6880.class_6883<class_1887>> entry = registry.method_10223(class_2960.method_60654(ref));
            if (entry.isPresent()) {
                if (!out.contains(entry.get())) {
                    out.add(entry.get());
                }
            } else if (required) {
                throw new IllegalStateException("Tag " + tagId + " names unknown enchantment " + ref);
            }
        }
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
