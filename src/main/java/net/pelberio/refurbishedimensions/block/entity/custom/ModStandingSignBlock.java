/*
 * A standing sign block that differs from StandingSignBlock only in the block entity it creates:
 * m_142194_ returns a ModSignBlockEntity, which is built with the MOD_SIGN type.
 */
package net.pelberio.refurbishedimensions.block.entity.custom;

import net.pelberio.refurbishedimensions.block.entity.renderer.ModSignBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class ModStandingSignBlock extends StandingSignBlock
{

    public ModStandingSignBlock(BlockBehaviour.Properties pProperties, WoodType pType)
    {
        super(pProperties, pType);
    }

    /**
     * ModWallSignBlock creates the same entity class, so standing and wall signs share one block
     * entity type.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState)
    {
        return new ModSignBlockEntity(pPos, pState);
    }
}
