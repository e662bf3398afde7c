// Stand-in for Minecraft's net.minecraft.world.level.block.WallSignBlock: plain state, no simulation.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

public class WallSignBlock extends SignBlock {
    public WallSignBlock(Properties properties, WoodType type) { super(properties, type); }
}
