// Stand-in for Minecraft's net.minecraft.client.renderer.blockentity.HangingSignRenderer: plain state, no simulation.
package net.minecraft.client.renderer.blockentity;

public class HangingSignRenderer extends SignRenderer {
    public HangingSignRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }
}
