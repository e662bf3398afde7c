// Stand-in for Minecraft's net.minecraft.world.item.StandingAndWallBlockItem: plain state, no simulation.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class StandingAndWallBlockItem extends BlockItem {
    protected final Block wallBlock;

    /**
     * The attachment direction is ignored in this stub; the game uses it when choosing between the
     * two blocks.
     */
    public StandingAndWallBlockItem(Block block, Block wallBlock, Properties properties, Direction attachmentDirection) {
        super(block, properties);
        this.wallBlock = wallBlock;
        BY_BLOCK.put(wallBlock, this);
    }

    @Override
    protected BlockState getPlacementState(UseOnContext context) {
        return context.getClickedFace().m_122434_() == Direction.Axis.Y ? super.getPlacementState(context) : wallBlock.m_49966_();
    }
}
