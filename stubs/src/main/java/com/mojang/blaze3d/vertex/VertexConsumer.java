// Stand-in for Minecraft's com.mojang.blaze3d.vertex.VertexConsumer: plain state, no simulation.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
