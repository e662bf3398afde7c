package net.pelberio.refurbishedimensions.event;

import net.pelberio.refurbishedimensions.effect.ModEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EffectEventHandler {
    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {
        // Check if the damage source's entity is a player with the Thieving Effect
        if (event.getSource().m_7639_() instanceof Player player
                && player.m_21023_(ModEffects.THIEFING_EFFECT.get())) {

            // Get the amount of damage dealt
            float damageDealt = event.getAmount();

            // Apply the absorption to the player
            float currentAbsorption = player.m_6103_();
            // Absorption grows by the damage dealt but never exceeds 60. At 55 absorption a
            // 8-damage hit gives 60, not 63.
            float newAbsorption = Math.min(currentAbsorption + damageDealt, 60.0F);
            player.m_7911_(newAbsorption);
        }
    }
}
