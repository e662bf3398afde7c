// Stand-in for Minecraft's net.minecraft.world.item.Tiers: plain state, no simulation.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.world.item.crafting.Ingredient;

public enum Tiers implements Tier {
    DIAMOND(3, 1561, 10, () -> Ingredient.m_43929_(Items.f_42415_)),
    NETHERITE(4, 2031, 15, () -> Ingredient.m_43929_(Items.f_42418_));

    /**
     * This stub leaves out each tier's mining speed and attack damage bonus.
     */
    private final int level, uses, enchantmentValue;
    private final Supplier<Ingredient> repair;

    Tiers(int level, int uses, int enchantmentValue, Supplier<Ingredient> repair) {
        this.level = level;
        this.uses = uses;
        this.enchantmentValue = enchantmentValue;
        this.repair = repair;
    }

    public int getUses() { return uses; }
    public int getLevel() { return level; }
    public int getEnchantmentValue() { return enchantmentValue; }
    public Ingredient getRepairIngredient() { return repair.get(); }
}
