// Stand-in for Minecraft's net.minecraft.world.flag.FeatureFlagSet: plain state, no simulation.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}
