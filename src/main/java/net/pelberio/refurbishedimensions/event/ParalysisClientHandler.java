/*
 * Blocks the local player's jump input on each update while the is_paralized flag in its
 * persistent data is set. ParalysisServerHandler reads and clears the same flag.
 */
package net.pelberio.refurbishedimensions.event;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "refurbishedimensions", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ParalysisClientHandler {
    @SubscribeEvent
    public static void onMovementInput(MovementInputUpdateEvent event) {
        if (event.getEntity().getPersistentData().m_128471_("is_paralized")) {
            event.getInput().f_108572_ = false; // Disable jumping
        }
    }
}
