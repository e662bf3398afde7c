// Stand-in for Minecraft's net.minecraft.client.renderer.MultiBufferSource: plain state, no simulation.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
