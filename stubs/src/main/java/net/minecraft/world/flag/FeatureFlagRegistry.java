// Stand-in for Minecraft's net.minecraft.world.flag.FeatureFlagRegistry: plain state, no simulation.
package net.minecraft.world.flag;

public class FeatureFlagRegistry {
    public FeatureFlagSet m_247355_() { return new FeatureFlagSet(); }
}
