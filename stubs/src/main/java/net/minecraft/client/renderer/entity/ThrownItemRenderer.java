// Stand-in for Minecraft's net.minecraft.client.renderer.entity.ThrownItemRenderer: plain state, no simulation.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * This inherits the empty render; the game draws the projectile's item.
 */
public class ThrownItemRenderer<T extends Entity> extends EntityRenderer<T> {
    public static final ResourceLocation LOCATION_BLOCKS = new ResourceLocation("textures/atlas/blocks.png");

    public ThrownItemRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return LOCATION_BLOCKS;
    }
}
