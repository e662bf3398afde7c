/*
 * Draws the enderbrute with a model baked from ENDERBRUTE_LAYER and the base TEXTURE. An eyes
 * layer then draws GLOW_TEXTURE over the model as a second pass.
 */
package net.pelberio.refurbishedimensions.entity.client;

import net.pelberio.refurbishedimensions.entity.custom.EnderbruteEntity;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class EnderbruteRenderer extends MobRenderer<EnderbruteEntity, EnderbruteModel<EnderbruteEntity>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("refurbishedimensions", "textures/entity/enderbrute.png");
	private static final ResourceLocation GLOW_TEXTURE = new ResourceLocation("refurbishedimensions", "textures/entity/enderbrute_e.png");

    public EnderbruteRenderer(EntityRendererProvider.Context pContext) {
        // The final 1f is the shadow radius given to MobRenderer.
        super(pContext, new EnderbruteModel<>(pContext.m_174023_(ModModelLayers.ENDERBRUTE_LAYER)), 1f);
        // The anonymous layer only supplies a render type built from GLOW_TEXTURE; the EyesLayer
        // superclass does the drawing.
        this.m_115326_(new EyesLayer<EnderbruteEntity, EnderbruteModel<EnderbruteEntity>>(this) {
			@Override
			public RenderType m_5708_() {
				return RenderType.m_110488_(GLOW_TEXTURE);
			}
		});
    }

    @Override
    public ResourceLocation m_5478_(EnderbruteEntity pEntity) {
        return TEXTURE;
    }
}
