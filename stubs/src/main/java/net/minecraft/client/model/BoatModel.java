// Stand-in for Minecraft's net.minecraft.client.model.BoatModel: plain state, no simulation.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.vehicle.Boat;

public class BoatModel extends ListModel<Boat> {
    protected final List<ModelPart> parts = new ArrayList<>();
    private final ModelPart waterPatch;

    public BoatModel(ModelPart root) {
        for (String name : new String[] {"bottom", "back", "front", "right", "left", "left_paddle", "right_paddle"}) {
            parts.add(root.m_171324_(name));
        }
        this.waterPatch = root.m_171324_("water_patch");
    }

    protected static MeshDefinition createParts(String... extra) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        for (String name : new String[] {"bottom", "back", "front", "right", "left", "left_paddle", "right_paddle", "water_patch"}) {
            // Each part gets no cubes and a zero pose here, unlike the game's boat shapes.
            root.m_171599_(name, CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        }
        for (String name : extra) {
            root.m_171599_(name, CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        }
        return mesh;
    }

    public static LayerDefinition m_246613_() {
        return LayerDefinition.m_171565_(createParts(), 128, 64);
    }

    @Override
    public List<ModelPart> parts() {
        return parts;
    }

    /**
     * Empty here; the game's version turns the paddles by the boat's rowing time.
     */
    @Override
    public void m_6973_(Boat entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
