// Stand-in for Minecraft's net.minecraft.world.level.levelgen.placement.BiomeFilter: plain state, no simulation.
package net.minecraft.world.level.levelgen.placement;

public class BiomeFilter extends PlacementModifier {
    private static final BiomeFilter INSTANCE = new BiomeFilter();

    public static BiomeFilter biome() {
        return INSTANCE;
    }
}
