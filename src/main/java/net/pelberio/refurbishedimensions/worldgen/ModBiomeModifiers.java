/*
 * Declares three biome modifier keys and binds each to a Forge modifier in bootstrap, using
 * registry lookups. Two of the modifiers add placed ore features from ModPlacedFeatures and one
 * adds a mob spawn entry, all for the same biome tag. The keys exist once the class loads, but
 * bootstrap also needs the placed-feature keys and the entity already registered.
 */
package net.pelberio.refurbishedimensions.worldgen;

import java.util.List;

import net.pelberio.refurbishedimensions.entity.ModEntities;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBiomeModifiers {
    public static final ResourceKey<BiomeModifier> ADD_TANZANITE_ORE = registerKey("add_tanzanite_ore");
    public static final ResourceKey<BiomeModifier> ADD_OLD_REMNANT = registerKey("add_old_remnant");
    public static final ResourceKey<BiomeModifier> ADD_ENDERBRUTE_SPAWN = registerKey("add_enderbrute_spawn");

    public static void bootstrap(BootstapContext<BiomeModifier> context){
        var placedFeatures = context.m_255420_(Registries.f_256988_);
        var biomes = context.m_255420_(Registries.f_256952_);

        // Each feature is wrapped in a one-element HolderSet taken from the placed-feature lookup,
        // so its placed-feature key must resolve there.
        context.m_255272_(ADD_TANZANITE_ORE, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215818_), HolderSet.m_205809_(
                placedFeatures.m_255043_(ModPlacedFeatures.TANZANITE_ORE_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));

        context.m_255272_(ADD_OLD_REMNANT, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215818_), HolderSet.m_205809_(
                placedFeatures.m_255043_(ModPlacedFeatures.OLD_REMNANT_PLACED_KEY)),
                GenerationStep.Decoration.UNDERGROUND_ORES));

        // The spawn entry has weight 150 and a group size of 1 to 4, weighed against the other
        // spawns listed for the biome.
        context.m_255272_(ADD_ENDERBRUTE_SPAWN, new ForgeBiomeModifiers.AddSpawnsBiomeModifier(
                biomes.m_254956_(BiomeTags.f_215818_), List.of(
                new MobSpawnSettings.SpawnerData(ModEntities.ENDERBRUTE.get(), 150, 1, 4))));
    }

    /**
     * Keys live in Forge's biome modifier registry under the refurbishedimensions namespace; for
     * example, add_old_remnant becomes refurbishedimensions:add_old_remnant.
     */
    private static ResourceKey<BiomeModifier> registerKey(String name) {
        return ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS,
                new ResourceLocation("refurbishedimensions", name));
    }
}
