// Stand-in for Minecraft's net.minecraft.world.item.Tiers: plain state, no simulation.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.world.item.crafting.Ingredient;

public enum Tiers implements Tier {
    DIAMOND(3, 1561, 8.0F, 3.0F, 10, () -> Ingredient.of(Items.f_42415_)),
    NETHERITE(4, 2031, 9.0F, 4.0F, 15, () -> Ingredient.of(Items.f_42418_));

    private final int level, uses, enchantmentValue;
    private final float speed, damage;
    private final Supplier<Ingredient> repair;

    Tiers(int level, int uses, float speed, float damage, int enchantmentValue, Supplier<Ingredient> repair) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantmentValue;
        this.repair = repair;
    }

    public int getUses() { return uses; }
    public float getSpeed() { return speed; }
    public float getAttackDamageBonus() { return damage; }
    public int getLevel() { return level; }
    public int getEnchantmentValue() { return enchantmentValue; }
    public Ingredient getRepairIngredient() { return repair.get(); }
}
