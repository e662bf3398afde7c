/*
 * Writes the mod's worldgen entries as datapack JSON by running the three bootstrap methods in
 * BUILDER against the registry lookup from data generation. The output keeps only entries in the
 * refurbishedimensions namespace, so vanilla entries present in the lookup are left out.
 */
package net.pelberio.refurbishedimensions.datagen;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.pelberio.refurbishedimensions.worldgen.ModBiomeModifiers;
import net.pelberio.refurbishedimensions.worldgen.ModConfiguredFeatures;
import net.pelberio.refurbishedimensions.worldgen.ModPlacedFeatures;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.registries.ForgeRegistries;

public class ModWorldGenProvider extends DatapackBuiltinEntriesProvider {
    // Placed features look up the configured ones, and biome modifiers the placed ones.
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .add(Registries.f_256911_, ModConfiguredFeatures::boostrap)
            .add(Registries.f_256988_, ModPlacedFeatures::bootstrap)
            .add(ForgeRegistries.Keys.BIOME_MODIFIERS, ModBiomeModifiers::bootstrap);

    public ModWorldGenProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // The mod id set filters which built entries are written; entries from any other namespace
        // are dropped.
        super(output, registries, BUILDER, Set.of("refurbishedimensions"));
    }
}
