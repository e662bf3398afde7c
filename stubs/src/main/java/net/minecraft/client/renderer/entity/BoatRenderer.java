// Stand-in for Minecraft's net.minecraft.client.renderer.entity.BoatRenderer: plain state, no simulation.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.datafixers.util.Pair;
import net.minecraft.client.model.ListModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.vehicle.Boat;

public class BoatRenderer extends EntityRenderer<Boat> {
    protected final boolean chestBoat;

    public BoatRenderer(EntityRendererProvider.Context context, boolean chestBoat) {
        super(context);
        this.chestBoat = chestBoat;
        this.shadowRadius = 0.8F;
    }

    public Pair<ResourceLocation, ListModel<Boat>> getModelWithLocation(Boat boat) {
        // Always the oak texture with a null model here; the game picks both by the boat's type.
        return Pair.of(new ResourceLocation(chestBoat ? "textures/entity/chest_boat/oak.png" : "textures/entity/boat/oak.png"), null);
    }

    @Override
    public ResourceLocation m_5478_(Boat boat) {
        return getModelWithLocation(boat).getFirst();
    }

    @Override
    public void render(Boat boat, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        ListModel<Boat> model = getModelWithLocation(boat).getSecond();
        if (model != null) {
            model.m_6973_(boat, partialTick, 0.0F, -0.1F, 0.0F, 0.0F);
        }
    }
}
