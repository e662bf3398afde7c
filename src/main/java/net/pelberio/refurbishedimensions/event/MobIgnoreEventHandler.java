/*
 * Cancels a mob's change of target when the new target carries the ignore effect, so the mob keeps
 * its previous target; a null new target is let through.
 */
package net.pelberio.refurbishedimensions.event;

import net.pelberio.refurbishedimensions.effect.ModEffects;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MobIgnoreEventHandler {

    @SubscribeEvent
    public static void onLivingChangeTarget(LivingChangeTargetEvent event) {
        // Check if newTarget has the IGNORE_EFFECT
        if (event.getNewTarget() != null && event.getNewTarget().m_21023_(ModEffects.IGNORE_EFFECT.get())) {
            event.setCanceled(true); // Cancel the target change
        }
    }
}
