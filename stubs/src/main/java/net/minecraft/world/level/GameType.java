// Stand-in for Minecraft's net.minecraft.world.level.GameType: plain state, no simulation.
package net.minecraft.world.level;

public enum GameType {
    SURVIVAL,
    CREATIVE,
    ADVENTURE,
    SPECTATOR;
}
