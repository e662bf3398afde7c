/*
 * Generates one biome tag for the mod. ENDERBRUTE_SPAWN_BIOMES names
 * refurbishedimensions:enderbrute_spawn_biomes in the Registries.f_256952_ registry, and m_6577_
 * fills that tag with four vanilla Biomes entries when the data generator runs.
 */
package net.pelberio.refurbishedimensions.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.BiomeTagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBiomeTagProvider extends BiomeTagsProvider
{

    /**
     * Public so other code can use this exact key; a key with any other namespace or path is a
     * different tag.
     */
    public static final TagKey<Biome> ENDERBRUTE_SPAWN_BIOMES = TagKey.m_203882_(Registries.f_256952_,
            new ResourceLocation("refurbishedimensions", "enderbrute_spawn_biomes"));

    public ModBiomeTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper)
    {
        super(output, lookupProvider, "refurbishedimensions", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider provider)
    {
        // Each chained call adds one biome, and no other tag is pulled in, so the tag holds
        // exactly these four.
        m_206424_(ENDERBRUTE_SPAWN_BIOMES).m_255204_(Biomes.f_48165_)
                .m_255204_(Biomes.f_48164_)
                .m_255204_(Biomes.f_48163_)
                .m_255204_(Biomes.f_48210_);
    }
}
