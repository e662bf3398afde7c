// Stand-in for Minecraft's net.minecraft.world.level.levelgen.VerticalAnchor: plain state, no simulation.
package net.minecraft.world.level.levelgen;

public record VerticalAnchor(int y) {
    public static VerticalAnchor absolute(int y) {
        return new VerticalAnchor(y);
    }
}
