/*
 * Defines two placed features for data bootstrapping. The keys are made when the class loads.
 * bootstrap then looks up each configured feature by its ModConfiguredFeatures key, pairs it with
 * a modifier chain from orePlacement and registers the result in the context.
 */
package net.pelberio.refurbishedimensions.worldgen;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class ModPlacedFeatures {
    public static final ResourceKey<PlacedFeature> TANZANITE_ORE_PLACED_KEY = registerKey("tanzanite_ore_placed");
    public static final ResourceKey<PlacedFeature> OLD_REMNANT_PLACED_KEY = registerKey("old_remnant_placed");

    public static void bootstrap(BootstapContext<PlacedFeature> context) {
        // Features are taken as holders by key, so only ModConfiguredFeatures' keys are needed
        // here, not their objects.
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.m_255420_(Registries.f_256911_);

        // Veins per chunk, spread over the chunk, at a uniform height in the given range.
        register(context, TANZANITE_ORE_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.TANZANITE_ORE_KEY),
                orePlacement(8, 0, 80));
        // Old remnant gets 2 tries per chunk between y 0 and 40, which is a quarter of tanzanite's
        // count over half its height span.
        register(context, OLD_REMNANT_PLACED_KEY, configuredFeatures.m_255043_(ModConfiguredFeatures.OLD_REMNANT_KEY),
                orePlacement(2, 0, 40));
    }

    /**
     * Modifier order matters: the count sets how many positions flow on, the square spread moves
     * each one within the chunk, the height range sets y, and the biome filter drops positions
     * last.
     */
    private static List<PlacementModifier> orePlacement(int count, int minY, int maxY) {
        return List.of(CountPlacement.of(count), InSquarePlacement.spread(),
                HeightRangePlacement.uniform(VerticalAnchor.absolute(minY), VerticalAnchor.absolute(maxY)), BiomeFilter.biome());
    }

    /**
     * For example, tanzanite_ore_placed becomes refurbishedimensions:tanzanite_ore_placed.
     */
    private static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation("refurbishedimensions", name));
    }

    private static void register(BootstapContext<PlacedFeature> context, ResourceKey<PlacedFeature> key,
                                 Holder<ConfiguredFeature<?, ?>> configuration, List<PlacementModifier> modifiers) {
        // List.copyOf gives the feature an unmodifiable list, so later changes to a caller's list
        // cannot reach it.
        context.m_255272_(key, new PlacedFeature(configuration, List.copyOf(modifiers)));
    }
}
