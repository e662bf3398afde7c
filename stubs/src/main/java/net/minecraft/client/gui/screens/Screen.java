// Stand-in for Minecraft's net.minecraft.client.gui.screens.Screen: plain state, no simulation.
package net.minecraft.client.gui.screens;

public class Screen {
    public static boolean shiftDown;

    public static boolean m_96638_() {
        return shiftDown;
    }
}
