/*
 * Loads brewing recipes from the stardomsmagic resource recipes/brewing_recipes.json, expands each
 * entry into one recipe per level, and caches the result in a static list for lookup. loadRecipes
 * must run before getRecipeFor; until then, lookups log a warning and return empty. The nested
 * classes are the shapes Gson fills from each JSON object. Expansion appends a potion ingredient
 * and level-dependent redstone to each copy.
 */
package net.callavex.stardomsmagic.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.minecraft.class_3300;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RecipeUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger("stardomsmagic");
    private static final Gson GSON = new Gson();
    /**
     * Null until loadRecipes runs; each call replaces the whole list rather than merging into it.
     */
    private static List<PotionRecipe> loadedRecipes;

    // JSON data structures
    public static class Ingredient {
        public String item_id;
        public int count;
    }

    public static class Output {
        public String item_id;
        public String potion_type;
        public int levels;
        public String name;
    }

    public static class PotionRecipe {
        public List<Ingredient> ingredients;
        public Output output;
    }

    public static void loadRecipes(class_3300 resourceManager) {
        LOGGER.info("[Stardom's Magic] Loading brewing recipes...");
        loadedRecipes = loadAndExpandRecipes(resourceManager);
        LOGGER.info("[Stardom's Magic] Loaded {} brewing recipes.", loadedRecipes.size());
    }

    public static Optional<PotionRecipe> getRecipeFor(String itemId, String potionType, int level) {
        if (loadedRecipes == null) {
            LOGGER.warn("[Stardom's Magic] Recipes not loaded yet. Call loadRecipes() first.");
            return Optional.empty();
        }
        // Returns the first expanded recipe whose output item, potion type and level all match.
        // Expansion writes the per-level number into output.levels, so asking for level 2 finds
        // the second copy of an entry, not the JSON maximum.
        return loadedRecipes.stream()
                .filter(recipe -> recipe.output.item_id.equals(itemId)
                        && recipe.output.potion_type.equals(potionType)
                        && recipe.output.levels == level)
                .findFirst();
    }

    public static List<PotionRecipe> loadAndExpandRecipes(class_3300 resourceManager) {
        List<PotionRecipe> recipes = new ArrayList<>();
        class_2960 recipeId = class_2960.method_60655("stardomsmagic", "recipes/brewing_recipes.json");

        Optional<class_3298> resource = resourceManager.method_14486(recipeId);
        if (resource.isEmpty()) {
            LOGGER.error("[Stardom's Magic] Could not find brewing_recipes.json at {}", recipeId);
            // A missing file gives an empty list rather than an exception, so getRecipeFor then
            // finds nothing.
            return recipes;
        }

        try (Reader reader = new InputStreamReader(resource.get().method_14482())) {
            // First, read as raw JSON to check for levels
            JsonElement jsonElement = GSON.fromJson(reader, JsonElement.class);
            if (!jsonElement.isJsonArray()) {
                LOGGER.error("[Stardom's Magic] Invalid JSON format in {}: Expected an array", recipeId);
                return recipes;
            }

            JsonArray jsonArray = jsonElement.getAsJsonArray();
            for (JsonElement element : jsonArray) {
                if (!element.isJsonObject()) {
                    continue; // Skip non-object entries
                }
                JsonObject recipeObj = element.getAsJsonObject();
                if (!recipeObj.has("output")) {
                    continue; // Skip entries without output
                }
                JsonObject outputObj = recipeObj.getAsJsonObject("output");
                if (!outputObj.has("levels")) {
                    continue; // Skip entries without levels
                }
                // The JSON levels value is the highest level to generate; entries with 0 or a
                // negative value produce no recipes.
                int maxLevels = outputObj.get("levels").getAsInt();
                if (maxLevels < 1) {
                    continue; // Skip invalid levels
                }

                PotionRecipe baseRecipe = GSON.fromJson(recipeObj, PotionRecipe.class);
                String baseName = baseRecipe.output.name;

                for (int level = 1; level <= maxLevels; level++) {
                    // Each level re-parses the same JSON object so that every copy gets its own
                    // ingredient list; reusing baseRecipe would make later levels keep appending
                    // to one shared list.
                    PotionRecipe levelRecipe = GSON.fromJson(recipeObj, PotionRecipe.class);
                    // Overwrites the maximum with this copy's level, which is the value
                    // getRecipeFor matches on.
                    levelRecipe.output.levels = level;
                    levelRecipe.output.name = baseName;

                    // Ensure ingredients list exists
                    if (levelRecipe.ingredients == null) {
                        levelRecipe.ingredients = new ArrayList<>();
                    }

                    // Add potion ingredient (Minecraft water bottle)
                    Ingredient potion = new Ingredient();
                    potion.item_id = "minecraft:potion";
                    potion.count = 1;
                    levelRecipe.ingredients.add(potion);

                    // Add redstone based on level (level - 1 redstone)
                    int redstoneCount = level - 1;
                    if (redstoneCount > 0) {
                        Ingredient redstone = new Ingredient();
                        redstone.item_id = "minecraft:redstone";
                        redstone.count = redstoneCount;
                        levelRecipe.ingredients.add(redstone);
                    }

                    recipes.add(levelRecipe);
                }
            }
        } catch (Exception e) {
            // Any parse or type failure, such as a non-numeric levels value, ends the loop;
            // recipes expanded before the failure are still returned.
            LOGGER.error("[Stardom's Magic] Failed to load recipe file {}: {}", recipeId, e.getMessage(), e);
        }
        return recipes;
    }
}
