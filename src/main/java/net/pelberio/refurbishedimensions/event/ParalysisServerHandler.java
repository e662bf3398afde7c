/*
 * Enforces the is_paralized persistent-data flag on the game bus. A flagged entity has its
 * horizontal velocity zeroed on every living tick and any attack it causes cancelled. The tick
 * handler also clears the flag.
 */
package net.pelberio.refurbishedimensions.event;

import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "refurbishedimensions", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ParalysisServerHandler {
    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        if (event.getEntity().getPersistentData().m_128471_("is_paralized")) {
            // Only x and z are zeroed; the current y component is passed back in, so a flagged
            // entity still falls or rises.
            event.getEntity().m_20334_(0, event.getEntity().m_20184_().f_82480_, 0); // Stop x/z movement

            // The flag clears when f_19797_ next reaches a multiple of 200, not 200 after it was
            // set: set when the counter reads 350, it clears at 400.
            if (event.getEntity().f_19797_ % 200 == 0) { // 10 sec
                event.getEntity().getPersistentData().m_128473_("is_paralized");
            }
        }
    }

    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        // The null check comes first because a damage source need not have an entity from m_7639_.
        if (event.getSource().m_7639_() != null &&
                event.getSource().m_7639_().getPersistentData().m_128471_("is_paralized")) {
            event.setCanceled(true); // Prevent attack damage
        }
    }
}
