// Stand-in for Minecraft's class_2477 (Language).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** en_us translations read from every assets/<ns>/lang/en_us.json on the classpath. */
public final class class_2477 {
    private static class_2477 instance;

    private final Map<String, String> translations;

    private class_2477(Map<String, String> translations) {
        this.translations = translations;
    }

    public static synchronized class_2477 getInstance() {
        if (instance == null) {
            instance = load(class_3300.ofClasspath("assets"));
        }
        return instance;
    }

    private static class_2477 load(class_3300 assets) {
        Map<String, String> map = new HashMap<>();
        // Every namespace's en_us.json is merged into one map, unlike Minecraft's built-in
        // instance, which loads only the minecraft namespace's file.
        for (class_2960 id : assets.findResources("lang", id -> id.getPath().equals("lang/en_us.json"))) {
            class_3298 resource = assets.method_14486(id).orElseThrow();
            try (InputStream in = resource.method_14482();
                 Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    map.put(e.getKey(), e.getValue().getAsString());
                }
            } catch (IOException e) {
                throw new UncheckedIOException("Failed to read " + id, e);
            }
        }
        return new class_2477(map);
    }

    /** The translation of key, or key itself when there is none. */
    public String get(String key) {
        return translations.getOrDefault(key, key);
    }
}
