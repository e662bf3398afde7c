// Stand-in for Minecraft's net.minecraft.world.level.block.WallHangingSignBlock: plain state, no simulation.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

public class WallHangingSignBlock extends SignBlock {
    public WallHangingSignBlock(Properties properties, WoodType type) { super(properties, type); }
}
