// Stand-in for Minecraft's net.minecraft.world.level.biome.Biome: plain state, no simulation.
package net.minecraft.world.level.biome;

public class Biome {
}
