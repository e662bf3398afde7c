// Stand-in for Minecraft's net.minecraft.tags.BiomeTags: plain state, no simulation.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public final class BiomeTags {
    public static final TagKey<Biome> f_215818_ = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("is_end"));

    private BiomeTags() {
    }
}
