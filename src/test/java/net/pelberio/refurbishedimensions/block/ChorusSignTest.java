/*
 * Places each chorus sign block in one level and checks which block entity type it creates and
 * whether that entity is a hanging one. It then checks that each sign block entity type accepts
 * exactly its own pair of blocks.
 */
package net.pelberio.refurbishedimensions.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.HangingSignBlockEntity;
import net.pelberio.refurbishedimensions.StandInWorld;
import net.pelberio.refurbishedimensions.block.entity.renderer.ModBlockEntities;
import org.junit.jupiter.api.Test;

class ChorusSignTest {
    @Test
    void placedChorusSignsCreateTheModsSignBlockEntities() {
        ServerLevel level = StandInWorld.level();
        // The game opens the hanging-sign edit screen, with its shorter lines, only for a HangingSignBlockEntity.
        assertFalse(assertPlaces(level, ModBlocks.CHORUS_SIGN.get(), ModBlockEntities.MOD_SIGN.get()) instanceof HangingSignBlockEntity);
        assertFalse(assertPlaces(level, ModBlocks.CHORUS_WALL_SIGN.get(), ModBlockEntities.MOD_SIGN.get()) instanceof HangingSignBlockEntity);
        assertInstanceOf(HangingSignBlockEntity.class, assertPlaces(level, ModBlocks.CHORUS_HANGING_SIGN.get(), ModBlockEntities.MOD_HANGING_SIGN.get()));
        assertInstanceOf(HangingSignBlockEntity.class, assertPlaces(level, ModBlocks.CHORUS_WALL_HANGING_SIGN.get(), ModBlockEntities.MOD_HANGING_SIGN.get()));

        // Equality with the sets means that a block listed under the wrong type, or under both,
        // fails.
        assertEquals(Set.of(ModBlocks.CHORUS_SIGN.get(), ModBlocks.CHORUS_WALL_SIGN.get()), ModBlockEntities.MOD_SIGN.get().validBlocks);
        assertEquals(Set.of(ModBlocks.CHORUS_HANGING_SIGN.get(), ModBlocks.CHORUS_WALL_HANGING_SIGN.get()),
                ModBlockEntities.MOD_HANGING_SIGN.get().validBlocks);
    }

    private static BlockEntity assertPlaces(ServerLevel level, Block sign, BlockEntityType<?> type) {
        // The x is the current block entity count. If each placement adds one, the four signs land
        // at x 0, 1, 2 and 3 and never overwrite each other.
        BlockPos pos = new BlockPos(level.blockEntities.size(), 64, 3);
        level.m_7731_(pos, sign.m_49966_(), 3);
        BlockEntity entity = level.m_7702_(pos);
        // Checks the created entity's type, not just its class, so two types sharing a class still
        // count as different.
        assertEquals(type, entity.m_58903_());
        return entity;
    }
}
