/*
 * A wall sign block that differs from WallSignBlock only in the block entity it creates: m_142194_
 * returns a ModSignBlockEntity, which is built with the MOD_SIGN type.
 */
package net.pelberio.refurbishedimensions.block.entity.custom;

import net.pelberio.refurbishedimensions.block.entity.renderer.ModSignBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class ModWallSignBlock extends WallSignBlock
{

    public ModWallSignBlock(BlockBehaviour.Properties pProperties, WoodType pType)
    {
        super(pProperties, pType);
    }

    /**
     * ModStandingSignBlock creates the same entity class, so wall and standing signs share one
     * block entity type.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState)
    {
        return new ModSignBlockEntity(pPos, pState);
    }
}
