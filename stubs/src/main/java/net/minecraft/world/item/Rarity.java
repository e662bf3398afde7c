// Stand-in for Minecraft's net.minecraft.world.item.Rarity: plain state, no simulation.
package net.minecraft.world.item;

public enum Rarity {
    RARE, EPIC
}
