/*
 * Supplies block loot tables by extending BlockLootSubProvider. The constructor hands the
 * superclass an empty Set and the flag set from FeatureFlags.f_244280_.m_247355_(). m_245660_
 * registers an entry for each listed block, and getKnownBlocks offers every block in
 * ModBlocks.BLOCKS. Most blocks go through m_245724_ with only the block itself, while the slab,
 * the door, the ore and the four sign blocks go through m_246481_ with a lambda that builds their
 * table from a helper.
 */
package net.pelberio.refurbishedimensions.datagen.loot;

import java.util.Set;

import net.pelberio.refurbishedimensions.block.ModBlocks;
import net.pelberio.refurbishedimensions.item.ModItems;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockLootTables extends BlockLootSubProvider {

    public ModBlockLootTables() {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        this.m_245724_(ModBlocks.ENDERITE_BLOCK.get());
        this.m_245724_(ModBlocks.ANCIENT_BLOCK.get());
        this.m_245724_(ModBlocks.INFESTED_BLOCK.get());
        this.m_245724_(ModBlocks.ENDMUD.get());
        this.m_245724_(ModBlocks.CHORUS_PLANKS.get());
        this.m_245724_(ModBlocks.OLD_REMNANT.get());
        this.m_245724_(ModBlocks.TANZANITE_BLOCK.get());
        this.m_245724_(ModBlocks.CHORUS_FENCE.get());
        this.m_245724_(ModBlocks.CHORUS_FENCE_GATE.get());
        this.m_245724_(ModBlocks.CHORUS_BUTTON.get());
        this.m_245724_(ModBlocks.CHORUS_TRAPDOOR.get());
        this.m_245724_(ModBlocks.CHORUS_PRESSURE_PLATE.get());
        this.m_245724_(ModBlocks.CHORUS_STAIRS.get());
        // Each lambda ignores its argument b and reads the same RegistryObject again, so the table
        // depends only on the block named in the call.
        this.m_246481_(ModBlocks.CHORUS_SLAB.get(), b -> this.m_247233_(ModBlocks.CHORUS_SLAB.get()));
        this.m_246481_(ModBlocks.CHORUS_DOOR.get(), b -> this.m_247398_(ModBlocks.CHORUS_DOOR.get()));
        this.m_246481_(ModBlocks.TANZANITE_ORE.get(), b -> this.m_246109_(ModBlocks.TANZANITE_ORE.get(), ModItems.TANZANITE.get()));
        // The floor and wall forms of a sign share one item, so CHORUS_SIGN and CHORUS_WALL_SIGN
        // both pass ModItems.CHORUS_SIGN to m_247033_, and the two hanging signs both pass
        // CHORUS_HANGING_SIGN.
        this.m_246481_(ModBlocks.CHORUS_SIGN.get(), b -> this.m_247033_(ModItems.CHORUS_SIGN.get()));
        this.m_246481_(ModBlocks.CHORUS_WALL_SIGN.get(), b -> this.m_247033_(ModItems.CHORUS_SIGN.get()));
        this.m_246481_(ModBlocks.CHORUS_HANGING_SIGN.get(), b -> this.m_247033_(ModItems.CHORUS_HANGING_SIGN.get()));
        this.m_246481_(ModBlocks.CHORUS_WALL_HANGING_SIGN.get(), b -> this.m_247033_(ModItems.CHORUS_HANGING_SIGN.get()));
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The method reference to Stream.iterator acts as the Iterable, so each call to iterator()
        // builds a fresh stream and calls get() on every entry then; the blocks must already be
        // registered at that point.
        return ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
