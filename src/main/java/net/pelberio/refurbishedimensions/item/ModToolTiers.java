/*
 * Holds the enderite tool tier shared by the enderite tools and the reaper scythe in ModItems.
 */
package net.pelberio.refurbishedimensions.item;

import net.pelberio.refurbishedimensions.util.ModTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

/**
 * ForgeTier's arguments here are level 5, 2500 uses, mining speed 10, attack bonus 5 and
 * enchantability 20. The repair supplier defers the ModItems.ENDERITE lookup until a repair needs
 * it.
 */
public class ModToolTiers {
    /**
     * One step above netherite; blocks in ModTags.Blocks.NEEDS_ENDERITE_TOOL need this tier.
     */
    public static final Tier ENDERITE = new ForgeTier(5, 2500, 10f, 5f, 20,
            ModTags.Blocks.NEEDS_ENDERITE_TOOL, () -> Ingredient.m_43929_(ModItems.ENDERITE.get()));
}
