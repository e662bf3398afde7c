// Stand-in for Minecraft's net.minecraft.world.level.block.SignBlock: plain state, no simulation.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public abstract class SignBlock extends Block {
    protected SignBlock(Properties properties, WoodType type) {
        super(properties);
    }

    /**
     * Null here, whereas Minecraft's SignBlock creates a SignBlockEntity.
     */
    public BlockEntity m_142194_(BlockPos pos, BlockState state) { return null; }
}
