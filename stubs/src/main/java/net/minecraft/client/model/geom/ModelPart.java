// Stand-in for Minecraft's net.minecraft.client.model.geom.ModelPart: plain state, no simulation.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;
import net.minecraft.client.model.geom.builders.CubeListBuilder;

public class ModelPart {
    public float x, y, z;
    public float f_104203_, f_104204_, zRot;
    public float xScale = 1, yScale = 1, zScale = 1;
    public boolean visible = true;
    public final List<CubeListBuilder.Box> cubes;
    public final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.ZERO;

    public ModelPart(List<CubeListBuilder.Box> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    public void loadPose(PartPose pose) {
        x = pose.x;
        y = pose.y;
        z = pose.z;
        f_104203_ = pose.xRot;
        f_104204_ = pose.yRot;
        zRot = pose.zRot;
        xScale = yScale = zScale = 1;
    }

    public void setInitialPose(PartPose pose) {
        initialPose = pose;
    }

    public void m_233569_() {
        loadPose(initialPose);
    }

    /**
     * Does nothing here; the game draws this part's cubes and then its children when the part is
     * visible.
     */
    public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
    }
}
