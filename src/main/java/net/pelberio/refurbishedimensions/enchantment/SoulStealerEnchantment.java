/*
 * Defines a rare weapon-category enchantment for the main-hand slot that returns a fixed 1 from
 * m_6586_. It accepts only stacks holding a ReaperScytheItem and refuses to combine with the
 * enchantment in Enchantments.f_44986_, on top of whatever the superclass already excludes.
 */
package net.pelberio.refurbishedimensions.enchantment;

import net.pelberio.refurbishedimensions.item.custom.ReaperScytheItem;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class SoulStealerEnchantment extends Enchantment {
    public SoulStealerEnchantment() {
        super(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[] {EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    protected boolean m_5975_(Enchantment pOther) {
        // The superclass check is evaluated first, and the extra exclusion can only narrow the
        // result.
        return super.m_5975_(pOther) && pOther != Enchantments.f_44986_;
    }

    @Override
    public boolean m_6081_ (ItemStack stack) {
        return stack.m_41720_() instanceof ReaperScytheItem;
    }

}
