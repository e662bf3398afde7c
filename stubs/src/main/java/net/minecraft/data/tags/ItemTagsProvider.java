// Stand-in for Minecraft's net.minecraft.data.tags.ItemTagsProvider: plain state, no simulation.
package net.minecraft.data.tags;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemTagsProvider extends IntrinsicHolderTagsProvider<Item> {
    private final CompletableFuture<TagsProvider.TagLookup<Block>> blockTags;
    /**
     * The game fills this map through copy(blockTag, itemTag); this stub has no such method, so
     * the map stays empty and the combine step below copies nothing.
     */
    private final Map<TagKey<Block>, TagKey<Item>> tagsToCopy = new LinkedHashMap<>();

    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                            CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, String modId, ExistingFileHelper existingFileHelper) {
        super(output, Registries.ITEM, lookupProvider, ForgeRegistries.ITEMS::getKey, modId, existingFileHelper);
        this.blockTags = blockTags;
    }

    // Copies run once the block tags are built, after this provider's own addTags.
    @Override
    protected CompletableFuture<HolderLookup.Provider> createContentsProvider() {
        return super.createContentsProvider().thenCombine(blockTags, (provider, lookup) -> {
            tagsToCopy.forEach((blockTag, itemTag) -> getOrCreateRawBuilder(itemTag).addAll(lookup.apply(blockTag)
                    .orElseThrow(() -> new IllegalStateException("Missing block tag " + itemTag.location()))));
            return provider;
        });
    }
}
