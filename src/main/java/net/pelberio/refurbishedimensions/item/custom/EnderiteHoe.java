/*
 * Hoe whose block breaking on the non-client side routes the block's drops into the mining
 * player's inventory, throws any surplus at the player, then wears the tool by one and removes the
 * block itself. Unlike the axe there is no m_60800_ check, so any state m_8096_ accepts is handled
 * here, and other cases fall to the parent. The tooltip shows a detail key with SHIFT and a hint
 * otherwise.
 */
package net.pelberio.refurbishedimensions.item.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class EnderiteHoe extends HoeItem {
    public EnderiteHoe(Tier tier, int attackDamage, float speed, Properties properties) {
        super(tier, attackDamage, speed, properties);
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
        if (!level.f_46443_ && miner instanceof Player player) {
            // Only m_8096_ gates this path, so blocks whose m_60800_ value is zero are handled
            // here too.
            if (m_8096_(state)) {
                // Collect the block's drops
                List<ItemStack> drops = Block.m_49874_(
                    state,
                    (ServerLevel) level,
                    pos,
                    level.m_7702_(pos),
                    miner,
                    stack
                );

                // Put drops into the inventory, dropping what doesn't fit
                for (ItemStack drop : drops) {
                    if (!player.m_150109_().m_36054_(drop)) {
                        player.m_36176_(drop, false);
                    }
                }

                // Wear comes after the drops are given, and the break callback gets the miner's
                // m_7655_ value.
                stack.m_41622_(1, miner, (e) -> e.m_21190_(miner.m_7655_()));
                // Removed with false as the second argument, since the drops were already
                // delivered.
                level.m_46953_(pos, false, miner);
                // True ends handling here; the parent runs only when the checks above fail.
                return true;
            }
        }
        return super.m_6813_(stack, level, state, pos, miner);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        if (Screen.m_96638_()) {
            // SHIFT is held
            pTooltipComponents.add(Component.m_237115_("tooltip.refurbishedimensions.enderite_hoe.tooltip").m_130940_(ChatFormatting.LIGHT_PURPLE));
        } else {
            // SHIFT is not held
            pTooltipComponents.add(Component.m_237113_("Hold ").m_130940_(ChatFormatting.GRAY)
                    .m_7220_(Component.m_237113_("SHIFT").m_130944_(ChatFormatting.WHITE, ChatFormatting.BOLD))
                    .m_7220_(Component.m_237113_(" for details.").m_130940_(ChatFormatting.GRAY)));
        }
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
