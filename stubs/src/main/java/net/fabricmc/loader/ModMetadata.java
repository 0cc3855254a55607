// Stand-in for Fabric Loader's mod metadata: the mod's fabric.mod.json, read from the classpath.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Only Gson and the JDK are used here: the mixin agent reads this before any game class may load.
 */
public final class ModMetadata {
    private static ModMetadata instance;

    private final JsonObject json;

    private ModMetadata(JsonObject json) {
        this.json = json;
    }

    public static synchronized ModMetadata get() {
        if (instance == null) {
            instance = new ModMetadata(readJson("fabric.mod.json"));
        }
        return instance;
    }

    /** A JSON object resource from the system class path. */
    static JsonObject readJson(String resource) {
        try (InputStream in = ClassLoader.getSystemClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException("No " + resource + " on the class path");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + resource, e);
        }
    }

    public String id() {
        return json.get("id").getAsString();
    }

    /** The class names of one entrypoint kind ("main", "client", ...), in declared order. */
    public List<String> entrypoints(String kind) {
        JsonObject entrypoints = json.has("entrypoints") ? json.getAsJsonObject("entrypoints") : new JsonObject();
        List<String> result = new ArrayList<>();
        if (entrypoints.has(kind)) {
            for (JsonElement entry : entrypoints.getAsJsonArray(kind)) {
                result.add(entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString());
            }
        }
        return result;
    }

    /** The mixin config files, skipping those for the server environment only. */
    public List<String> mixinConfigs() {
        List<String> result = new ArrayList<>();
        if (json.has("mixins")) {
            for (JsonElement entry : json.getAsJsonArray("mixins")) {
                if (entry.isJsonObject()) {
                    JsonObject object = entry.getAsJsonObject();
                    if (object.has("environment") && "server".equals(object.get("environment").getAsString())) {
                        continue;
                    }
                    result.add(object.get("config").getAsString());
                } else {
                    result.add(entry.getAsString());
                }
            }
        }
        return result;
    }

    /** The component ids declared under custom "cardinal-components". */
    public List<String> declaredComponents() {
        JsonObject custom = json.has("custom") ? json.getAsJsonObject("custom") : new JsonObject();
        if (!custom.has("cardinal-components")) {
            return Collections.emptyList();
        }
        List<String> result = new ArrayList<>();
        JsonArray ids = custom.getAsJsonArray("cardinal-components");
        for (JsonElement id : ids) {
            result.add(id.getAsString());
        }
        return result;
    }
}
