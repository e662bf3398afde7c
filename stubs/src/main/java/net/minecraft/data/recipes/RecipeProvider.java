// Stand-in for Minecraft's net.minecraft.data.recipes.RecipeProvider: plain state, no simulation.
package net.minecraft.data.recipes;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    protected final PackOutput.PathProvider recipePathProvider;

    public RecipeProvider(PackOutput output) {
        this.recipePathProvider = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipes");
    }

    public CompletableFuture<?> run(CachedOutput output) {
        Set<ResourceLocation> ids = new HashSet<>();
        m_245200_(recipe -> {
            if (!ids.add(recipe.getId())) throw new IllegalStateException("Duplicate recipe " + recipe.getId());
            // Only the recipe JSON is written here; the game's provider also saves an unlocking
            // advancement for each recipe from its criteria, which this stub never does.
            DataProvider.saveStable(output, recipe.serializeRecipe(), recipePathProvider.json(recipe.getId()));
        });
        return CompletableFuture.completedFuture(null);
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    protected static CriterionTriggerInstance m_125977_(ItemLike item) {
        // This stub ignores the item argument and returns a trigger that only carries a fixed id,
        // whereas the game's has(item) builds an inventory-changed trigger that matches that item.
        return () -> new ResourceLocation("inventory_changed");
    }

    protected static String m_176602_(ItemLike item) {
        return "has_" + m_176632_(item);
    }

    protected static String m_176632_(ItemLike item) {
        return RecipeBuilder.getDefaultRecipeId(item).getPath();
    }

    public String getName() {
        return "Recipes";
    }
}
