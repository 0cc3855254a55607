// Stand-in for Minecraft's class_3481 (BlockTags).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class class_3481 {
    public static final class_6862<class_2248> field_15475 = of("logs");
    public static final class_6862<class_2248> field_15503 = of("leaves");

    private static final String FOLDER = "tags/block";
    private static Map<class_6862<class_2248>, Set<class_2960>> tags = Map.of();

    private class_3481() {
    }

    private static class_6862<class_2248> of(String path) {
        return class_6862.method_40092(class_7924.field_41254, class_2960.method_60656(path));
    }

    /** Whether the tag (as last loaded) holds the block. */
    public static boolean isIn(class_6862<class_2248> tag, class_2248 block) {
        Set<class_2960> ids = tags.get(tag);
        return ids != null && ids.contains(class_7923.field_41175.method_10221(block));
    }

    /**
     * Loads every block tag from data/<ns>/tags/block/<path>.json (called when the server starts).
     * Entries are block ids or #tag references, plain or as {"id": ..., "required": ...}; a tag
     * holds the ids, so a block is in it once registered under one of them.
     */
    public static void loadTags(class_3300 data) {
        Map<class_2960, JsonObject> files = new HashMap<>();
        List<class_2960> found = data.findResources(FOLDER, id -> id.getPath().endsWith(".json"));
        for (class_2960 file : found) {
            String path = file.getPath();
            class_2960 tagId = class_2960.method_60655(file.getNamespace(),
                    path.substring(FOLDER.length() + 1, path.length() - ".json".length()));
            data.method_14486(file).ifPresent(resource -> {
                try (Reader reader = new InputStreamReader(resource.method_14482(), StandardCharsets.UTF_8)) {
                    files.put(tagId, JsonParser.parseReader(reader).getAsJsonObject());
                } catch (IOException e) {
                    throw new UncheckedIOException("Failed to read block tag " + file, e);
                }
            });
        }
        Map<class_6862<class_2248>, Set<class_2960>> loaded = new HashMap<>();
        for (class_2960 tagId : files.keySet()) {
            loaded.put(class_6862.method_40092(class_7924.field_41254, tagId), resolve(tagId, files, new HashSet<>()));
        }
        tags = loaded;
    }

    private static Set<class_2960> resolve(class_2960 tagId, Map<class_2960, JsonObject> files, Set<class_2960> visiting) {
        Set<class_2960> ids = new LinkedHashSet<>();
        JsonObject json = files.get(tagId);
        if (json == null || !visiting.add(tagId) || !json.has("values")) {
            return ids;
        }
        for (JsonElement value : json.getAsJsonArray("values")) {
            String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
            if (entry.startsWith("#")) {
                ids.addAll(resolve(class_2960.method_60654(entry.substring(1)), files, visiting));
            } else {
                ids.add(class_2960.method_60654(entry));
            }
        }
        visiting.remove(tagId);
        return ids;
    }
}
