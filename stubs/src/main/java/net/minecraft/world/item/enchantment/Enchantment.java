// Stand-in for Minecraft's net.minecraft.world.item.enchantment.Enchantment: plain state, no simulation.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
    public final EnchantmentCategory f_44672_;

    /**
     * Rarity and slots are dropped, whereas Minecraft's Enchantment keeps both.
     */
    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
        this.f_44672_ = category;
    }

    public int m_6586_() { return 1; }

    public boolean m_6081_(ItemStack stack) { return f_44672_.m_7454_(stack.m_41720_()); }

    public boolean canApplyAtEnchantingTable(ItemStack stack) { return stack.m_41720_().canApplyAtEnchantingTable(stack, this); }

    protected boolean m_5975_(Enchantment other) { return this != other; }

    public boolean m_6591_() { return false; }

    public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }
}
