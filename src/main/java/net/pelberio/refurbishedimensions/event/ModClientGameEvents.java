/*
 * Holds no handlers; it is only registered on the client-side game event bus.
 */
package net.pelberio.refurbishedimensions.event;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "refurbishedimensions", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ModClientGameEvents {

}
