/*
 * Provides a wand item with three uses and a tooltip. Hitting a target applies a MobEffectInstance
 * to it. Holding the wand while m_6144_ is true, and while m_41519_ is false, counts calls in the
 * stack's "WitherChargeTicks" tag and, at 100, triggers m_255391_ at the player's own position.
 * Using it while m_20096_ is false pushes the player 3 units along the look direction; otherwise,
 * on the server, it fires a WitherSkull along the look vector. Each of the last three passes a
 * value to m_41524_ for this item, and that is the check that gates the charge.
 */
package net.pelberio.refurbishedimensions.item.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class WitherWandItem extends Item {
    public WitherWandItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        // The attacker is passed as the source, and the effect lasts 100 with amplifier 1; the
        // super result is returned unchanged.
        pTarget.m_147207_(new MobEffectInstance(MobEffects.f_19615_, 100, 1), pAttacker);
        return super.m_7579_(pStack, pTarget, pAttacker);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        if (!level.f_46443_ && entity instanceof Player player) {
            boolean isHolding = (player.m_21205_() == stack || player.m_21206_() == stack);

            // Charging needs all three conditions at once; losing any one of them drops to the
            // reset branch below.
            if (isHolding && player.m_6144_() && !player.m_36335_().m_41519_(this)) {
                int charge = stack.m_41784_().m_128451_("WitherChargeTicks");
                charge++;

                // Messages fire at counts 20, 40, 60 and 80, showing 4, 3, 2 and 1; the charge <
                // 100 test keeps the final count from also printing 0 before the blast.
                if (charge % 20 == 0 && charge < 100) {
                    int secondsLeft = 5 - (charge / 20);
                    player.m_5661_(Component.m_237113_("§4Detonation in: §6" + secondsLeft + "..."), true);
                    level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                            SoundEvents.f_12554_, SoundSource.PLAYERS, 0.5F, 1.5F);
                }

                if (charge >= 100) {
                    // This effect is applied before m_255391_, so it is already on the player when
                    // the blast at the player's position runs.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 4, false, false, false));
                    level.m_255391_(player, player.m_20185_(), player.m_20186_(), player.m_20189_(), 5.0F, true, Level.ExplosionInteraction.MOB);
                    stack.m_41783_().m_128405_("WitherChargeTicks", 0);
                    // The 200 given to m_41524_ is what the m_41519_ check in the gate reads, so
                    // charging cannot restart straight after a blast.
                    player.m_36335_().m_41524_(this, 200);
                } else {
                    stack.m_41783_().m_128405_("WitherChargeTicks", charge);
                }
            } else {
                if (stack.m_41782_() && stack.m_41783_().m_128441_("WitherChargeTicks")) {
                    // Unlike a removal, this keeps the key but writes 0, so the next charge starts
                    // from zero.
                    stack.m_41783_().m_128405_("WitherChargeTicks", 0);
                }
            }
        }
        // super runs on every call, client or server, whether or not the charge logic ran.
        super.m_6883_(stack, level, entity, slotId, isSelected);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        if (!player.m_20096_()) {
            // DASH ATTACK
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12519_, SoundSource.PLAYERS, 1.0F, 1.0F);
            float yaw = player.m_146908_();
            float pitch = player.m_146909_();
            // dirX, dirY and dirZ form the look direction from yaw and pitch, then are scaled to
            // length 3. Yaw 0 and pitch 0 give (0, 0, 3); yaw 90 gives (-3, 0, 0).
            float dirX = -Mth.m_14031_(yaw * ((float)Math.PI / 180F)) * Mth.m_14089_(pitch * ((float)Math.PI / 180F));
            float dirY = -Mth.m_14031_(pitch * ((float)Math.PI / 180F));
            float dirZ = Mth.m_14089_(yaw * ((float)Math.PI / 180F)) * Mth.m_14089_(pitch * ((float)Math.PI / 180F));
            // The built vector already has length 1 up to float rounding, since its squared parts
            // add to cos² pitch plus sin² pitch, so dividing by length mainly scales it to exactly
            // speed.
            float length = Mth.m_14116_(dirX * dirX + dirY * dirY + dirZ * dirZ);
            float speed = 3.0F;
            dirX *= speed / length;
            dirY *= speed / length;
            dirZ *= speed / length;

            player.m_5997_(dirX, dirY, dirZ);
            player.m_204079_(20);
            player.f_19789_ = 0.0F;

            player.m_36335_().m_41524_(this, 40);
            // The dash branch returns before the skull code and has no side check, so it runs on
            // both client and server.
            return InteractionResultHolder.m_19092_(itemStack, level.m_5776_());
        }
        if (!level.f_46443_) {
            Vec3 lookDirection = player.m_20154_();
            WitherSkull witherSkull = new WitherSkull(EntityType.f_20498_, level);
            // The skull starts at the player's X and Z and at the height given by m_20188_.
            witherSkull.m_6034_(player.m_20185_(), player.m_20188_(), player.m_20189_());
            // Each look component is scaled by 0.1, so a look of (0, 0, 1) stores (0, 0, 0.1).
            witherSkull.f_36813_ = lookDirection.f_82479_ * 0.1;
            witherSkull.f_36814_ = lookDirection.f_82480_ * 0.1;
            witherSkull.f_36815_ = lookDirection.f_82481_ * 0.1;

            // The owner is set before m_7967_ adds the skull to the level.
            witherSkull.m_5602_(player);

            level.m_7967_(witherSkull);
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_12558_, SoundSource.PLAYERS, 1.0F, 1.0F);

            // COOLDOWN
            player.m_36335_().m_41524_(this, 40);
        }

        // The result's second argument follows m_5776_, which differs between client and server.
        return InteractionResultHolder.m_19092_(itemStack, level.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        if(Screen.m_96638_()) {
            // This wand's detail line is WHITE where the staff's is LIGHT_PURPLE; the SHIFT hint
            // is built the same way.
            tooltipComponents.add(Component.m_237115_("tooltip.refurbishedimensions.wither_wand.tooltip").m_130940_(ChatFormatting.WHITE));
        } else {
            tooltipComponents.add(Component.m_237113_("Hold ").m_130940_(ChatFormatting.GRAY)
                    .m_7220_(Component.m_237113_("SHIFT").m_130944_(ChatFormatting.WHITE, ChatFormatting.BOLD))
                    .m_7220_(Component.m_237113_(" for details.").m_130940_(ChatFormatting.GRAY))
            );
        }
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }
}
