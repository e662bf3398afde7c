// Stand-in for Minecraft's net.minecraft.world.item.armortrim.TrimMaterial: plain state, no simulation.
package net.minecraft.world.item.armortrim;

public record TrimMaterial(String assetName, float itemModelIndex) {
}
