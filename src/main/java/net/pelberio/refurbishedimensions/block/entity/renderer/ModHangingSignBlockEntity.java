package net.pelberio.refurbishedimensions.block.entity.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.HangingSignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ModHangingSignBlockEntity extends HangingSignBlockEntity
{

    /**
     * The hanging-sign constructor passes up the vanilla type; m_58903_ below gives the mod's.
     */
    public ModHangingSignBlockEntity(BlockPos pPos, BlockState pBlockState)
    {
        super(pPos, pBlockState);
    }

    /**
     * Returns MOD_HANGING_SIGN in place of the type the constructor passes up, so it can only be
     * asked after registration.
     */
    @Override
    public BlockEntityType<?> m_58903_()
    {
        return ModBlockEntities.MOD_HANGING_SIGN.get();
    }
}
