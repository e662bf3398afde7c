/*
 * Renderer for the soul laser that adds no drawing of its own on top of EntityRenderer.
 */
package net.pelberio.refurbishedimensions.entity.client;

import net.pelberio.refurbishedimensions.entity.SoulLaserEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SoulLaserRenderer extends EntityRenderer<SoulLaserEntity> {

    public SoulLaserRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(SoulLaserEntity soulLaserEntity) {
        // Returns null for every laser, so no texture location is supplied.
        return null;
    }
}
