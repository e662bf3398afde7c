/*
 * The constructor picks the chest or plain variant once from its flag, building a vanilla boat or
 * chest boat model from the layers in ModModelLayers and pairing it with the matching texture. The
 * lookup then returns that same pair for every boat, whatever that boat's own state holds.
 */
package net.pelberio.refurbishedimensions.entity.client;

import com.mojang.datafixers.util.Pair;
import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ChestBoatModel;
import net.minecraft.client.model.ListModel;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

/**
 * Draws the chorus boat and chest boat with the models baked from the mod's own boat layers.
 */
public class ModBoatRenderer extends BoatRenderer {
    private static final ResourceLocation BOAT_TEXTURE = new ResourceLocation("refurbishedimensions", "textures/entity/boat/chorus.png");
    private static final ResourceLocation CHEST_BOAT_TEXTURE = new ResourceLocation("refurbishedimensions", "textures/entity/chest_boat/chorus.png");

    private final Pair<ResourceLocation, ListModel<Boat>> modelWithLocation;

    public ModBoatRenderer(EntityRendererProvider.Context pContext, boolean pChestBoat) {
        // The superclass still sets up its own model table; the override below bypasses it by
        // never consulting it.
        super(pContext, pChestBoat);
        this.modelWithLocation = pChestBoat
                ? Pair.of(CHEST_BOAT_TEXTURE, new ChestBoatModel(pContext.m_174023_(ModModelLayers.CHORUS_CHEST_BOAT_LAYER)))
                : Pair.of(BOAT_TEXTURE, new BoatModel(pContext.m_174023_(ModModelLayers.CHORUS_BOAT_LAYER)));
    }

    @Override
    public Pair<ResourceLocation, ListModel<Boat>> getModelWithLocation(Boat boat) {
        return this.modelWithLocation;
    }
}
