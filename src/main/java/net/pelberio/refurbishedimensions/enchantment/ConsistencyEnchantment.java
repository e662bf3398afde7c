/*
 * Defines a rare weapon-category enchantment for the main-hand slot that returns a fixed 1 from
 * m_6586_. Whether a stack may get it at the enchanting table depends only on what type of item
 * the stack holds.
 */
package net.pelberio.refurbishedimensions.enchantment;

import net.pelberio.refurbishedimensions.item.custom.EnderiteAxe;
import net.pelberio.refurbishedimensions.item.custom.EnderiteSword;
import net.pelberio.refurbishedimensions.item.custom.HammerItem;
import net.pelberio.refurbishedimensions.item.custom.ReaperScytheItem;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ConsistencyEnchantment extends Enchantment {

    public ConsistencyEnchantment() {
        super(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[] {EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6586_() {
        return 1;
    }
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // True when the item is an instance of any of seven types: vanilla swords, axes and
        // tridents, or the hammer, Enderite axe, Enderite sword and reaper scythe. Since
        // instanceof also matches subclasses, a subclass of any listed type qualifies too.
        return stack.m_41720_() instanceof SwordItem
                || stack.m_41720_() instanceof AxeItem
                || stack.m_41720_() instanceof TridentItem
                || stack.m_41720_() instanceof HammerItem
                || stack.m_41720_() instanceof EnderiteAxe
                || stack.m_41720_() instanceof EnderiteSword
                || stack.m_41720_() instanceof ReaperScytheItem;

    }
}
