/*
 * Handles items enchanted with Augment in two ways. Hits from a player holding one deal 1.5% more
 * damage. Right-clicking a block with one hurts the other living entities around that block. The
 * right-click path checks the item cooldown, swings the hand, then on the server spawns particles,
 * deals 7.5 damage attributed to the player and sets a 100-tick cooldown. Whenever a block is hit,
 * the event is cancelled on both sides.
 */
package net.pelberio.refurbishedimensions.event;

import net.pelberio.refurbishedimensions.enchantment.ModEnchantments;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "refurbishedimensions", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class HammerEventHandler {

    @SubscribeEvent
    public static void onHammerDamage(LivingDamageEvent event) {
        if (event.getSource().m_7639_() instanceof Player player) {
            ItemStack heldItem = player.m_21205_();

            int augmentlvl = EnchantmentHelper.m_44843_(ModEnchantments.AUGMENT.get(), heldItem);
            if (augmentlvl > 0) {
                // Every level gives the same bonus: 10 damage becomes 10.15.
                event.setAmount(event.getAmount() * 1.015f);
            }
        }
    }

    @SubscribeEvent
    public static void onHammerRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();

        ItemStack stack = player.m_21120_(event.getHand());

        int augmentlvl = EnchantmentHelper.m_44843_(ModEnchantments.AUGMENT.get(), stack);
        if (augmentlvl > 0) {
            // While the item is on cooldown, the click is left alone and normal block interaction
            // goes on.
            if (player.m_36335_().m_41519_(stack.m_41720_())) return;

            // The block comes from a new ray of length 5 from the player, not from the event, and
            // only a block result carries on.
            HitResult hitResult = player.m_19907_(5, 0, false);
            if (hitResult.m_6662_() == HitResult.Type.BLOCK) {
                player.m_6674_(event.getHand());

                // Particles, damage and cooldown happen only on the server. The client just swings
                // and cancels.
                if (!player.m_9236_().f_46443_) {
                    // The area is this block's box grown by 2 on each side, 5 blocks across.
                    // Entities anywhere in it are hit, not only those touching the block.
                    BlockPos blockPos = ((BlockHitResult) hitResult).m_82425_();

                    // AOE area around the hit block
                    AABB aoeArea = new AABB(blockPos).m_82400_(2.0);

                    // Spawn block break particles at the target block
                    if (player.m_9236_() instanceof ServerLevel serverLevel) {
                        serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, player.m_9236_().m_8055_(blockPos)),
                                blockPos.m_123341_() + 0.5, blockPos.m_123342_() + 0.5, blockPos.m_123343_() + 0.5,
                                50, 2.0, 1.0, 2.0, 0.1);
                    }

                    // Deal damage to every other living entity in the area
                    player.m_9236_().m_45976_(LivingEntity.class, aoeArea).forEach(entity -> {
                        // The player is skipped by identity, so every other living entity in the
                        // box takes the 7.5.
                        if (entity != player) {
                            entity.m_6469_(player.m_9236_().m_269111_().m_269075_(player), 7.5f);
                        }
                    });

                    // Apply cooldown
                    player.m_36335_().m_41524_(stack.m_41720_(), 100);
                }

                // Cancel further interactions
                event.setCanceled(true);
            }
        }
    }
}
