// Stand-in for Minecraft's net.minecraft.world.level.levelgen.placement.PlacementModifier: plain state, no simulation.
package net.minecraft.world.level.levelgen.placement;

public abstract class PlacementModifier {
}
