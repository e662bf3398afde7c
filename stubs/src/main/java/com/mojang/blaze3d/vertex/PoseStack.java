// Stand-in for Minecraft's com.mojang.blaze3d.vertex.PoseStack: plain state, no simulation.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;
import org.joml.Quaternionf;

public class PoseStack {
    public record Op(String name, float x, float y, float z, Quaternionf rotation) {}

    public final List<Op> ops = new ArrayList<>();
    public int depth;

    /**
     * Only records the call; unlike Minecraft, no pose matrix changes.
     */
    public void m_252880_(float x, float y, float z) {
        ops.add(new Op("translate", x, y, z, null));
    }

    public void m_252781_(Quaternionf rotation) {
        ops.add(new Op("rotate", 0, 0, 0, new Quaternionf(rotation)));
    }
}
