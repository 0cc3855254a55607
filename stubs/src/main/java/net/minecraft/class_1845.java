// Stand-in for Minecraft's class_1845 (BrewingRecipeRegistry).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class class_1845 {
    /** Items that hold a potion and may go in a brewing slot. */
    private final List<class_1792> potionTypes;
    /** Potion to potion by ingredient (e.g. swiftness + redstone -> long swiftness). */
    private final List<Recipe<class_1842>> potionRecipes;
    /** Potion item to potion item by ingredient (e.g. potion + gunpowder -> splash potion). */
    private final List<Recipe<class_1792>> itemRecipes;

    private record Recipe<T>(class_6880<T> from, class_1792 ingredient, class_6880<T> to) {
    }

    private class_1845(List<class_1792> potionTypes, List<Recipe<class_1842>> potionRecipes,
                       List<Recipe<class_1792>> itemRecipes) {
        this.potionTypes = List.copyOf(potionTypes);
        this.potionRecipes = List.copyOf(potionRecipes);
        this.itemRecipes = List.copyOf(itemRecipes);
    }

    public boolean isPotionType(class_1799 stack) {
        return potionTypes.contains(stack.method_7909());
    }

    /** hasRecipe: the input potion item has a recipe with this ingredient. */
    public boolean method_8072(class_1799 input, class_1799 ingredient) {
        return isPotionType(input) && (find(itemRecipes, input.method_7909(), ingredient) != null
                || potionOf(input).map(potion -> find(potionRecipes, potion.comp_349(), ingredient)).isPresent());
    }

    /** The output of the first recipe from this value with the ingredient, or null. */
    private static <T> class_6880<T> find(List<Recipe<T>> recipes, T from, class_1799 ingredient) {
        for (Recipe<T> recipe : recipes) {
            if (recipe.from().comp_349() == from && ingredient.method_31574(recipe.ingredient())) {
                return recipe.to();
            }
        }
        return null;
    }

    private static Optional<class_6880<class_1842>> potionOf(class_1799 stack) {
        return stack.method_58695(class_9334.field_49651, class_1844.DEFAULT).comp_2378();
    }

    /** craft: the brewed result of input with ingredient, or input itself when nothing brews. */
    public class_1799 method_8078(class_1799 ingredient, class_1799 input) {
        if (input.method_7960()) {
            return input;
        }
        Optional<class_6880<class_1842>> potion = potionOf(input);
        if (potion.isEmpty()) {
            return input;
        }
        class_6880<class_1792> item = find(itemRecipes, input.method_7909(), ingredient);
        if (item != null) {
            return class_1844.method_57400(item.comp_349(), potion.get());
        }
        class_6880<class_1842> to = find(potionRecipes, potion.get().comp_349(), ingredient);
        return to != null ? class_1844.method_57400(input.method_7909(), to) : input;
    }

    /** create: the vanilla recipes (a few of Minecraft's). */
    public static class_1845 method_59701(class_7699 enabledFeatures) {
        List<class_1792> types = new ArrayList<>();
        List<Recipe<class_1842>> potions = new ArrayList<>();
        List<Recipe<class_1792>> items = new ArrayList<>();

        types.add(class_1802.field_8574);
        types.add(class_1802.field_8436);
        types.add(class_1802.field_8150);

        items.add(new Recipe<>(entry(class_1802.field_8574), class_1802.field_8054, entry(class_1802.field_8436)));
        items.add(new Recipe<>(entry(class_1802.field_8436), class_1802.field_8613, entry(class_1802.field_8150)));

        potions.add(new Recipe<>(class_1847.field_8991, class_1802.field_8790, class_1847.AWKWARD));
        potions.add(new Recipe<>(class_1847.AWKWARD, class_1802.field_8597, class_1847.HEALING));
        potions.add(new Recipe<>(class_1847.HEALING, class_1802.field_8601, class_1847.STRONG_HEALING));
        potions.add(new Recipe<>(class_1847.AWKWARD, class_1802.field_8070, class_1847.REGENERATION));
        potions.add(new Recipe<>(class_1847.REGENERATION, class_1802.field_8725, class_1847.LONG_REGENERATION));
        potions.add(new Recipe<>(class_1847.REGENERATION, class_1802.field_8601, class_1847.STRONG_REGENERATION));
        potions.add(new Recipe<>(class_1847.SWIFTNESS, class_1802.field_8725, class_1847.LONG_SWIFTNESS));
        potions.add(new Recipe<>(class_1847.SWIFTNESS, class_1802.field_8601, class_1847.STRONG_SWIFTNESS));
        potions.add(new Recipe<>(class_1847.NIGHT_VISION, class_1802.field_8725, class_1847.LONG_NIGHT_VISION));
        return new class_1845(types, potions, items);
    }

    private static class_6880<class_1792> entry(class_1792 item) {
        return class_7923.field_41178.method_47983(item);
    }
}
