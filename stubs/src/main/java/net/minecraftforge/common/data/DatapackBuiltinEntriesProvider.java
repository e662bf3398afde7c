// Stand-in for Forge's net.minecraftforge.common.data.DatapackBuiltinEntriesProvider: plain state, no simulation.
package net.minecraftforge.common.data;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                          RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.builder = datapackEntriesBuilder;
        this.modIds = modIds;
    }

    // Writes each entry of the mod's namespaces to data/<ns>/<registry dir>/<path>.json; a registry outside
    // "minecraft" gets its namespace in front of the dir (forge:biome_modifier -> forge/biome_modifier).
    public CompletableFuture<?> run(CachedOutput cache) {
        return registries.thenApply(outside -> {
            HolderLookup.Provider built = builder.build(outside);
            builder.getEntryKeys().forEach(registry -> {
                ResourceLocation r = registry.m_135782_();
                String dir = (r.getNamespace().equals("minecraft") ? "" : r.getNamespace() + "/") + r.getPath();
                PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK, dir);
                built.lookupOrThrow(registry).listElements().forEach(ref -> {
                    ResourceLocation id = ref.key().m_135782_();
                    if (modIds.contains(id.getNamespace())) DataProvider.saveStable(cache, encode(ref.m_203334_()), paths.json(id));
                });
            });
            return null;
        });
    }

    public String getName() {
        return "Registries";
    }

    /**
     * Stands in for the registry codecs that Forge's provider encodes entries with. Only the value
     * types tested below are handled, and any other value throws IllegalStateException instead of
     * being encoded.
     */
    private static JsonElement encode(Object value) {
        JsonObject json = new JsonObject();
        if (value instanceof ConfiguredFeature<?, ?> cf) {
            json.addProperty("type", cf.feature().id().toString());
            json.add("config", encode(cf.config()));
        } else if (value instanceof OreConfiguration ore) {
            json.addProperty("discard_chance_on_air_exposure", ore.discardChanceOnAirExposure);
            json.addProperty("size", ore.size);
            JsonArray targets = new JsonArray();
            for (OreConfiguration.TargetBlockState t : ore.targetStates) {
                JsonObject target = new JsonObject();
                target.add("state", encode(t.state));
                target.add("target", encode(t.target));
                targets.add(target);
            }
            json.add("targets", targets);
        } else if (value instanceof BlockState state) {
            // Only the block id is written, whereas the game's block-state codec also writes a
            // Properties object when the state differs from the block's defaults.
            json.addProperty("Name", ForgeRegistries.BLOCKS.getKey(state.getBlock()).toString());
        } else if (value instanceof BlockMatchTest test) {
            json.addProperty("block", ForgeRegistries.BLOCKS.getKey(test.block).toString());
            json.addProperty("predicate_type", "minecraft:block_match");
        } else if (value instanceof PlacedFeature pf) {
            json.add("feature", encode(pf.feature()));
            JsonArray placement = new JsonArray();
            pf.placement().forEach(p -> placement.add(encode(p)));
            json.add("placement", placement);
        } else if (value instanceof CountPlacement c) {
            json.addProperty("type", "minecraft:count");
            json.addProperty("count", c.count);
        } else if (value instanceof InSquarePlacement) {
            json.addProperty("type", "minecraft:in_square");
        } else if (value instanceof HeightRangePlacement h) {
            // The height is always written as a minecraft:uniform provider over the two anchors,
            // while the game writes whatever height provider the placement holds.
            JsonObject height = new JsonObject();
            height.addProperty("type", "minecraft:uniform");
            height.add("max_inclusive", encode(h.maxInclusive));
            height.add("min_inclusive", encode(h.minInclusive));
            json.add("height", height);
            json.addProperty("type", "minecraft:height_range");
        } else if (value instanceof BiomeFilter) {
            json.addProperty("type", "minecraft:biome");
        } else if (value instanceof VerticalAnchor anchor) {
            // Every anchor is written as absolute, whereas the game's codec writes above_bottom
            // and below_top anchors under those keys.
            json.addProperty("absolute", anchor.y());
        } else if (value instanceof ForgeBiomeModifiers.AddFeaturesBiomeModifier m) {
            json.addProperty("type", "forge:add_features");
            json.add("biomes", encode(m.biomes()));
            json.add("features", encode(m.features()));
            json.addProperty("step", m.step().getName());
        } else if (value instanceof ForgeBiomeModifiers.AddSpawnsBiomeModifier m) {
            json.addProperty("type", "forge:add_spawns");
            json.add("biomes", encode(m.biomes()));
            json.add("spawners", encode(m.spawners()));
        } else if (value instanceof MobSpawnSettings.SpawnerData s) {
            json.addProperty("type", ForgeRegistries.ENTITY_TYPES.getKey(s.type).toString());
            json.addProperty("weight", s.getWeight());
            json.addProperty("minCount", s.minCount);
            json.addProperty("maxCount", s.maxCount);
        } else if (value instanceof HolderSet<?> set) {
            if (set.unwrapKey().isPresent()) return new JsonPrimitive("#" + set.unwrapKey().get().location());
            return encode(set.contents());
        } else if (value instanceof Holder<?> holder) {
            return holder.unwrapKey().<JsonElement>map(k -> new JsonPrimitive(k.m_135782_().toString()))
                    .orElseGet(() -> encode(holder.m_203334_()));
        } else if (value instanceof List<?> list) {
            // A single element is written bare, as the game's either-one-or-a-list codecs do.
            if (list.size() == 1) return encode(list.get(0));
            JsonArray a = new JsonArray();
            list.forEach(e -> a.add(encode(e)));
            return a;
        } else {
            throw new IllegalStateException("Can't encode " + value);
        }
        return json;
    }
}
