// Stand-in for Minecraft's net.minecraft.world.item.enchantment.Enchantments: plain state, no simulation.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
    public static final Enchantment f_44977_ = reg("sharpness", EnchantmentCategory.WEAPON, 5);
    public static final Enchantment f_44978_ = reg("smite", EnchantmentCategory.WEAPON, 5);
    public static final Enchantment f_44979_ = reg("bane_of_arthropods", EnchantmentCategory.WEAPON, 5);
    public static final Enchantment f_44980_ = reg("knockback", EnchantmentCategory.WEAPON, 2);
    public static final Enchantment f_44981_ = reg("fire_aspect", EnchantmentCategory.WEAPON, 2);
    public static final Enchantment f_44982_ = reg("looting", EnchantmentCategory.WEAPON, 3);
    public static final Enchantment f_44983_ = reg("sweeping", EnchantmentCategory.WEAPON, 3);
    public static final Enchantment f_44986_ = reg("unbreaking", EnchantmentCategory.BREAKABLE, 3);

    private static Enchantment reg(String name, EnchantmentCategory category, int maxLevel) {
        // Entries override only the max level, so sharpness, smite and bane of arthropods can
        // combine here, unlike Minecraft, where they exclude each other.
        Enchantment enchantment = new Enchantment(Enchantment.Rarity.COMMON, category, new EquipmentSlot[0]) {
            @Override
            public int m_6586_() { return maxLevel; }
        };
        ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation("minecraft", name), enchantment);
        return enchantment;
    }
}
