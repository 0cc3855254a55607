/*
 * Client screen for a brewing menu with three tabs: a scrollable, searchable list of potion
 * recipes, and two other tabs that show a placeholder line of text over their own background. In
 * the first tab, a click on a recipe row sends a CraftPotionPayload built from that recipe's
 * output. Each tab switch sends a SyncTabPayload, tells the handler, and lays the screen out
 * again. Recipes are loaded once per layout into scrollableButtons. The search text narrows them
 * into filteredButtons, and scrolling moves only filteredButtons. Both scrolling and drawing rely
 * on contentHeight, maxScrollOffset and scrollOffset being recomputed whenever that filtered list
 * changes.
 */
package net.callavex.stardomsmagic.client.screen;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_10799;
import net.minecraft.class_11905;
import net.minecraft.class_11907;
import net.minecraft.class_11908;
import net.minecraft.class_1293;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_3532;
import net.minecraft.class_4264;
import net.minecraft.class_465;
import net.minecraft.class_6382;
import net.minecraft.class_6880;
import net.minecraft.class_7919;
import net.minecraft.class_7923;
import net.callavex.stardomsmagic.client.widgets.ItemButtonWidget;
import net.callavex.stardomsmagic.networking.CraftPotionPayload;
import net.callavex.stardomsmagic.networking.SyncTabPayload;
import net.callavex.stardomsmagic.util.RecipeUtils;

public class BrewingScreen extends class_465<BrewingScreenHandler> {

    private static final class_2960 TEXTURE_TAB_0 = class_2960.method_60655("stardomsmagic", "textures/gui/container/brewing_stand.png");
    private static final class_2960 TEXTURE_TAB_1 = class_2960.method_60655("stardomsmagic", "textures/gui/container/brewing_stand_extend.png");
    private static final class_2960 TEXTURE_TAB_2_FRAME_0 = class_2960.method_60655("stardomsmagic", "textures/gui/container/brewing_stand_conversions_1.png");
    private static final class_2960 TEXTURE_TAB_2_FRAME_1 = class_2960.method_60655("stardomsmagic", "textures/gui/container/brewing_stand_conversions_2.png");
    private static final class_2960 TEXTURE_TAB_2_FRAME_2 = class_2960.method_60655("stardomsmagic", "textures/gui/container/brewing_stand_conversions_3.png");
    private static final List<class_2960> TEXTURES_TAB_2_ANIMATION = List.of(
            TEXTURE_TAB_2_FRAME_0, TEXTURE_TAB_2_FRAME_1, TEXTURE_TAB_2_FRAME_2
    );

    /**
     * Holds one row per loaded recipe and is rebuilt on every layout. These rows are never
     * registered as screen children, so this class draws them and routes clicks and tooltips to
     * them itself.
     */
    private final List<RecipeButton> scrollableButtons = new ArrayList<>();
    /**
     * Pixels the list is shifted up, kept within 0..maxScrollOffset by each place that changes it.
     */
    private int scrollOffset = 0;
    /**
     * Visible height of the list area in pixels; scrolling only starts once the rows plus padding
     * exceed it.
     */
    private final int scrollAreaHeight = 75;
    private int contentHeight = 0;
    private int maxScrollOffset = 0;

    private final int buttonHeight = 20;
    private final int buttonSpacing = 2;
    private final int scrollAreaOffsetY = 12;
    private final int bottomPadding = 10;

    private final List<TabButton> tabButtons = new ArrayList<>();
    private static final int TAB_BUTTON_WIDTH = 22;
    private static final int TAB_BUTTON_HEIGHT = 17;
    private static final int TAB_BUTTON_SPACING = 12;

    private int selectedTab;

    /**
     * Index into TEXTURES_TAB_2_ANIMATION, advanced only while the background is drawn on tab 2.
     */
    private int currentAnimationFrame = 0;
    private long lastFrameTime = 0;
    private static final long FRAME_DELAY_MS = 500;

    private class_342 searchBox;
    /**
     * Subset of scrollableButtons that match the search text; layout, drawing, clicks and tooltips
     * all use this list.
     */
    private List<RecipeButton> filteredButtons = new ArrayList<>();

    public BrewingScreen(BrewingScreenHandler handler, class_1661 inventory, class_2561 title, class_2338 blockPos, int selectedTab) {
        super(handler, inventory, title);
        this.field_2792 = 210;
        this.field_2779 = 193;
        // The inventory label sits 94 pixels above the bottom edge, so with a height of 193 it
        // lands at 99.
        this.field_25270 = this.field_2779 - 94;
        this.selectedTab = selectedTab;
        // The handler is told the starting tab here so that it agrees with the screen before
        // anything is drawn.
        handler.setCurrentTab(selectedTab);
    }

    public BrewingScreen(BrewingScreenHandler handler, class_1661 inventory, class_2561 title, class_2338 blockPos) {
        this(handler, inventory, title, blockPos, 0);
    }

    /**
     * Values 1 to 10 map to numerals, e.g. 3 gives "III". Anything outside that range, including 0
     * or negatives, comes back as plain digits, so 12 gives "12".
     */
    private String toRomanNumeral(int num) {
        if (num < 1 || num > 10) return String.valueOf(num);
        String[] romanNumerals = {"I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"};
        return romanNumerals[num - 1];
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // Centers the title across the 210-pixel width, e.g. a 60-pixel title starts at (210 - 60)
        // / 2 = 75.
        this.field_25267 = (this.field_2792 - this.field_22793.method_27525(this.field_22785)) / 2;
        this.field_25269 = 8;

        method_37067();
        // Both lists are emptied because this method runs again on every tab switch, and without
        // the clear each run would add duplicate rows.
        scrollableButtons.clear();
        tabButtons.clear();

        List<PotionRecipe> recipes = loadAndExpandRecipes();

        int buttonWidth = 154;
        for (PotionRecipe recipe : recipes) {
            // Rows start at y 0; updateButtonPositions assigns their real y once filtering is
            // done. The press action captures this row's recipe, so each row sends only its own
            // output fields.
            RecipeButton button = new RecipeButton(
                    field_2776 + 8, 0,
                    buttonWidth, buttonHeight,
                    recipe,
                    () -> ClientPlayNetworking.send(new CraftPotionPayload(
                            recipe.output.item_id,
                            recipe.output.potion_type,
                            recipe.output.levels,
                            recipe.output.name
                    ))
            );
            scrollableButtons.add(button);
        }

        searchBox = new class_342(this.field_22793, field_2776 + 62, field_2800 + 96, 106, 11,
                class_2561.method_43471("itemGroup.search"));
        searchBox.method_1880(50);
        searchBox.method_1858(true);
        searchBox.method_1862(true);
        searchBox.method_1868(-1);
        searchBox.method_47404(class_2561.method_43470("Search..."));
        this.method_25429(searchBox);
        // The filter runs on every edit of the text, and the call below fills filteredButtons
        // before the first frame.
        searchBox.method_1863(this::applySearchFilter);

        applySearchFilter("");

        if (!filteredButtons.isEmpty()) {
            // Same formula as in applySearchFilter. Each row takes 22 pixels, the last gap is
            // dropped and 10 pixels of padding are added, so 5 rows give 5*22 - 2 + 10 = 118.
            contentHeight = filteredButtons.size() * (buttonHeight + buttonSpacing) - buttonSpacing + bottomPadding;
        } else {
            contentHeight = 0;
        }

        // With 118 pixels of content the list can scroll 118 - 75 = 43 pixels. When the content
        // fits, the limit is 0 and scrolling is disabled.
        maxScrollOffset = Math.max(0, contentHeight - scrollAreaHeight);
        scrollOffset = class_3532.method_15340(scrollOffset, 0, maxScrollOffset);

        updateButtonPositions();

        // The three tab icons form a column 31 pixels in from the right edge. Each one sits 17 +
        // 12 = 29 pixels below the previous, so at top offsets 17, 46 and 75.
        int tabButtonStartX = field_2776 + field_2792 - 31;
        int tabButtonStartY = field_2800 + 17;

        class_1799 potionStack = new class_1799(class_1802.field_8574);
        // The name is given a non-italic style so that the icon's label reads as plain text rather
        // than as a renamed item.
        potionStack.method_57379(net.minecraft.class_9334.field_49631, class_2561.method_43470("Potions").method_10862(class_2583.field_24360.method_10978(false)));
        // Each tab widget gets its index and a supplier that reads selectedTab live, so the widget
        // can compare the two without holding state of its own.
        method_37063(new ItemButtonWidget(tabButtonStartX, tabButtonStartY, TAB_BUTTON_WIDTH, TAB_BUTTON_HEIGHT, potionStack, 0, () -> switchToTab(0), () -> selectedTab, class_7919.method_47407(class_2561.method_43470("Potions"))));

        class_1799 upgradeStack = new class_1799(class_1802.field_8601);
        upgradeStack.method_57379(net.minecraft.class_9334.field_49631, class_2561.method_43470("Upgrades").method_10862(class_2583.field_24360.method_10978(false)));
        method_37063(new ItemButtonWidget(tabButtonStartX, tabButtonStartY + TAB_BUTTON_HEIGHT + TAB_BUTTON_SPACING, TAB_BUTTON_WIDTH, TAB_BUTTON_HEIGHT, upgradeStack, 1, () -> switchToTab(1), () -> selectedTab, class_7919.method_47407(class_2561.method_43470("Upgrades"))));

        class_1799 conversionStack = new class_1799(class_1802.field_8613);
        conversionStack.method_57379(net.minecraft.class_9334.field_49631, class_2561.method_43470("Conversions").method_10862(class_2583.field_24360.method_10978(false)));
        method_37063(new ItemButtonWidget(tabButtonStartX, tabButtonStartY + TAB_BUTTON_HEIGHT + TAB_BUTTON_SPACING + TAB_BUTTON_HEIGHT + TAB_BUTTON_SPACING, TAB_BUTTON_WIDTH, TAB_BUTTON_HEIGHT, conversionStack, 2, () -> switchToTab(2), () -> selectedTab, class_7919.method_47407(class_2561.method_43470("Conversions"))));
    }

    /**
     * Clicking the tab that is already open does nothing, so no packet is sent and no relayout
     * happens.
     */
    private void switchToTab(int newTab) {
        if (selectedTab != newTab) {
            selectedTab = newTab;
            this.field_2797.setCurrentTab(newTab);
            ClientPlayNetworking.send(new SyncTabPayload(newTab));
            // Re-runs the layout at the current size, which rebuilds the recipe rows and the
            // search box from scratch for the new tab.
            this.method_25423(this.field_22789, this.field_22790);

            if (newTab == 2) {
                // Resetting the frame and the timestamp makes the conversions animation start from
                // its first frame, with a full 500 ms before it advances.
                currentAnimationFrame = 0;
                lastFrameTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Rows are spaced 22 pixels apart, starting 22 pixels below field_2800 and shifted up by
     * scrollOffset. With scrollOffset 20, row 0 sits at field_2800 + 2 and row 3 at field_2800 +
     * 68.
     */
    private void updateButtonPositions() {
        int baseY = field_2800 + 10 + scrollAreaOffsetY;
        for (int i = 0; i < filteredButtons.size(); i++) {
            RecipeButton button = filteredButtons.get(i);
            button.method_46419(baseY + i * (buttonHeight + buttonSpacing) - scrollOffset);
        }
    }

    /**
     * Matching is a case-insensitive substring test against the output name or the potion type
     * string, using Locale.ROOT so that the result does not depend on the user's locale. Empty
     * text keeps every row.
     */
    private void applySearchFilter(String searchText) {
        filteredButtons.clear();
        String lowerCaseSearchText = searchText.toLowerCase(Locale.ROOT);

        if (lowerCaseSearchText.isEmpty()) {
            filteredButtons.addAll(scrollableButtons);
        } else {
            for (RecipeButton button : scrollableButtons) {
                String outputName = button.recipe.output.name.toLowerCase(Locale.ROOT);
                String potionType = button.recipe.output.potion_type.toLowerCase(Locale.ROOT);
                if (outputName.contains(lowerCaseSearchText) || potionType.contains(lowerCaseSearchText)) {
                    filteredButtons.add(button);
                }
            }
        }

        if (!filteredButtons.isEmpty()) {
            contentHeight = filteredButtons.size() * (buttonHeight + buttonSpacing) - buttonSpacing + bottomPadding;
        } else {
            contentHeight = 0;
        }
        maxScrollOffset = Math.max(0, contentHeight - scrollAreaHeight);
        // The offset must be clamped again because a smaller result list can lower maxScrollOffset
        // below the current offset. Without this the list could scroll past its end or show empty
        // space.
        scrollOffset = class_3532.method_15340(scrollOffset, 0, maxScrollOffset);
        updateButtonPositions();
    }

    private List<PotionRecipe> loadAndExpandRecipes() {
        try {
            // Copies each loaded recipe into the screen's own PotionRecipe type, moving only its
            // ingredients and output.
            return RecipeUtils.loadAndExpandRecipes(this.field_22787.method_1478()).stream()
                    .map(detailedRecipe -> {
                        PotionRecipe localRecipe = new PotionRecipe();
                        localRecipe.ingredients = detailedRecipe.ingredients;
                        localRecipe.output = detailedRecipe.output;
                        return localRecipe;
                    })
                    .collect(Collectors.toList());
        } catch (Exception e) {
            // Any failure while loading is shown to the player as a chat message and leaves an
            // empty list, so the screen still opens without rows.
            this.field_22787.field_1724.method_7353(class_2561.method_43470("Failed to load recipes: " + e.getMessage()), false);
            return new ArrayList<>();
        }
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Centers the background in the window using the 210x193 size set in the constructor.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        class_2960 currentTexture;

        switch (selectedTab) {
            case 1:
                currentTexture = TEXTURE_TAB_1;
                break;
            case 2:
                long currentTime = System.currentTimeMillis();
                // Frames advance only after more than 500 ms and only when this method runs. The
                // sequence cycles 0, 1, 2, 0, and each step moves by one frame no matter how long
                // the gap was.
                if (currentTime - lastFrameTime > FRAME_DELAY_MS) {
                    currentAnimationFrame = (currentAnimationFrame + 1) % TEXTURES_TAB_2_ANIMATION.size();
                    lastFrameTime = currentTime;
                }
                currentTexture = TEXTURES_TAB_2_ANIMATION.get(currentAnimationFrame);
                break;
            case 0:
            default:
                currentTexture = TEXTURE_TAB_0;
                break;
        }

        // Draws the 210x193 region from the top-left of a texture that is taken to be 256x256.
        context.method_25290(class_10799.field_56883, currentTexture, x, y, 0, 0, this.field_2792, this.field_2779, 256, 256);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The background and the base screen are drawn before the list, so the rows, scrollbar and
        // search box appear on top of them.
        method_25420(context, mouseX, mouseY, delta);
        super.method_25394(context, mouseX, mouseY, delta);

        if (selectedTab == 0) {
            // The list rectangle is 160 by 75 pixels and begins 17 pixels below field_2800. The
            // clicks, scrolling and row culling below all use the same bounds.
            int scrollAreaX = field_2776 + 6;
            int scrollAreaY = field_2800 + 5 + scrollAreaOffsetY;
            int scrollAreaWidth = 160;

            context.method_25294(scrollAreaX, scrollAreaY, scrollAreaX + scrollAreaWidth, scrollAreaY + scrollAreaHeight, 0x80000000);

            // Drawing between this call and method_44380 is limited to the list rectangle, so rows
            // that are partly scrolled out get cut at its edges.
            context.method_44379(scrollAreaX, scrollAreaY, scrollAreaX + scrollAreaWidth, scrollAreaY + scrollAreaHeight);
            for (RecipeButton button : filteredButtons) {
                button.method_25394(context, mouseX, mouseY, delta);
            }
            context.method_44380();

            // Draw scrollbar
            if (maxScrollOffset > 0) {
                int scrollbarTrackHeight = scrollAreaHeight;
                // The handle's height is the visible share of the track, kept between 8 and 75.
                // With contentHeight 118 it is 75 / 128 * 75, which is about 43.9 and truncates to
                // 43.
                int scrollbarHandleHeight = class_3532.method_15340((int) ((float)scrollAreaHeight / (contentHeight + bottomPadding) * scrollbarTrackHeight), 8, scrollbarTrackHeight);
                // The handle moves across the track length that remains. At scrollOffset 20 of a
                // possible 43 it sits 20 / 43 * (75 - 43), about 14, pixels below the top of the
                // list.
                int scrollbarHandleY = scrollAreaY + (int) ((float)scrollOffset / maxScrollOffset * (scrollbarTrackHeight - scrollbarHandleHeight));
                int scrollbarX = scrollAreaX + scrollAreaWidth + 2;
                context.method_25294(scrollbarX, scrollbarHandleY, scrollbarX + 4, scrollbarHandleY + scrollbarHandleHeight, 0xFFFFFFFF);
            }

            // The search box is drawn only on tab 0, after the list, so it stays visible over the
            // list's dark fill.
            if (searchBox != null) {
                searchBox.method_25394(context, mouseX, mouseY, delta);
            }

        } else {
            renderTabContent(context, mouseX, mouseY, delta);
        }
        // Tooltips are drawn last so that they cover the list, the scrollbar and the search box.
        method_2380(context, mouseX, mouseY);
    }

    @Override
    protected void method_2380(class_332 context, int mouseX, int mouseY) {
        super.method_2380(context, mouseX, mouseY);

        // Draw tooltips for recipe buttons if in the first tab
        if (selectedTab == 0) {
            // Only the first hovered row shows a tooltip, and the early return stops the tab loop
            // from drawing a second one.
            for (RecipeButton button : filteredButtons) {
                if (button.method_25405(mouseX, mouseY)) {
                    button.renderTooltip(context, mouseX, mouseY);
                    return; // Found hovered button, render tooltip and return
                }
            }
        }

        // Draw tooltips for tab buttons
        for (TabButton tabButton : tabButtons) {
            if (tabButton.method_25405(mouseX, mouseY)) {
                context.method_51438(this.field_22793, tabButton.getTooltip(), mouseX, mouseY);
                return; // Found hovered tab button, render tooltip and return
            }
        }
    }

    /**
     * Tabs 1 and 2 draw only one fixed line of white, shadowed text, 5 pixels inside the list's
     * origin.
     */
    private void renderTabContent(class_332 context, int mouseX, int mouseY, float delta) {
        int contentAreaX = field_2776 + 8;
        int contentAreaY = field_2800 + 10 + scrollAreaOffsetY;

        String text;
        switch (selectedTab) {
            case 1:
                text = "Upgrade Tab Content";
                break;
            case 2:
                text = "Conversion Tab Content";
                break;
            default:
                text = "";
                break;
        }
        context.method_51439(this.field_22793, class_2561.method_43470(text), contentAreaX + 5, contentAreaY + 5, 0xFFFFFF, true);
    }

    @Override
    public boolean method_25402(net.minecraft.class_11909 click, boolean doubled) {
        double mouseX = click.x();
        double mouseY = click.y();

        // The rows are not screen children, so the screen only sends them clicks because this loop
        // forwards them.
        if (selectedTab == 0) {
            // Pass click event to recipe buttons if in the first tab
            for (RecipeButton recipeButton : filteredButtons) {
                // Only inside the list area, where the rows are drawn, so a row scrolled out of view
                // takes no click.
                if (recipeButton.method_25405(mouseX, mouseY) && mouseY >= field_2800 + 5 + scrollAreaOffsetY
                        && mouseY < field_2800 + 5 + scrollAreaOffsetY + scrollAreaHeight) {
                    return recipeButton.method_25402(click, doubled);
                }
            }
        }

        // A click anywhere outside the search box drops its focus, so that later keys and
        // characters go back to the screen.
        if (searchBox.method_25370() && !searchBox.method_25405(mouseX, mouseY)) {
            searchBox.method_25365(false);
        }
        // Clicks that no row takes, such as on the tab widgets or the slots, fall through to the
        // default handling.
        return super.method_25402(click, doubled);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double amountX, double amountY) {
        // Handle scrolling only for the first tab's content area
        if (selectedTab == 0) {
            int scrollAreaX = field_2776 + 6;
            int scrollAreaY = field_2800 + 5 + scrollAreaOffsetY;
            int scrollAreaWidth = 160;
            // Wheel movement scrolls the list only while the pointer is over the list rectangle.
            // Elsewhere, or on other tabs, the event goes to the default handling.
            if (mouseX >= scrollAreaX && mouseX <= scrollAreaX + scrollAreaWidth &&
                mouseY >= scrollAreaY && mouseY <= scrollAreaY + scrollAreaHeight) {
                // Each unit of vertical wheel movement moves the list 10 pixels, and a positive
                // amount scrolls toward the top. One notch up at offset 20 gives offset 10.
                scrollOffset -= (int) (amountY * 10);
                scrollOffset = class_3532.method_15340(scrollOffset, 0, maxScrollOffset);
                updateButtonPositions();
                return true;
            }
        }
        return super.method_25401(mouseX, mouseY, amountX, amountY);
    }

    @Override
    public boolean method_25404(class_11908 input) {
        // While the search box has focus, every key goes to the box or is consumed here and never
        // reaches the default key handling. Key code 256 only drops focus.
        if (searchBox.method_25370()) {
            if (input.method_74228() == 256) {
                searchBox.method_25365(false);
                return true;
            } else {
                return searchBox.method_25404(input);
            }
        }

        return super.method_25404(input);
    }

    @Override
    public boolean method_25400(class_11905 chr) {
        // Characters also go only to a focused search box, which keeps typed text out of the
        // screen's own handling.
        if (searchBox.method_25370()) {
            return searchBox.method_25400(chr);
        }
        return super.method_25400(chr);
    }

    /**
     * Screen-local recipe type that adds no members of its own. loadAndExpandRecipes fills its
     * ingredients and output by copying them from the loaded recipes.
     */
    public static class PotionRecipe extends RecipeUtils.PotionRecipe {
    }

    /**
     * Recipe row that shows the output potion with its level, then the ingredient icons. It is an
     * inner class so that it can read the screen's scroll bounds and font.
     */
    class RecipeButton extends class_4264 {
        private final PotionRecipe recipe;
        private final Runnable onPress;

        public RecipeButton(int x, int y, int width, int height, PotionRecipe recipe, Runnable onPress) {
            super(x, y, width, height, class_2561.method_43473());
            this.recipe = recipe;
            this.onPress = onPress;
        }

        @Override
        public void method_25306(class_11907 input) {
            onPress.run();
        }

        @Override
        protected void method_75752(class_332 context, int mouseX, int mouseY, float deltaTicks) {
            // Returns without drawing when the row lies fully above or fully below the list
            // rectangle. Rows that are only partly visible are drawn and then cut by the clip
            // region set in the screen's render method.
            if (this.method_46427() + this.method_25364() <= BrewingScreen.this.field_2800 + 5 + scrollAreaOffsetY ||
                this.method_46427() >= BrewingScreen.this.field_2800 + 5 + scrollAreaOffsetY + scrollAreaHeight) {
                return;
            }

            this.method_75794(context);

            int itemX = this.method_46426() + 2;
            int itemY = this.method_46427() + 2;

            // Render potion output
            class_1799 potionStack = createPotionItemStack(recipe.output.item_id, recipe.output.potion_type, recipe.output.levels, recipe.output.name);
            context.method_51427(potionStack, itemX, itemY);

            // Render level text
            String levelText = "Lvl " + BrewingScreen.this.toRomanNumeral(recipe.output.levels);
            // Centers the level text vertically in the row. With a height of 20 and a field_2000
            // of 9 it sits (20 - 9) / 2 = 5 pixels below itemY.
            context.method_51439(BrewingScreen.this.field_22793, class_2561.method_43470(levelText), itemX + 18, itemY + (this.field_22759 - BrewingScreen.this.field_22793.field_2000) / 2, 0xFFFFFF, true);

            // Render ingredients
            int currentIngredientX = this.method_46426() + 60;
            // Only ingredients whose id is found in the item registry are drawn, and each one
            // takes an 18-pixel step.
            for (RecipeUtils.Ingredient ingredient : recipe.ingredients) {
                Optional<class_1792> optionalItem = class_7923.field_41178.method_10223(class_2960.method_60654(ingredient.item_id)).map(class_6880.class_6883::comp_349);
                if (optionalItem.isPresent()) {
                    class_1799 ingredientStack;
                    if (ingredient.item_id.equals("minecraft:potion")) {
                        // Special handling for water bottles
                        ingredientStack = BrewingScreen.this.createWaterBottleItemStack();
                    } else {
                        ingredientStack = new class_1799(optionalItem.get(), ingredient.count);
                    }
                    context.method_51427(ingredientStack, currentIngredientX, itemY);
                    if (ingredientStack.method_7947() > 1) {
                        String countText = String.valueOf(ingredientStack.method_7947());
                        // Counts above 1 are drawn right-aligned to the icon's bottom-right
                        // corner. The text starts 16 pixels minus its width to the right of the
                        // icon, one line height above the icon's bottom edge.
                        context.method_51433(BrewingScreen.this.field_22793, countText, currentIngredientX + 16 - BrewingScreen.this.field_22793.method_1727(countText), itemY + 16 - BrewingScreen.this.field_22793.field_2000, 0xFFFFFF, true);
                    }
                    currentIngredientX += 18;
                }
            }
        }

        /**
         * Hit areas are the 16x16 icon boxes at the same offsets used by the draw method. The
         * output icon is checked first, and the method returns after the first hovered box.
         */
        public void renderTooltip(class_332 context, int mouseX, int mouseY) {
            int itemX = this.method_46426() + 2;
            int itemY = this.method_46427() + 2;

            // Check for hover over the output item
            if (mouseX >= itemX && mouseX < itemX + 16 && mouseY >= itemY && mouseY < itemY + 16) {
                class_1799 potionStack = createPotionItemStack(recipe.output.item_id, recipe.output.potion_type, recipe.output.levels, recipe.output.name);
                context.method_51446(BrewingScreen.this.field_22793, potionStack, mouseX, mouseY);
                return;
            }

            // Check for hover over ingredients
            int currentIngredientX = this.method_46426() + 60;
            // Here the x position moves 18 pixels for every listed ingredient, whether or not its
            // id is found in the registry.
            for (RecipeUtils.Ingredient ingredient : recipe.ingredients) {
                if (mouseX >= currentIngredientX && mouseX < currentIngredientX + 16 && mouseY >= itemY && mouseY < itemY + 16) {
                    class_1799 ingredientStack;
                    if (ingredient.item_id.equals("minecraft:potion")) {
                        ingredientStack = BrewingScreen.this.createWaterBottleItemStack();
                    } else {
                        Optional<class_1792> optionalItem = class_7923.field_41178.method_10223(class_2960.method_60654(ingredient.item_id)).map(class_6880.class_6883::comp_349);
                        // An unknown ingredient id gives class_1799.field_8037 rather than no
                        // tooltip at all.
                        ingredientStack = optionalItem.map(item -> new class_1799(item, ingredient.count)).orElse(class_1799.field_8037);
                    }
                    context.method_51446(BrewingScreen.this.field_22793, ingredientStack, mouseX, mouseY);
                    return;
                }
                currentIngredientX += 18;
            }
        }

        /**
         * The potion type is looked up by id, and each of its base effects is copied with level -
         * 1 as the third constructor argument. Level 1 gives 0, and level 3 gives 2.
         */
        private class_1799 createPotionItemStack(String itemId, String potionTypeId, int level, String name) {
            class_1792 item = class_7923.field_41178.method_63535(class_2960.method_60654(itemId));
            class_1799 stack = new class_1799(item, 1);

            // When the output is this item with the "minecraft:empty" type, a water bottle is
            // returned, so that no empty-effect potion is built.
            if (itemId.equals(class_1802.field_8574.toString()) && potionTypeId.equals("minecraft:empty")) {
                return BrewingScreen.this.createWaterBottleItemStack();
            }

            Optional<class_6880.class_6883<class_1842>> potionEntry = class_7923.field_41179.method_10223(class_2960.method_60654(potionTypeId));
            // If the potion type id is not registered, the stack keeps its plain item, with no
            // effects and no custom name.
            if (potionEntry.isPresent()) {
                class_1842 basePotion = potionEntry.get().comp_349();

                List<class_1293> customEffects = new ArrayList<>();
                for (class_1293 baseEffect : basePotion.method_8049()) {
                    customEffects.add(new class_1293(
                            baseEffect.method_5579(),
                            baseEffect.method_5584(),
                            level - 1,
                            baseEffect.method_5591(),
                            baseEffect.method_5581(),
                            baseEffect.method_5592()
                    ));
                }

                // Only the copied effect list is set here. The other three parts of the contents
                // are left empty.
                class_1844 potionContents = new class_1844(
                        Optional.empty(),
                        Optional.empty(),
                        customEffects,
                        Optional.empty()
                );

                stack.method_57379(net.minecraft.class_9334.field_49651, potionContents);

                // The numeral is added only above level 1, so level 1 keeps the bare name and
                // level 2 gets " II" after it.
                String displayName = name + (level > 1 ? " " + BrewingScreen.this.toRomanNumeral(level) : "");
                stack.method_57379(net.minecraft.class_9334.field_49631, class_2561.method_43470(displayName).method_10862(class_2583.field_24360.method_10978(false)));
            }
            return stack;
        }

        /**
         * Empty so that the row adds nothing to narration.
         */
        @Override
        protected void method_47399(class_6382 builder) {
        }
    }

    /**
     * Builds a potion item holding the class_1847.field_8991 contents. Both the potion-ingredient
     * rows and the empty-type output are drawn with it.
     */
    private class_1799 createWaterBottleItemStack() {
        return class_1844.method_57400(class_1802.field_8574, class_1847.field_8991);
    }

    /**
     * Tab button that draws an item icon and is outlined when its index equals the screen's
     * selectedTab. The press runs a supplied action.
     */
    class TabButton extends class_4264 {
        private final class_1799 iconStack;
        private final class_2561 tooltipText;
        private final int yIconOffset;
        public final int tabIndex;
        private final Runnable onPress;

        public TabButton(int x, int y, int width, int height, class_1799 icon, int yIconOffset, int tabIndex, Runnable onPress, class_2561 customName) {
            super(x, y, width, height, class_2561.method_43473());
            this.iconStack = icon;
            this.tooltipText = customName;
            this.yIconOffset = yIconOffset;
            this.tabIndex = tabIndex;
            this.onPress = onPress;
        }

        /**
         * Uses icon.method_7964() as the tooltip when no text is given.
         */
        public TabButton(int x, int y, int width, int height, class_1799 icon, int yIconOffset, int tabIndex, Runnable onPress) {
            this(x, y, width, height, icon, yIconOffset, tabIndex, onPress, icon.method_7964());
        }

        @Override
        public void method_25306(class_11907 input) {
            onPress.run();
        }

        @Override
        protected void method_75752(class_332 context, int mouseX, int mouseY, float deltaTicks) {
            this.method_75794(context);

            // The outline is read from selectedTab on every frame, so a tab switch moves the
            // highlight without rebuilding the button.
            if (BrewingScreen.this.selectedTab == tabIndex) {
                context.method_73198(this.method_46426(), this.method_46427(), this.method_25368(), this.method_25364(), 0xFFFFAA00);
            }

            // Centers the 16-pixel icon, then shifts it by yIconOffset. With a 22x17 button the
            // icon sits 3 pixels in and 0 pixels down before that shift.
            int iconX = this.method_46426() + (this.field_22758 - 16) / 2;
            int iconY = this.method_46427() + (this.field_22759 - 16) / 2 + yIconOffset;
            context.method_51427(iconStack, iconX, iconY);
        }

        public class_2561 getTooltip() {
            return tooltipText;
        }

        /**
         * Left empty, so this button adds no narration text.
         */
        @Override
        protected void method_47399(class_6382 builder) {
        }
    }
}
