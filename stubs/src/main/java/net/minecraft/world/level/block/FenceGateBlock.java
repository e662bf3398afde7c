// Stand-in for Minecraft's net.minecraft.world.level.block.FenceGateBlock: plain state, no simulation.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.WoodType;

public class FenceGateBlock extends Block {
    public final WoodType type;

    public FenceGateBlock(Properties properties, WoodType type) {
        super(properties);
        this.type = type;
    }
}
