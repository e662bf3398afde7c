/*
 * Defines a rare weapon-category enchantment for the main-hand slot. It returns a fixed 1 from
 * m_6586_ and accepts a stack only when the stack's item is a HammerItem. It is compatible with
 * another enchantment only if the superclass allows it and the other is not the one held in
 * Enchantments.f_44977_.
 */
package net.pelberio.refurbishedimensions.enchantment;

import net.pelberio.refurbishedimensions.item.custom.HammerItem;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class AugmentEnchantment extends Enchantment {

    public AugmentEnchantment() {
        super(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[] {EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public boolean m_6081_ (ItemStack stack) {
        return stack.m_41720_() instanceof HammerItem;
    }

    @Override
    protected boolean m_5975_(Enchantment pOther) {
        // The && keeps the base rule in force; this override can only narrow compatibility, never
        // widen it.
        return super.m_5975_(pOther) && pOther != Enchantments.f_44977_;
    }
}
