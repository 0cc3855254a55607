// Stand-in for Minecraft's class_3481 (BlockTags).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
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

    /** Loads every block tag from data/<ns>/tags/block/<path>.json (called when the server starts). */
    public static void loadTags(class_3300 data) {
        Map<class_6862<class_2248>, Set<class_2960>> loaded = new HashMap<>();
        for (class_2960 file : data.findResources(FOLDER, id -> id.getPath().endsWith(".json"))) {
            String path = file.getPath();
            class_2960 tagId = class_2960.method_60655(file.getNamespace(),
                    path.substring(FOLDER.length() + 1, path.length() - ".json".length()));
            Set<class_2960> ids = new HashSet<>();
            data.method_14486(file).ifPresent(resource -> {
                try (Reader reader = new InputStreamReader(resource.method_14482(), StandardCharsets.UTF_8)) {
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        // Each entry is read as a plain block id, unlike Minecraft's tag files,
                        // which also allow #tag references and objects with an id and a required
                        // flag.
                        ids.add(class_2960.method_60654(value.getAsString()));
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException("Failed to read block tag " + file, e);
                }
            });
            loaded.put(class_6862.method_40092(class_7924.field_41254, tagId), ids);
        }
        tags = loaded;
    }
}
