/*
 * Keys that name a baked model layer, each one a location in the "refurbishedimensions" namespace
 * plus the layer name "main". EnderbruteRenderer bakes its model from ENDERBRUTE_LAYER.
 */
package net.pelberio.refurbishedimensions.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    public static final ModelLayerLocation ENDERBRUTE_LAYER = new ModelLayerLocation(new ResourceLocation("refurbishedimensions", "enderbrute_layer"), "main");
    public static final ModelLayerLocation CHORUS_BOAT_LAYER = new ModelLayerLocation(new ResourceLocation("refurbishedimensions", "boat/chorus"), "main");
    public static final ModelLayerLocation CHORUS_CHEST_BOAT_LAYER = new ModelLayerLocation(new ResourceLocation("refurbishedimensions", "chest_boat/chorus"), "main");
}
