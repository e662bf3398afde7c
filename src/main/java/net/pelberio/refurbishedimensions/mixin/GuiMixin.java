/*
 * Intercepts Gui.renderHeart at its start. When the local player passes the effect and mode
 * checks, it cancels the built-in drawing and layers its own heart images instead. The four
 * texture locations are shared by every call, and each call picks its layers only from the heart
 * type and the half flag.
 */
package net.pelberio.refurbishedimensions.mixin;

import net.pelberio.refurbishedimensions.effect.ModEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Gui.class)
public class GuiMixin {
    private static final ResourceLocation FULL = new ResourceLocation("refurbishedimensions", "textures/gui/heart_full.png");
    private static final ResourceLocation HALF = new ResourceLocation("refurbishedimensions", "textures/gui/heart_half.png");
    private static final ResourceLocation EMPTY = new ResourceLocation("refurbishedimensions", "textures/gui/heart_empty.png");
    private static final ResourceLocation IMPERVIOUS = new ResourceLocation("refurbishedimensions", "textures/gui/impervious_heart.png");

    // Draws custom heart textures while the player has the impervious effect (outside creative/spectator).
    // The game calls renderHeart once for each heart's CONTAINER frame, then again for its fill.
    @Inject(method = "renderHeart", at = @At("HEAD"), cancellable = true)
    private void replaceHeart(GuiGraphics graphics, Gui.HeartType type, int x, int y, int vOffset, boolean blinking, boolean isHalf, CallbackInfo ci) {
        // A CONTAINER call is never full. For example, a NORMAL heart with isHalf false is full,
        // one with isHalf true is half, and a CONTAINER call with isHalf false gets only the empty
        // and impervious layers.
        boolean isFull = type != Gui.HeartType.CONTAINER && !isHalf;
        Minecraft mc = Minecraft.m_91087_();
        Player player = mc.f_91074_;
        if (player != null && player.m_21023_(ModEffects.IMPERVIOUS_EFFECT.get()) && !player.m_7500_() && !player.m_5833_()) {
            // Cancelling stops the built-in heart, so the layers below are the only thing drawn
            // for this call; without it both would overlap.
            ci.cancel();
            // Layers are painted bottom to top: the empty base, then the fill, then the impervious
            // overlay.
            graphics.m_280163_(EMPTY, x, y, 0.0F, 0.0F, 9, 9, 9, 9);
            if (isFull) {
                graphics.m_280163_(FULL, x, y, 0.0F, 0.0F, 9, 9, 9, 9);
            } else if (isHalf) {
                graphics.m_280163_(HALF, x, y, 0.0F, 0.0F, 9, 9, 9, 9);
            }
            graphics.m_280163_(IMPERVIOUS, x, y, 0.0F, 0.0F, 9, 9, 9, 9);
        }
    }
}
