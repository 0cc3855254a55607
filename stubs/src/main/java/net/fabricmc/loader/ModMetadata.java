// Stand-in for Fabric Loader's mod metadata: the mod's fabric.mod.json, read from the classpath.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** Only Gson and the JDK are used here: the mixin agent reads this before any game class may load. */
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
        return strings(json.getAsJsonObject("entrypoints").getAsJsonArray(kind));
    }

    public List<String> mixinConfigs() {
        return strings(json.getAsJsonArray("mixins"));
    }

    /** The component ids declared under custom "cardinal-components". */
    public List<String> declaredComponents() {
        return strings(json.getAsJsonObject("custom").getAsJsonArray("cardinal-components"));
    }

    private static List<String> strings(JsonArray array) {
        List<String> result = new ArrayList<>();
        if (array != null) {
            for (JsonElement entry : array) {
                result.add(entry.getAsString());
            }
        }
        return result;
    }
}
