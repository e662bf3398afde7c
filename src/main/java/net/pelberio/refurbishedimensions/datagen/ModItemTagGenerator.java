/*
 * Generates item tag data: two tags are filled, one with the four enderite armor pieces and one
 * with an entry taken from the chorus planks block.
 */
package net.pelberio.refurbishedimensions.datagen;

import java.util.concurrent.CompletableFuture;

import net.pelberio.refurbishedimensions.block.ModBlocks;
import net.pelberio.refurbishedimensions.item.ModItems;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModItemTagGenerator extends ItemTagsProvider {
    public ModItemTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                               CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {

        // The block tag future is passed on so the item tag provider waits for block tags to be
        // ready before it runs.
        super(output, lookupProvider, blockTags, "refurbishedimensions", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider pProvider) {
        this.m_206424_(ItemTags.f_265942_)
                .m_255179_(ModItems.ENDERITE_HELMET.get(), ModItems.ENDERITE_CHESTPLATE.get(),
                        ModItems.ENDERITE_LEGGINGS.get(), ModItems.ENDERITE_BOOTS.get());
        // Adds one entry for the planks block, obtained through a call on the block itself rather
        // than from ModItems.
        this.m_206424_(ItemTags.f_13168_)
                .m_255245_(ModBlocks.CHORUS_PLANKS.get().m_5456_());
    }
}
