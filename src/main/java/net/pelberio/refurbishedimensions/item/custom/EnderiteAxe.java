/*
 * Axe with two extras: a sneaking hit moves the victim 7.5 blocks away in a random horizontal
 * direction, and breaking a suitable block sends its drops straight to the player's inventory
 * instead of the ground. The hit path plays a sound at both ends and spawns particles at the
 * destination, then still runs the normal hit logic. The mining path computes drops itself,
 * damages the tool, removes the block and returns early; any case it does not handle falls through
 * to the parent.
 */
package net.pelberio.refurbishedimensions.item.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class EnderiteAxe extends AxeItem {
    public EnderiteAxe(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    /**
     * The two constructors differ only in whether the damage value is passed on as int or float.
     */
    public EnderiteAxe(Tier pTier, float pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // When the attacker is sneaking, teleport the target to a random point around it
        if (attacker.m_6047_() && !attacker.m_9236_().f_46443_) {
            // Uses the level's own random source; angle 0 puts the target at x+7.5 with the same
            // z, and angle π/2 at z+7.5.
            double angle = attacker.m_9236_().f_46441_.m_188500_() * 2 * Math.PI;
            double distance = 7.5; // 7.5 blocks distance from target
            double teleportX = target.m_20185_() + Math.cos(angle) * distance;
            double teleportZ = target.m_20189_() + Math.sin(angle) * distance;
            // Y is kept and the destination is not checked, so the target may land inside blocks
            // or above a drop.
            double teleportY = target.m_20186_(); // Maintain same Y level

            // Play teleport sound at original position
            double oldX = target.m_20185_();
            double oldY = target.m_20186_();
            double oldZ = target.m_20189_();
            // The old position is captured before the move so the first sound plays where the
            // target stood.
            attacker.m_9236_().m_6263_(null, oldX, oldY, oldZ, SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0F, 1.0F);
            
            // Teleport the target
            target.m_6021_(teleportX, teleportY, teleportZ);
            
            // Play teleport sound at new position
            attacker.m_9236_().m_6263_(null, teleportX, teleportY, teleportZ, SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0F, 1.0F);
            
            // Add particles at the teleport destination
            if (attacker.m_9236_() instanceof ServerLevel serverLevel) {
                // Particles spawn only when the level is a ServerLevel: 20 of them, centred one
                // block above the destination.
                serverLevel.m_8767_(
                    ParticleTypes.f_123760_,
                    teleportX, teleportY + 1.0, teleportZ,
                    20, // particle count
                    0.2, 0.2, 0.2, // spread in x, y, z
                    0.1  // particle speed
                );
            }
        }
        
        // The parent hit handling runs whether or not the teleport happened.
        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
        if (!level.f_46443_ && miner instanceof Player player) {
            // Both the block's m_60800_ value above zero and m_8096_ on this axe must hold;
            // otherwise mining goes to the parent.
            if (state.m_60800_(level, pos) > 0.0F && m_8096_(state)) {
                // The cast is reached only when f_46443_ is false; drops are computed with this
                // tool stack and the block entity at pos.
                List<ItemStack> drops = Block.m_49874_(
                    state,
                    (ServerLevel) level,
                    pos,
                    level.m_7702_(pos),
                    miner,
                    stack
                );

                for (ItemStack drop : drops) {
                    // Each drop the inventory will not take is thrown via m_36176_ instead.
                    if (!player.m_150109_().m_36054_(drop)) {
                        player.m_36176_(drop, false);
                    }
                }

                // One point of wear; the callback runs m_21190_ with the miner's m_7655_ value
                // when the stack breaks.
                stack.m_41622_(1, miner, (e) -> e.m_21190_(miner.m_7655_()));
                // The block is removed with false as the second argument, since its drops were
                // already handed out above.
                level.m_46953_(pos, false, miner);
                // Returning true here skips the parent's mining logic entirely.
                return true;
            }
        }
        return super.m_6813_(stack, level, state, pos, miner);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        if (Screen.m_96638_()) {
            // SHIFT is held
            pTooltipComponents.add(Component.m_237115_("tooltip.refurbishedimensions.enderite_axe.tooltip").m_130940_(ChatFormatting.LIGHT_PURPLE));
        } else {
            // SHIFT is not held
            pTooltipComponents.add(Component.m_237113_("Hold ").m_130940_(ChatFormatting.GRAY)
                    .m_7220_(Component.m_237113_("SHIFT").m_130944_(ChatFormatting.WHITE, ChatFormatting.BOLD))
                    .m_7220_(Component.m_237113_(" for details.").m_130940_(ChatFormatting.GRAY)));
        }
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
