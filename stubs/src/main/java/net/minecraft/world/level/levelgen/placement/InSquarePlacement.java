// Stand-in for Minecraft's net.minecraft.world.level.levelgen.placement.InSquarePlacement: plain state, no simulation.
package net.minecraft.world.level.levelgen.placement;

public class InSquarePlacement extends PlacementModifier {
    private static final InSquarePlacement INSTANCE = new InSquarePlacement();

    public static InSquarePlacement spread() {
        return INSTANCE;
    }
}
