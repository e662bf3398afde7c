/*
 * Generates the mod's block tags. m_6577_ adds the chorus wood set and the tanzanite, endmud,
 * enderite, remnant, infested and ancient blocks to vanilla BlockTags, to Forge tool-tier tags and
 * to the mod's own NEEDS_ENDERITE_TOOL tag. Each m_206424_ call opens one tag and the chained
 * calls add blocks to it, and many blocks go into two tags.
 */
package net.pelberio.refurbishedimensions.datagen;

import java.util.concurrent.CompletableFuture;

import net.pelberio.refurbishedimensions.block.ModBlocks;
import net.pelberio.refurbishedimensions.util.ModTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagGenerator extends BlockTagsProvider
{

    public ModBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper)
    {
        super(output, lookupProvider, "refurbishedimensions", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider)
    {
        // The nine chorus blocks listed here are listed again, in the same order, for
        // NEEDS_WOOD_TOOL below, so a new chorus block has to be added to both lists.
        this.m_206424_(BlockTags.f_144280_).m_255245_(ModBlocks.CHORUS_PLANKS.get())
                .m_255245_(ModBlocks.CHORUS_STAIRS.get())
                .m_255245_(ModBlocks.CHORUS_TRAPDOOR.get())
                .m_255245_(ModBlocks.CHORUS_DOOR.get())
                .m_255245_(ModBlocks.CHORUS_SLAB.get())
                .m_255245_(ModBlocks.CHORUS_PRESSURE_PLATE.get())
                .m_255245_(ModBlocks.CHORUS_FENCE_GATE.get())
                .m_255245_(ModBlocks.CHORUS_FENCE.get())
                .m_255245_(ModBlocks.CHORUS_BUTTON.get());

        this.m_206424_(BlockTags.f_144283_).m_255245_(ModBlocks.ENDMUD.get());
        // Tanzanite block and ore also go into f_144285_, and enderite block and old remnant into
        // NEEDS_NETHERITE_TOOL, so each of these four sits in this tag and in one tier tag.
        this.m_206424_(BlockTags.f_144282_)
                .m_255245_(ModBlocks.TANZANITE_BLOCK.get())
                .m_255245_(ModBlocks.TANZANITE_ORE.get())
                .m_255245_(ModBlocks.ENDERITE_BLOCK.get())
                .m_255245_(ModBlocks.OLD_REMNANT.get());

        this.m_206424_(Tags.Blocks.NEEDS_WOOD_TOOL).m_255245_(ModBlocks.CHORUS_PLANKS.get())
                .m_255245_(ModBlocks.CHORUS_STAIRS.get())
                .m_255245_(ModBlocks.CHORUS_TRAPDOOR.get())
                .m_255245_(ModBlocks.CHORUS_DOOR.get())
                .m_255245_(ModBlocks.CHORUS_SLAB.get())
                .m_255245_(ModBlocks.CHORUS_PRESSURE_PLATE.get())
                .m_255245_(ModBlocks.CHORUS_FENCE_GATE.get())
                .m_255245_(ModBlocks.CHORUS_FENCE.get())
                .m_255245_(ModBlocks.CHORUS_BUTTON.get());

        this.m_206424_(BlockTags.f_144285_).m_255179_(ModBlocks.TANZANITE_ORE.get(), ModBlocks.TANZANITE_BLOCK.get());

        // ENDMUD is the only block placed in both f_144283_ and f_144286_.
        this.m_206424_(BlockTags.f_144286_).m_255245_(ModBlocks.ENDMUD.get());

        this.m_206424_(Tags.Blocks.NEEDS_NETHERITE_TOOL).m_255179_(ModBlocks.ENDERITE_BLOCK.get(), ModBlocks.OLD_REMNANT.get());

        // INFESTED_BLOCK and ANCIENT_BLOCK appear in no tag but this one.
        this.m_206424_(ModTags.Blocks.NEEDS_ENDERITE_TOOL).m_255179_(ModBlocks.INFESTED_BLOCK.get(), ModBlocks.ANCIENT_BLOCK.get());

        // Fence, fence gate and planks each join one more vanilla tag of their own, on top of the
        // two chorus lists above.
        this.m_206424_(BlockTags.f_13039_).m_255245_(ModBlocks.CHORUS_FENCE.get());

        this.m_206424_(BlockTags.f_13055_).m_255245_(ModBlocks.CHORUS_FENCE_GATE.get());

        this.m_206424_(BlockTags.f_13090_).m_255245_(ModBlocks.CHORUS_PLANKS.get());
    }
}
