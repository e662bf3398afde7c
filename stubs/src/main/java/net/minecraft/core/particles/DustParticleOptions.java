// Stand-in for Minecraft's net.minecraft.core.particles.DustParticleOptions: plain state, no simulation.
package net.minecraft.core.particles;

import org.joml.Vector3f;

public record DustParticleOptions(Vector3f color, float scale) implements ParticleOptions {
    public ParticleType<DustParticleOptions> getType() {
        return ParticleTypes.DUST;
    }
}
