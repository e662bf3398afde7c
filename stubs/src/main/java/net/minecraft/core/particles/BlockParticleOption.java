// Stand-in for Minecraft's net.minecraft.core.particles.BlockParticleOption: plain state, no simulation.
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.BlockState;

public record BlockParticleOption(ParticleType<BlockParticleOption> getType, BlockState state) implements ParticleOptions {
}
