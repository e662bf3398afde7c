/*
 * Defines two ore configured features and the keys that name them. boostrap builds one rule test
 * and reuses it for both features. It then hands each key, feature and configuration to register,
 * which wraps them in a ConfiguredFeature and binds it in the bootstrap context. The keys are made
 * when the class loads, before boostrap runs.
 */
package net.pelberio.refurbishedimensions.worldgen;

import net.pelberio.refurbishedimensions.block.ModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

public class ModConfiguredFeatures {
    public static final ResourceKey<ConfiguredFeature<?,?>> TANZANITE_ORE_KEY = registerKey("tanzanite_ore");
    public static final ResourceKey<ConfiguredFeature<?,?>> OLD_REMNANT_KEY = registerKey("old_remnant");

    public static void boostrap(BootstapContext<ConfiguredFeature<?,?>> context) {
        // The rule matches only that one block, so both ores replace it and nothing else.
        RuleTest endReplaceables = new BlockMatchTest(Blocks.f_50259_);

        // Uses each ore block's default state; the last argument is the vein size, 9 for tanzanite
        // and 4 for old remnant.
        register(context, TANZANITE_ORE_KEY, Feature.f_65731_, new OreConfiguration(endReplaceables, ModBlocks.TANZANITE_ORE.get().m_49966_(), 9));
        register(context, OLD_REMNANT_KEY, Feature.f_65731_, new OreConfiguration(endReplaceables, ModBlocks.OLD_REMNANT.get().m_49966_(), 4));

    }

    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("refurbishedimensions", name));
    }

    /**
     * The type bounds tie the configuration to the feature's own config type, so a mismatched pair
     * fails to compile.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(BootstapContext<ConfiguredFeature<?, ?>> context, ResourceKey<ConfiguredFeature<?, ?>> key,
                                                                                         F feature, FC configuration) {
        context.m_255272_(key, new ConfiguredFeature<>(feature, configuration));
    }
}
