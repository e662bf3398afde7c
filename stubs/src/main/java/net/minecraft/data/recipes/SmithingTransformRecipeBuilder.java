// Stand-in for Minecraft's net.minecraft.data.recipes.SmithingTransformRecipeBuilder: plain state, no simulation.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public class SmithingTransformRecipeBuilder {
    private final Ingredient template;
    private final Ingredient base;
    private final Ingredient addition;
    private final Item result;
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

    private SmithingTransformRecipeBuilder(Ingredient template, Ingredient base, Ingredient addition, Item result) {
        this.template = template;
        this.base = base;
        this.addition = addition;
        this.result = result;
    }

    public static SmithingTransformRecipeBuilder m_266555_(Ingredient template, Ingredient base, Ingredient addition,
                                                           RecipeCategory category, Item result) {
        return new SmithingTransformRecipeBuilder(template, base, addition, result);
    }

    public SmithingTransformRecipeBuilder m_266439_(String name, CriterionTriggerInstance criterion) {
        criteria.put(name, criterion);
        return this;
    }

    // As in the game, a bare name such as "x_smithing" lands in the minecraft namespace.
    public void m_266260_(Consumer<FinishedRecipe> output, String id) {
        save(output, new ResourceLocation(id));
    }

    /**
     * Unlike the game's builder, which also saves an unlocking advancement under the category's
     * folder, this stub writes only the recipe JSON, so the category passed to the factory has no
     * effect.
     */
    public void save(Consumer<FinishedRecipe> output, ResourceLocation id) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:smithing_transform");
        json.add("template", template.toJson());
        json.add("base", base.toJson());
        json.add("addition", addition.toJson());
        JsonObject res = new JsonObject();
        res.addProperty("item", RecipeBuilder.itemId(result));
        json.add("result", res);
        output.accept(RecipeBuilder.finished(id, json));
    }
}
