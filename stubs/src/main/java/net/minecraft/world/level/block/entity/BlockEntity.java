// Stand-in for Minecraft's net.minecraft.world.level.block.entity.BlockEntity: plain state, no simulation.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos worldPosition;
    protected BlockState blockState;
    public Level level;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        // The given position object is kept as is; Minecraft stores pos.immutable() here.
        this.worldPosition = pos;
        this.blockState = state;
    }

    public BlockEntityType<?> m_58903_() { return type; }
}
