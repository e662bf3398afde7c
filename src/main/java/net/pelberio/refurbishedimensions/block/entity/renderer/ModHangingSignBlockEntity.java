package net.pelberio.refurbishedimensions.block.entity.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ModHangingSignBlockEntity extends SignBlockEntity
{

    /**
     * MOD_HANGING_SIGN.get() runs on every construction, so instances can only be built after
     * registration.
     */
    public ModHangingSignBlockEntity(BlockPos pPos, BlockState pBlockState)
    {
        super(ModBlockEntities.MOD_HANGING_SIGN.get(), pPos, pBlockState);
    }

    /**
     * Returns the same type the constructor passes up, so the two always agree.
     */
    @Override
    public BlockEntityType<?> m_58903_()
    {
        return ModBlockEntities.MOD_HANGING_SIGN.get();
    }
}
