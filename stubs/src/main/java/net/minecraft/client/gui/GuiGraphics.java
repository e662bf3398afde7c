// Stand-in for Minecraft's net.minecraft.client.gui.GuiGraphics: plain state, no simulation.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public record Blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {}
    public record Fill(int minX, int minY, int maxX, int maxY, int color) {}

    /**
     * Each blit and fill is appended here in call order, and nothing is drawn; the game draws them
     * at once and keeps no such list.
     */
    public final List<Record> draws = new ArrayList<>();

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        draws.add(new Blit(texture, x, y, u, v, width, height, textureWidth, textureHeight));
    }

    public void m_280509_(int minX, int minY, int maxX, int maxY, int color) {
        draws.add(new Fill(minX, minY, maxX, maxY, color));
    }
}
