// Stand-in for Minecraft's net.minecraft.client.gui.Gui: plain state, no simulation.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public class Gui {
    public static final ResourceLocation GUI_ICONS_LOCATION = new ResourceLocation("textures/gui/icons.png");

    public final Minecraft minecraft;
    public int tickCount;

    public Gui(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    // Package-private in the game; the mod's access transformer makes it public.
    public enum HeartType { CONTAINER }

    public int m_93079_() {
        return tickCount;
    }
}
