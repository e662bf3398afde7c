// Stand-in for Minecraft's net.minecraft.core.Registry: plain state, no simulation.
package net.minecraft.core;

public interface Registry<T> {
}
