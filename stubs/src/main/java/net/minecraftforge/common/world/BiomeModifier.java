// Stand-in for Forge's net.minecraftforge.common.world.BiomeModifier: plain state, no simulation.
package net.minecraftforge.common.world;

public interface BiomeModifier {
}
