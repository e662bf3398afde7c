// Stand-in for Minecraft's net.minecraft.world.level.material.FluidState: plain state, no simulation.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public class FluidState {
    private final Fluid type;

    public FluidState(Fluid type) { this.type = type; }

    public boolean m_76178_() { return type == Fluids.EMPTY; }
    public boolean m_192917_(Fluid fluid) { return type == fluid; }
    public boolean is(TagKey<Fluid> tag) { return type.tags.contains(tag); }
}
