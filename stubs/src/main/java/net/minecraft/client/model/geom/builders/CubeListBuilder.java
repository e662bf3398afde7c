// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.CubeListBuilder: plain state, no simulation.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    /**
     * Carries no mirror flag or texture scale, unlike the game's cube definitions.
     */
    public record Box(int texU, int texV, float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {}

    public final List<Box> cubes = new ArrayList<>();
    private int u, v;

    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    public CubeListBuilder m_171514_(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
        cubes.add(new Box(u, v, x, y, z, width, height, depth, deformation));
        return this;
    }
}
