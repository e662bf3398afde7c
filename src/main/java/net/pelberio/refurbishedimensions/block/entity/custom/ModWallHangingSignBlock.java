/*
 * A wall hanging sign block that differs from WallHangingSignBlock only in its block entity:
 * m_142194_ returns a ModHangingSignBlockEntity for the given position and state.
 */
package net.pelberio.refurbishedimensions.block.entity.custom;

import net.pelberio.refurbishedimensions.block.entity.renderer.ModHangingSignBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class ModWallHangingSignBlock extends WallHangingSignBlock
{

    public ModWallHangingSignBlock(BlockBehaviour.Properties pProperties, WoodType pType)
    {
        super(pProperties, pType);
    }

    /**
     * The entity class is shared with ModHangingSignBlock, so both blocks report MOD_HANGING_SIGN
     * through its m_58903_ override.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState)
    {
        return new ModHangingSignBlockEntity(pPos, pState);
    }
}
