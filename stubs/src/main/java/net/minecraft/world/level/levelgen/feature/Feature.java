// Stand-in for Minecraft's net.minecraft.world.level.levelgen.feature.Feature: plain state, no simulation.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class Feature<FC extends FeatureConfiguration> {
    public static final Feature<OreConfiguration> f_65731_ = new Feature<>(new ResourceLocation("ore"));
    private final ResourceLocation id;

    protected Feature(ResourceLocation id) {
        this.id = id;
    }

    // The id the feature is registered under, written as a configured feature's "type".
    public ResourceLocation id() {
        return id;
    }
}
