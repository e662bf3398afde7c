// Stand-in for Minecraft's net.minecraft.world.level.ServerLevelAccessor: plain state, no simulation.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface ServerLevelAccessor {
    BlockState m_8055_(BlockPos pos);
}
