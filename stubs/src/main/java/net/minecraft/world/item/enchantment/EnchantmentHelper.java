// Stand-in for Minecraft's net.minecraft.world.item.enchantment.EnchantmentHelper: plain state, no simulation.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int m_44843_(Enchantment enchantment, ItemStack stack) {
        return stack.getEnchantmentLevel(enchantment);
    }
}
