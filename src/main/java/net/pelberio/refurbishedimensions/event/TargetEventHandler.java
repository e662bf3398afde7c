/*
 * Once every 20 of a mob's ticks, scans a box grown by 20 blocks around it for other living
 * entities that carry TARGET_EFFECT and pass the mob's m_6779_ check. A candidate is assigned
 * through m_6710_ and m_6703_ only while m_5448_ returns null, so a mob that already has one is
 * not redirected.
 */
package net.pelberio.refurbishedimensions.event;

import java.util.List;

import net.pelberio.refurbishedimensions.effect.ModEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TargetEventHandler {

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();

        if (!(entity instanceof Mob mob)) {
            return;
        }
        // Running once every 20 ticks per mob limits how often the area query runs.
        if (entity.f_19797_ % 20 != 0) {
            return;
        }

        // Create a search area (a bounding box) around the mob.
        AABB searchArea = mob.m_20191_().m_82400_(20.0D);

        // Find all LivingEntities in our area that have the TARGET_EFFECT.
        List<LivingEntity> targets = mob.m_9236_().m_6443_(LivingEntity.class, searchArea, e ->
                e != mob && e.m_21023_(ModEffects.TARGET_EFFECT.get()) && mob.m_6779_(e)
        );

        for (LivingEntity target : targets) {
            // Candidates are tried in list order; whether later ones are skipped depends on
            // m_5448_ returning non-null after the first assignment.
            if (mob.m_5448_() == null) {
                mob.m_6710_(target);
                mob.m_6703_(target);
            }
        }
    }
}
