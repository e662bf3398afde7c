/*
 * Defines the enderite armour material. Per-piece durability and defence are looked up by the
 * armour type's position in ArmorItem.Type, while enchantability, toughness, knockback resistance
 * and the repair item are fixed per constant. The repair ingredient is a supplier, so the enderite
 * item is looked up only when repairs ask for it.
 */
package net.pelberio.refurbishedimensions.item;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {
    /**
     * Defence 4, 9, 7 and 4 totals 24 points for a full set. Toughness is 4, and knockback
     * resistance is 0.15 per worn piece.
     */
    ENDERITE("enderite", 40, new int[]{ 4, 9, 7, 4 }, 20, 4f, 0.15f, () -> Ingredient.m_43929_(ModItems.ENDERITE.get()));

    // Base durabilities of boots, leggings, chestplate and helmet, multiplied per material.
    private static final int[] BASE_DURABILITY = { 13, 15, 16, 11 };

    private final String name;
    private final int durabilityMultiplier;
    private final int[] protectionAmounts;
    private final int enchantmentValue;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<Ingredient> repairIngredient;

    ModArmorMaterials(String name, int durabilityMultiplier, int[] protectionAmounts, int enchantmentValue,
                      float toughness, float knockbackResistance, Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protectionAmounts = protectionAmounts;
        this.enchantmentValue = enchantmentValue;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = repairIngredient;
    }

    // protectionAmounts runs helmet to boots; BASE_DURABILITY runs boots to helmet.
    @Override
    public int getDurabilityForType(ArmorItem.Type type) {
        // ArmorItem.Type runs HELMET, CHESTPLATE, LEGGINGS, BOOTS. CHESTPLATE has ordinal 1, so it
        // reads BASE_DURABILITY[2] = 16 and returns 16 × 40 = 640; HELMET reads index 3, giving 11
        // × 40 = 440.
        return BASE_DURABILITY[3 - type.ordinal()] * this.durabilityMultiplier;
    }

    @Override
    public int getDefenseForType(ArmorItem.Type type) {
        // The ordinal indexes the array directly: LEGGINGS, ordinal 2, gets 7.
        return this.protectionAmounts[type.ordinal()];
    }

    @Override
    public int getEnchantmentValue() {
        return this.enchantmentValue;
    }

    @Override
    public SoundEvent getEquipSound() {
        return SoundEvents.ARMOR_EQUIP_NETHERITE;
    }

    @Override
    public Ingredient getRepairIngredient() {
        // A new ingredient is built on each call; a call before ModItems.ENDERITE is registered
        // makes get() fail.
        return this.repairIngredient.get();
    }

    @Override
    public String getName() {
        // The namespace prefix makes armour layer textures resolve under this mod's assets rather
        // than minecraft's.
        return "refurbishedimensions:" + this.name;
    }

    @Override
    public float getToughness() {
        return this.toughness;
    }

    @Override
    public float getKnockbackResistance() {
        return this.knockbackResistance;
    }
}
