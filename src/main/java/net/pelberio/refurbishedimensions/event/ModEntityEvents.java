/*
 * Makes endermites hunt Enderbrutes. Whenever an endermite joins a level, a
 * NearestAttackableTargetGoal for EnderbruteEntity is added with priority 2, and the trailing true
 * requires line of sight. The annotation names no bus, so Forge registers it on the game event
 * bus.
 */
package net.pelberio.refurbishedimensions.event;

import net.pelberio.refurbishedimensions.entity.custom.EnderbruteEntity;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "refurbishedimensions")
public class ModEntityEvents {
    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof Endermite endermite) {
            // Add target goal so Endermites attack Enderbrutes
            endermite.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(
                    endermite,
                    EnderbruteEntity.class,
                    true // Must see the target
            ));
        }
    }
}
