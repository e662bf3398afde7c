// Stand-in for Minecraft's net.minecraft.network.syncher.EntityDataSerializer: plain state, no simulation.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
