/*
 * Handles a REAPER_SCYTHE that carries the SOUL_STEALER enchantment. Right-clicking with it costs
 * the user health in return for an attack: a sneaking click makes a burst that pushes and damages
 * living entities within 5 blocks, and a normal click launches a SoulSpewProjectile. A kill
 * credited to a player whose main hand holds such a scythe heals that player.
 */
package net.pelberio.refurbishedimensions.event;

import net.pelberio.refurbishedimensions.enchantment.ModEnchantments;
import net.pelberio.refurbishedimensions.entity.ModEntities;
import net.pelberio.refurbishedimensions.entity.SoulSpewProjectile;
import net.pelberio.refurbishedimensions.item.ModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class SoulStealerHandler {

    @SubscribeEvent
    public static void onRightClick(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        ItemStack stack = event.getItemStack();

        // Requires both the exact item and an m_44843_ value above 0 for SOUL_STEALER on the
        // stack.
        if (stack.m_41720_() == ModItems.REAPER_SCYTHE.get() && EnchantmentHelper.m_44843_(ModEnchantments.SOUL_STEALER.get(), stack) > 0) {

            if (player.m_6144_()) {
                // Sneak right-click: knock back and damage nearby entities
                if (player.m_21223_() > 2.0f) {
                    player.m_6469_(player.m_269291_().m_269425_(), 2.0f);
                    // The particle loop and the damage call test f_46443_ with opposite results,
                    // so on any one level only one of them runs. The knockback runs in both cases.
                    if (player.m_9236_().f_46443_) {
                        for(int i = 0; i < 60; i++) {
                            // Each offset lies in [-1, 1). The same offsets scaled by 0.1 become
                            // the particle velocity, so particles drift away from their spawn
                            // centre.
                            double offsetX = (Math.random() - 0.5) * 2.0;
                            double offsetY = (Math.random() - 0.5) * 2.0;
                            double offsetZ = (Math.random() - 0.5) * 2.0;
                            player.m_9236_().m_7106_(ParticleTypes.f_235898_, player.m_20185_() + offsetX, player.m_20186_() + 1.0 + offsetY, player.m_20189_() + offsetZ, offsetX * 0.1, offsetY * 0.1, offsetZ * 0.1);
                        }
                    }
                    // Searches the player's box grown by 5.0 on every side and skips the player by
                    // identity.
                    player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(5.0D)).forEach(entity -> {
                        if (entity != player) {
                            Vec3 direction = entity.m_20182_().m_82546_(player.m_20182_()).m_82541_();
                            // Velocity is replaced, not added to. The horizontal parts are the
                            // direction components times 1.5 and the vertical part is fixed at
                            // 0.5, so an entity due east along a level line gets (1.5, 0.5, 0).
                            entity.m_20334_(direction.f_82479_ * 1.5, 0.5, direction.f_82481_ * 1.5);
                            if (!player.m_9236_().f_46443_) {
                                DamageSource source = player.m_9236_().m_269111_().m_269075_(player);
                                entity.m_6469_(source, 6.0f);
                            }
                        }
                    });
                    player.m_6674_(event.getHand());
                }
            } else {
                // Regular right-click: fire a soul spew projectile
                if (player.m_21223_() > 3.0f) {
                    player.m_6469_(player.m_269291_().m_269425_(), 3.0f);
                    if (!player.m_9236_().f_46443_) {
                        SoulSpewProjectile projectile = new SoulSpewProjectile(ModEntities.SOUL_SPEW_PROJECTILE.get(), player, player.m_9236_());
                        projectile.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
                        player.m_9236_().m_7967_(projectile);
                    }
                    player.m_6674_(event.getHand());
                }
            }
        }
    }

    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
        // Only the main hand is checked, unlike the sculk staff death handler. The 4.0 heal
        // applies to a kill of any living entity.
        if (event.getSource().m_7639_() instanceof Player player) {
            ItemStack mainHand = player.m_21205_();
            if (mainHand.m_41720_() == ModItems.REAPER_SCYTHE.get() && EnchantmentHelper.m_44843_(ModEnchantments.SOUL_STEALER.get(), mainHand) > 0) {
                player.m_5634_(4.0f);
            }
        }
    }
}
