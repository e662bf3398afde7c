package net.pelberio.refurbishedimensions.item.custom;

import net.pelberio.refurbishedimensions.enchantment.ModEnchantments;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

/**
 * A hoe with fixed attack values 5 and -2.4. It also reports the SWORD_SWEEP tool action and
 * accepts seven extra enchantment constants at the enchanting table. It gives up its block-use
 * action once it carries SOUL_STEALER, and it is repaired with Items.f_42418_.
 */
public class ReaperScytheItem extends HoeItem {
    public ReaperScytheItem(Tier pTier, Properties pProperties) {
        super(pTier, 5, -2.4F, pProperties);
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        // Adds SWORD_SWEEP to the default hoe actions, so checks for that action treat this item
        // like a sword.
        return ToolActions.DEFAULT_HOE_ACTIONS.contains(toolAction) ||
                toolAction == ToolActions.SWORD_SWEEP;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Any one test is enough. The third admits the seven constants listed below even when the
        // category check rejects this item.
        return enchantment.f_44672_.m_7454_(this) ||
                enchantment.m_6591_() ||
                isSwordEnchantment(enchantment);
    }

    private boolean isSwordEnchantment(Enchantment enchantment) {
        return enchantment == Enchantments.f_44977_ ||
                enchantment == Enchantments.f_44978_ ||
                enchantment == Enchantments.f_44979_ ||
                enchantment == Enchantments.f_44980_ ||
                enchantment == Enchantments.f_44981_ ||
                enchantment == Enchantments.f_44982_ ||
                enchantment == Enchantments.f_44983_;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        // Any SOUL_STEALER level above zero returns PASS, so the inherited hoe block interaction
        // never runs on an enchanted scythe.
        if (EnchantmentHelper.m_44843_(ModEnchantments.SOUL_STEALER.get(), pContext.m_43722_()) > 0) {
            return InteractionResult.PASS;
        }
        return super.m_6225_(pContext);
    }

    @Override
    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        return repair.m_150930_(Items.f_42418_);
    }

    @Override
    public boolean m_5812_(ItemStack pStack) {
        // Delegates unchanged, so the result is whatever the parent returns.
        return super.m_5812_(pStack);
    }
}
