// Stand-in for Minecraft's net.minecraft.core.particles.ParticleTypes: plain state, no simulation.
package net.minecraft.core.particles;

public final class ParticleTypes {
    /**
     * Each type here is a plain named object and is not put into any registry, unlike Minecraft's,
     * which registers every one.
     */
    public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>("block");
    public static final ParticleType<DustParticleOptions> DUST = new ParticleType<>("dust");
    public static final SimpleParticleType f_123760_ = new SimpleParticleType("portal");
    public static final SimpleParticleType f_123746_ = new SimpleParticleType("soul");
    public static final SimpleParticleType f_235898_ = new SimpleParticleType("sculk_soul");
    public static final SimpleParticleType f_235902_ = new SimpleParticleType("sonic_boom");

    private ParticleTypes() {
    }
}
