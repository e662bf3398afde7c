package net.pelberio.refurbishedimensions.item.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * A wand item with two actions. On hit it passes 100 to the target's m_7311_ and, for a player
 * attacker, costs one durability. On use it builds a LargeFireball aimed along the player's look
 * vector and spawns it one look-vector length in front of the player's eyes. It plays a sound and
 * takes one durability, but only when f_46443_ is false. A 20-tick cooldown is set on every use.
 * The tooltip uses the shared SHIFT prompt pattern.
 */
public class GhastWandItem extends Item {
    public GhastWandItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Applied to any target, before the attacker check, so non-player attackers still trigger
        // it.
        target.m_7311_(100);

        if (attacker instanceof Player player) {
            // Durability is charged only to player attackers. The callback names the player's
            // m_7655_ hand.
            stack.m_41622_(1, player, user -> user.m_21190_(player.m_7655_()));
        }

        return super.m_7579_(stack, target, attacker);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        ItemStack itemstack = pPlayer.m_21120_(pUsedHand);

        if (!pLevel.f_46443_) {
            Vec3 lookVec = pPlayer.m_20154_();

            // The look vector's three components are passed as the fireball's direction. The final
            // 1 is passed as given.
            LargeFireball fireball = new LargeFireball(pLevel, pPlayer,
                    lookVec.f_82479_, lookVec.f_82480_, lookVec.f_82481_, 1);

            // X and Z come from the feet position, but Y comes from m_20188_. Adding the look
            // vector once places the spawn point ahead of the player's eyes instead of inside the
            // player.
            fireball.m_6034_(pPlayer.m_20185_() + lookVec.f_82479_,
                    pPlayer.m_20188_() + lookVec.f_82480_,
                    pPlayer.m_20189_() + lookVec.f_82481_);

            pLevel.m_7967_(fireball);

            pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(),
                    SoundEvents.f_11923_, SoundSource.PLAYERS, 1.0F, 1.0F);

            // Unlike the hit path, this damage callback names the hand actually used, pUsedHand.
            itemstack.m_41622_(1, pPlayer, user -> user.m_21190_(pUsedHand));
        }

        // Outside the f_46443_ check, so the 20-tick cooldown is set every time the wand is used,
        // on either side.
        pPlayer.m_36335_().m_41524_(this, 20);

        // The result's state depends on pLevel.m_5776_(). The same stack object is returned.
        return InteractionResultHolder.m_19092_(itemstack, pLevel.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        if(Screen.m_96638_()) {
            pTooltipComponents.add(Component.m_237115_("tooltip.refurbishedimensions.ghast_wand.tooltip").m_130940_(ChatFormatting.YELLOW));
        } else {
            pTooltipComponents.add(Component.m_237113_("Hold ").m_130940_(ChatFormatting.GRAY)
                    .m_7220_(Component.m_237113_("SHIFT").m_130944_(ChatFormatting.WHITE, ChatFormatting.BOLD))
                    .m_7220_(Component.m_237113_(" for details.").m_130940_(ChatFormatting.GRAY)));
        }
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
