// Stand-in for Minecraft's net.minecraft.core.particles.SimpleParticleType: plain state, no simulation.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    SimpleParticleType(String name) {
        super(name);
    }

    public SimpleParticleType getType() {
        return this;
    }
}
