// Stand-in for Minecraft's net.minecraft.world.level.block.entity.HangingSignBlockEntity: plain state, no simulation.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

// The game's edit screen and text layout pick the hanging board for this class.
public class HangingSignBlockEntity extends SignBlockEntity {
    // The game passes its own hanging-sign type, which the stand-in doesn't register.
    public HangingSignBlockEntity(BlockPos pos, BlockState state) { super(null, pos, state); }
}
