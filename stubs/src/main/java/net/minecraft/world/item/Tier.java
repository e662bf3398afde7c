// Stand-in for Minecraft's net.minecraft.world.item.Tier: plain state, no simulation.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public interface Tier {
    int getUses();

    float getSpeed();

    float getAttackDamageBonus();

    int getLevel();

    int getEnchantmentValue();

    Ingredient getRepairIngredient();

    default TagKey<Block> getTag() {
        return null;
    }
}
