package net.pelberio.refurbishedimensions.item.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * A sword whose hit, when the attacker passes m_6047_ and the level's f_46443_ is false, moves the
 * target ten blocks away horizontally in a random direction at the same height. It plays a sound
 * at both the old and the new spot and spawns particles at the new one. The inherited hit handling
 * runs afterwards in every case. The tooltip follows the same SHIFT pattern as the other items.
 */
public class EnderiteSword extends SwordItem {
    public EnderiteSword(Tier tier, int pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        super(tier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (attacker.m_6047_() && !attacker.m_9236_().f_46443_) {
            // Scaling m_188500_ by 2π turns it into a heading. For example, 0.25 gives π/2, so cos
            // is 0 and sin is 1, and the target moves 10 blocks along +Z with X unchanged.
            double angle = attacker.m_9236_().f_46441_.m_188500_() * 2 * Math.PI;
            double distance = 10;
            double teleportX = target.m_20185_() + (Math.cos(angle) * distance);
            double teleportZ = target.m_20189_() + (Math.sin(angle) * distance);
            // Only X and Z change. The height is copied as is.
            double teleportY = target.m_20186_();

            // Captured before m_6021_ moves the target, so the first sound plays at the departure
            // point rather than the destination.
            double oldX = target.m_20185_();
            double oldY = target.m_20186_();
            double oldZ = target.m_20189_();

            attacker.m_9236_().m_6263_(null, oldX, oldY, oldZ,
                    SoundEvents.f_11852_, SoundSource.PLAYERS,
                    1.0F, 1.0F);

            target.m_6021_(teleportX, teleportY, teleportZ);

            // Same sound repeated at the arrival point, so it is heard at both ends of the jump.
            attacker.m_9236_().m_6263_(null, teleportX, teleportY, teleportZ,
                    SoundEvents.f_11852_, SoundSource.PLAYERS,
                    1.0F, 1.0F);

            // Spawns 20 particles one block above the landing spot, spread 0.2 on each axis, with
            // speed 0.1.
            if (attacker.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123760_,
                        teleportX, teleportY + 1.0, teleportZ,
                        20,
                        0.2, 0.2, 0.2,
                        0.1);
            }
        }

        // Reached whether or not a teleport happened, so the normal hit result is preserved.
        return super.m_7579_(stack, target, attacker);
    }


    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        if(Screen.m_96638_()) {
            pTooltipComponents.add(Component.m_237115_("tooltip.refurbishedimensions.enderite_sword.tooltip").m_130940_(ChatFormatting.LIGHT_PURPLE));
        } else {
            pTooltipComponents.add(Component.m_237113_("Hold ").m_130940_(ChatFormatting.GRAY)
                    .m_7220_(Component.m_237113_("SHIFT").m_130944_(ChatFormatting.WHITE, ChatFormatting.BOLD))
                    .m_7220_(Component.m_237113_(" for details.").m_130940_(ChatFormatting.GRAY)));
        }
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
