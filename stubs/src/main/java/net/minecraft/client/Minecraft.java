// Stand-in for Minecraft's net.minecraft.client.Minecraft: plain state, no simulation.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer f_91074_;
    public final Options f_91066_ = new Options();
    public final Gui f_91065_ = new Gui(this);
    /**
     * The window is fixed at 427 by 240, while the real client's window size follows the actual
     * display.
     */
    public final Window window = new Window(427, 240);

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public Window getWindow() {
        return window;
    }
}
