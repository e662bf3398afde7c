// Stand-in for Minecraft's net.minecraft.world.level.block.CeilingHangingSignBlock: plain state, no simulation.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

public class CeilingHangingSignBlock extends SignBlock {
    public CeilingHangingSignBlock(Properties properties, WoodType type) { super(properties, type); }
}
