// Stand-in for Minecraft's net.minecraft.world.level.material.Fluids: plain state, no simulation.
package net.minecraft.world.level.material;

import net.minecraft.tags.FluidTags;

public class Fluids {
    public static final Fluid EMPTY = new Fluid();
    public static final Fluid WATER = new Fluid();
    public static final Fluid f_76195_ = new Fluid();

    static {
        WATER.tags.add(FluidTags.f_13131_);
    }
}
