// Stand-in for Minecraft's net.minecraft.world.level.ClipContext: plain state, no simulation.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    public enum Block { COLLIDER, OUTLINE, VISUAL }
    public enum Fluid { NONE, SOURCE_ONLY, ANY }

    public final Vec3 from, to;
    public final Block block;
    public final Fluid fluid;
    public final Entity entity;

    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
        this.from = from; this.to = to; this.block = block; this.fluid = fluid; this.entity = entity;
    }

    boolean hits(BlockState state) {
        if (state.m_60795_()) return false;
        // SOURCE_ONLY acts like ANY here, whereas Minecraft's ClipContext stops only at fluid
        // sources for it.
        if (fluid != Fluid.NONE && !state.getFluidState().m_76178_()) return true;
        return block == Block.COLLIDER ? state.m_280555_() : state.getFluidState().m_76178_();
    }
}
