// Stand-in for Minecraft's net.minecraft.data.recipes.FinishedRecipe: plain state, no simulation.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface FinishedRecipe {
    ResourceLocation getId();

    JsonObject serializeRecipe();
}
