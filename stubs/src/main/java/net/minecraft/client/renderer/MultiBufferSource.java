// Stand-in for Minecraft's net.minecraft.client.renderer.MultiBufferSource: plain state, no simulation.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType renderType);

    // Records each render type drawn with, in order, in place of a buffer.
    class BufferSource implements MultiBufferSource {
        public final List<RenderType> draws = new ArrayList<>();

        @Override
        public VertexConsumer getBuffer(RenderType renderType) {
            draws.add(renderType);
            return new VertexConsumer() {};
        }
    }
}
