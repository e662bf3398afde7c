package net.pelberio.refurbishedimensions.item.custom;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tiers;

/**
 * An axe on the NETHERITE tier with fixed damage 6, speed -3 and m_41503_(1250). It accepts only
 * Items.f_42416_ as repair material.
 */
public class HammerItem extends AxeItem {
    private static final float ATTACK_DAMAGE = 6.0F;
    private static final float ATTACK_SPEED = -3.0F;

    public HammerItem( ) {
        super(Tiers.NETHERITE, ATTACK_DAMAGE, ATTACK_SPEED,
                new Properties().m_41503_(1250));
    }

    @Override
    public boolean m_6832_(ItemStack pToRepair, ItemStack pRepair) {
        return pRepair.m_150930_(Items.f_42416_);
    }
}
