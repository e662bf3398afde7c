/*
 * A ceiling hanging sign block that keeps all of CeilingHangingSignBlock's behaviour except the
 * block entity it creates: m_142194_ returns a ModHangingSignBlockEntity for the given position
 * and state.
 */
package net.pelberio.refurbishedimensions.block.entity.custom;

import net.pelberio.refurbishedimensions.block.entity.renderer.ModHangingSignBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

public class ModHangingSignBlock extends CeilingHangingSignBlock
{

    public ModHangingSignBlock(BlockBehaviour.Properties pProperties, WoodType pType)
    {
        super(pProperties, pType);
    }

    /**
     * ModWallHangingSignBlock builds the same entity class, so both blocks report the
     * MOD_HANGING_SIGN type through its m_58903_ override.
     */
    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState)
    {
        return new ModHangingSignBlockEntity(pPos, pState);
    }
}
