// Stand-in for Minecraft's net.minecraft.world.level.block.StandingSignBlock: plain state, no simulation.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

public class StandingSignBlock extends SignBlock {
    public StandingSignBlock(Properties properties, WoodType type) { super(properties, type); }
}
