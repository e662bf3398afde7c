// Stand-in for Minecraft's net.minecraft.world.item.crafting.AbstractCookingRecipe: plain state, no simulation.
package net.minecraft.world.item.crafting;

public abstract class AbstractCookingRecipe {
}
