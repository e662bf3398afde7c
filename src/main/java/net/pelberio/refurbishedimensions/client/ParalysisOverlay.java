package net.pelberio.refurbishedimensions.client;

import net.pelberio.refurbishedimensions.effect.ModEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client side only. The handler runs on the Forge event bus after GUI overlay rendering.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ParalysisOverlay {

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Post event) {
        // Only while there is a player and it has the paralysis effect
        if (Minecraft.m_91087_().f_91074_ != null && Minecraft.m_91087_().f_91074_.m_21023_(ModEffects.PARALIZATION_EFFECT.get())) {
            // Render a full-screen black overlay
            GuiGraphics guiGraphics = event.getGuiGraphics();
            // The fill uses these window dimensions as its corners, so the black rectangle always
            // matches the current window size.
            int screenWidth = event.getWindow().m_85445_();
            int screenHeight = event.getWindow().m_85446_();

            // Render a solid black rectangle over the entire screen
            guiGraphics.m_280509_(0, 0, screenWidth, screenHeight, 0xFF000000); // ARGB: Alpha is 255, color is black (0x000000)
        }
    }
}
