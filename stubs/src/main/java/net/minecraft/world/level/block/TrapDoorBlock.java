// Stand-in for Minecraft's net.minecraft.world.level.block.TrapDoorBlock: plain state, no simulation.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class TrapDoorBlock extends Block {
    public final BlockSetType type;

    public TrapDoorBlock(Properties properties, BlockSetType type) {
        super(properties);
        this.type = type;
    }
}
