// Stand-in for Minecraft's net.minecraft.world.item.crafting.RecipeSerializer: plain state, no simulation.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public interface RecipeSerializer<T> {
    RecipeSerializer<AbstractCookingRecipe> f_44091_ = () -> new ResourceLocation("smelting");
    RecipeSerializer<AbstractCookingRecipe> f_44092_ = () -> new ResourceLocation("blasting");

    // The id the serializer is registered under, written as a recipe's "type".
    ResourceLocation key();
}
