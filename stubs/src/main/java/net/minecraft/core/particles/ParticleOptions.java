// Stand-in for Minecraft's net.minecraft.core.particles.ParticleOptions: plain state, no simulation.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}
