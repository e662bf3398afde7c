// Stand-in for Minecraft's net.minecraft.data.recipes.RecipeBuilder: plain state, no simulation.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public interface RecipeBuilder {
    RecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion);

    RecipeBuilder m_126145_(String group);

    Item m_142372_();

    void m_126140_(Consumer<FinishedRecipe> output, ResourceLocation id);

    default void m_176498_(Consumer<FinishedRecipe> output) {
        m_126140_(output, getDefaultRecipeId(m_142372_()));
    }

    default void m_176500_(Consumer<FinishedRecipe> output, String id) {
        ResourceLocation given = new ResourceLocation(id);
        if (given.equals(getDefaultRecipeId(m_142372_()))) {
            throw new IllegalStateException("Recipe " + id + " should remove its 'save' argument as it is equal to default one");
        }
        m_126140_(output, given);
    }

    static ResourceLocation getDefaultRecipeId(ItemLike item) {
        return ForgeRegistries.ITEMS.getKey(item.m_5456_());
    }

    static String itemId(ItemLike item) {
        return getDefaultRecipeId(item).toString();
    }

    /**
     * This helper has no counterpart in Minecraft's RecipeBuilder; the recipe it makes carries
     * only an id and a prebuilt JSON object, with no type or advancement.
     */
    static FinishedRecipe finished(ResourceLocation id, JsonObject json) {
        return new FinishedRecipe() {
            public ResourceLocation getId() {
                return id;
            }

            public JsonObject serializeRecipe() {
                return json;
            }
        };
    }
}
