// Stand-in for Minecraft's net.minecraft.world.item.BlockItem: plain state, no simulation.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block getBlock() { return block; }

    protected BlockState getPlacementState(UseOnContext context) { return block.m_49966_(); }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        // Only air counts as free space in this stub, while the game also places into replaceable
        // blocks and checks survival and entity collision.
        if (!level.m_8055_(pos).m_60795_()) pos = pos.m_121945_(context.getClickedFace());
        if (!level.m_8055_(pos).m_60795_()) return InteractionResult.FAIL;
        level.m_7731_(pos, getPlacementState(context), 3);
        if (context.getPlayer() == null || !context.getPlayer().m_7500_()) context.m_43722_().shrink(1);
        return InteractionResult.sidedSuccess(level.f_46443_);
    }

    @Override
    public String getDescriptionId() { return block.getDescriptionId(); }
}
