// Stand-in for Minecraft's net.minecraft.world.item.HangingSignItem: plain state, no simulation.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;

public class HangingSignItem extends StandingAndWallBlockItem {
    public HangingSignItem(Block hangingBlock, Block wallHangingBlock, Properties properties) {
        super(hangingBlock, wallHangingBlock, properties, Direction.UP);
    }
}
