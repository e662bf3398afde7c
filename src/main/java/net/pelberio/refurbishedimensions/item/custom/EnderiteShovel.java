package net.pelberio.refurbishedimensions.item.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * A shovel that, when a player breaks a block its m_8096_ test accepts with f_46443_ false,
 * collects the block's drop list itself. It offers each stack to the player's inventory and passes
 * any refused stack to m_36176_. It then damages itself by one and clears the block. Any other
 * case, including non-player miners, falls back to ShovelItem. Its tooltip switches between a
 * translated description and a "Hold SHIFT" prompt.
 */
public class EnderiteShovel extends ShovelItem {
    public EnderiteShovel(Tier pTier, float pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
        // The ServerLevel cast on the next line relies on this guard having excluded the f_46443_
        // side. Non-player miners skip the custom path entirely.
        if (!level.f_46443_ && miner instanceof Player player && m_8096_(state)) {
            // Computed before m_46953_ runs, so the block state and its m_7702_ result are still
            // present when the drops are worked out.
            List<ItemStack> drops = Block.m_49874_(state, (ServerLevel) level, pos,
                    level.m_7702_(pos), miner, stack);

            for (ItemStack drop : drops) {
                // Each stack is tried on the inventory first. Only when m_36054_ returns false is
                // it passed to m_36176_.
                if (!player.m_150109_().m_36054_(drop)) {
                    player.m_36176_(drop, false);
                }
            }

            // Fixed cost of one durability per block mined this way, no matter how many stacks
            // dropped.
            stack.m_41622_(1, miner, entity -> entity.m_21190_(miner.m_7655_()));
            level.m_46953_(pos, false, miner);
            // The superclass is skipped here, so no second damage or second removal happens.
            return true;
        }
        return super.m_6813_(stack, level, state, pos, miner);
    }


    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // The translation key line appears with SHIFT held. Otherwise the three-part
        // grey/white/grey prompt is built. Either way the inherited lines follow.
        if(Screen.m_96638_()) {
            pTooltipComponents.add(Component.m_237115_("tooltip.refurbishedimensions.enderite_shovels.tooltip").m_130940_(ChatFormatting.LIGHT_PURPLE));
        } else {
            pTooltipComponents.add(Component.m_237113_("Hold ").m_130940_(ChatFormatting.GRAY)
                    .m_7220_(Component.m_237113_("SHIFT").m_130944_(ChatFormatting.WHITE, ChatFormatting.BOLD))
                    .m_7220_(Component.m_237113_(" for details.").m_130940_(ChatFormatting.GRAY)));
        }
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
