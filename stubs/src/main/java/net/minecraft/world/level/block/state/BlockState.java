// Stand-in for Minecraft's net.minecraft.world.level.block.state.BlockState: plain state, no simulation.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    public Block getBlock() { return block; }
    public boolean m_60713_(Block other) { return block == other; }
    public boolean is(TagKey<Block> tag) { return block.tags.contains(tag); }
    public boolean m_60795_() { return block.properties.air; }
    public float m_60800_(Level level, BlockPos pos) { return block.properties.destroyTime; }
    public boolean requiresCorrectToolForDrops() { return block.properties.requiresCorrectToolForDrops; }
    public boolean m_280555_() { return !m_60795_() && block.properties.hasCollision; }
    /**
     * Any non-air block with collision is sturdy on every face in this stub, while Minecraft tests
     * the block's shape on that face.
     */
    public boolean m_60783_(Level level, BlockPos pos, Direction face) { return m_280555_(); }
    public FluidState getFluidState() { return block.getFluidState(this); }

    @Override
    public String toString() { return "BlockState{" + block + "}"; }
}
