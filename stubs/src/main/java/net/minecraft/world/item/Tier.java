// Stand-in for Minecraft's net.minecraft.world.item.Tier: plain state, no simulation.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public interface Tier {
    int getUses();

    int getLevel();

    int getEnchantmentValue();

    Ingredient getRepairIngredient();
}
