/*
 * Defines a wand that fires a homing shulker bullet at an entity. On the server, use checks the
 * cooldown and picks a target with getTarget. It then spawns the nested bullet subclass one block
 * ahead of the eyes with boosted speed, wears the wand by one and starts a 40-tick cooldown. Melee
 * hits apply a 60-tick mob effect and also cost one durability. The bullet counts its own server
 * ticks and doubles its velocity once after 80 of them.
 */
package net.pelberio.refurbishedimensions.item.custom;

import java.util.Comparator;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.entity.projectile.ShulkerBullet;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class ShulkerWandItem extends Item {

    public ShulkerWandItem(Item.Properties properties) {
        // The properties argument is not used; the wand always builds its own: one per stack, 50
        // durability, rare.
        super(new Item.Properties().m_41487_(1).m_41503_(50).m_41497_(Rarity.RARE));
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        target.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 60, 0));
        // Costs one durability per hit; the lambda only runs when the stack breaks.
        stack.m_41622_(1, attacker, (p) -> p.m_21190_(attacker.m_7655_()));
        return true;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Only the server spawns the bullet and applies cost and cooldown; the client takes the
        // final return unchanged.
        if(!level.f_46443_) {
            if (player.m_36335_().m_41519_(this)) {
                return InteractionResultHolder.m_19100_(stack);
            }

            // May be null when nothing qualifies; the bullet constructor accepts a null target.
            Entity target = getTarget(player, level);

            // The bullet's starting axis comes from the direction the player faces.
            AcceleratingShulkerBullet bullet = new AcceleratingShulkerBullet(level, player, target, player.m_6350_().m_122434_());

            // Position the bullet in front of player
            Vec3 look = player.m_20154_();
            // The look vector has length 1, so the bullet starts one block from the eyes along the
            // view line.
            bullet.m_6034_(
                    player.m_20185_() + look.f_82479_,
                    player.m_20188_() + look.f_82480_,
                    player.m_20189_() + look.f_82481_
            );

            // Boost initial velocity
            Vec3 currentMovement = bullet.m_20184_();
            // Scales whatever velocity the constructor set, for example 0.2 becomes 0.3 per tick.
            bullet.m_20256_(currentMovement.m_82490_(1.5D));

            level.m_7967_(bullet);

            stack.m_41622_(1, player, (p) -> p.m_21190_(hand));
            // 40 ticks is two seconds before the check at the top lets it fire again.
            player.m_36335_().m_41524_(this, 40);

            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    SoundEvents.f_12417_, SoundSource.PLAYERS, 1.0F, 1.0F);

            return InteractionResultHolder.m_19090_(stack);
        }

        return InteractionResultHolder.m_19096_(stack);
    }

    private Entity getTarget(Player player, Level level) {
        // First use raytrace to find entity player is looking at
        HitResult hitResult = ProjectileUtil.m_278180_(
                player,
                e -> !e.m_5833_() && e.m_6087_() && e != player,
                30.0D
        );

        if (hitResult instanceof EntityHitResult entityHit) {
            return entityHit.m_82443_();
        }

        // Else find closest living entity within 25 blocks
        List<LivingEntity> entities = level.m_6443_(
                LivingEntity.class,
                player.m_20191_().m_82400_(25.0D),
                entity -> entity != player && entity.m_6084_() && !entity.m_5833_()
        );

        // Squared distance orders the same as true distance. An empty list yields null.
        return entities.stream()
                .min(Comparator.comparingDouble(player::m_20280_))
                .orElse(null);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        // Returns false for every stack, whatever it holds.
        return false;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // With shift held, the translated description is shown; otherwise a short prompt to hold
        // shift.
        if (Screen.m_96638_()) {
            pTooltipComponents.add(Component.m_237115_("tooltip.refurbishedimensions.shulker_wand.tooltip").m_130940_(ChatFormatting.LIGHT_PURPLE));
        } else {
            pTooltipComponents.add(Component.m_237113_("Hold ").m_130940_(ChatFormatting.GRAY)
                    .m_7220_(Component.m_237113_("SHIFT").m_130944_(ChatFormatting.WHITE, ChatFormatting.BOLD))
                    .m_7220_(Component.m_237113_(" for details.").m_130940_(ChatFormatting.GRAY)));
        }
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    private static class AcceleratingShulkerBullet extends ShulkerBullet {
        /**
         * Counted only on the server and starts at 0 for each new bullet.
         */
        private int flightTicks = 0;
        /**
         * Stops the doubling from repeating on later ticks.
         */
        private boolean hasDoubledSpeed = false;

        public AcceleratingShulkerBullet(Level level, LivingEntity shooter, @Nullable Entity target, Direction.Axis axis) {
            super(level, shooter, target, axis);
        }

        @Override
        public void m_8119_() {
            super.m_8119_();

            if (!m_9236_().f_46443_) {
                flightTicks++;

                // Double speed after 4 seconds (80 ticks)
                if (flightTicks > 80 && !hasDoubledSpeed) {
                    Vec3 fastMovement = m_20184_().m_82490_(2.0D);
                    m_20256_(fastMovement);
                    hasDoubledSpeed = true;
                }

            }
        }

    }
}
