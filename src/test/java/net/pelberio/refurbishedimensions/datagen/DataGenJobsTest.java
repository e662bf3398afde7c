/*
 * Runs the data generators once into a shared temporary directory through StandInLoader.runData,
 * then reads the generated JSON back with Gson to check recipes, block loot tables, item and block
 * models with armor-trim overrides, tags, loot modifiers and worldgen files. The static out
 * directory is filled in @BeforeAll before any test runs, and every read resolves its path against
 * it, so a file that was never written fails the test through read. One test instead builds its
 * own LootTableProvider in a per-test directory to show that a known block without a table stops
 * generation.
 */
package net.pelberio.refurbishedimensions.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.fml.loading.StandInLoader;
import net.pelberio.refurbishedimensions.block.ModBlocks;

class DataGenJobsTest {
    /**
     * Prefix shared by the mod's data-pack paths; asset paths under assets/ are spelled out where
     * they are used.
     */
    private static final String MOD = "data/refurbishedimensions/";

    @TempDir
    static Path out;

    @BeforeAll
    static void generate() {
        // Every later test depends on this single run; if it throws, none of the tests in the
        // class run.
        StandInLoader.runData(out);
    }

    @Test
    void recipesCraftBlocksAndCookTanzanite() {
        JsonObject block = read(MOD + "recipes/enderite_block.json");
        assertEquals("minecraft:crafting_shaped", str(block, "type"));
        // Three rows of three S cells, so nine of the item keyed by S make one block.
        assertEquals(List.of("SSS", "SSS", "SSS"), strings(block.getAsJsonArray("pattern")));
        assertEquals("refurbishedimensions:enderite", str(block.getAsJsonObject("key").getAsJsonObject("S"), "item"));
        assertEquals("refurbishedimensions:enderite_block", str(block.getAsJsonObject("result"), "item"));
        JsonObject smelt = read(MOD + "recipes/tanzanite_from_smelting_tanzanite_ore.json");
        JsonObject blast = read(MOD + "recipes/tanzanite_from_blasting_tanzanite_ore.json");
        assertEquals("minecraft:smelting", str(smelt, "type"));
        assertEquals(100, smelt.get("cookingtime").getAsInt());
        assertEquals("minecraft:blasting", str(blast, "type"));
        // Blasting is expected to take half the smelting time, 50 ticks against 100.
        assertEquals(50, blast.get("cookingtime").getAsInt());
        assertEquals("refurbishedimensions:tanzanite", str(blast, "result"));
        assertEquals("refurbishedimensions:tanzanite_ore", str(blast.getAsJsonObject("ingredient"), "item"));
    }

    @Test
    void blockLootTablesDropOreAndOneDoor() {
        // Takes the first entry of the first pool and reads its children at index 1, so the
        // checked drop is the second child and the first child is not examined.
        JsonObject ore = entries(read(MOD + "loot_tables/blocks/tanzanite_ore.json")).get(0).getAsJsonObject();
        JsonObject drop = ore.getAsJsonArray("children").get(1).getAsJsonObject();
        assertEquals("refurbishedimensions:tanzanite", str(drop, "name"));
        assertEquals("minecraft:ore_drops", str(drop.getAsJsonArray("functions").get(0).getAsJsonObject(), "formula"));
        JsonObject table = read(MOD + "loot_tables/blocks/chorus_door.json");
        JsonObject pool = table.getAsJsonArray("pools").get(0).getAsJsonObject();
        assertEquals(1, table.getAsJsonArray("pools").size());
        // Read as a double, so a rolls value written as 1 or as 1.0 both pass.
        assertEquals(1.0, pool.get("rolls").getAsDouble());
        JsonArray entries = entries(table);
        assertEquals(1, entries.size());
        assertEquals("refurbishedimensions:chorus_door", str(entries.get(0).getAsJsonObject(), "name"));
        // With no functions array, the single entry yields the door itself, unchanged.
        assertFalse(entries.get(0).getAsJsonObject().has("functions"));
        // Only the presence of the hanging sign table is checked, not its contents.
        assertTrue(Files.exists(out.resolve(MOD + "loot_tables/blocks/chorus_wall_hanging_sign.json")));
    }

    @Test
    void blockStatesAndModelsIncludeArmorTrimOverrides() {
        String models = "assets/refurbishedimensions/models/";
        JsonArray overrides = read(models + "item/enderite_helmet.json").getAsJsonArray("overrides");
        assertEquals(10, overrides.size());
        for (int i = 0; i < 10; i++) {
            JsonObject o = overrides.get(i).getAsJsonObject();
            // Override i must carry (i + 1) / 10, so index 0 has 0.1 and index 9 has 1.0; the 1e-6
            // tolerance absorbs floating-point rounding.
            assertEquals((i + 1) / 10.0, o.getAsJsonObject("predicate").get("minecraft:trim_type").getAsDouble(), 1e-6);
            String model = str(o, "model");
            // Model ids look like namespace:path; cutting up to the colon turns
            // refurbishedimensions:item/x into item/x, which is then found under the models
            // folder.
            JsonObject trim = read(models + model.substring(model.indexOf(':') + 1) + ".json");
            assertTrue(str(trim.getAsJsonObject("textures"), "layer1").startsWith("minecraft:trims/items/helmet_trim_"));
        }
        JsonObject state = read("assets/refurbishedimensions/blockstates/tanzanite_ore.json");
        // A block with no properties has its one variant stored under the empty key.
        assertEquals("refurbishedimensions:block/tanzanite_ore", str(state.getAsJsonObject("variants").getAsJsonObject(""), "model"));
        assertEquals("minecraft:block/cube_all", str(read(models + "block/tanzanite_ore.json"), "parent"));
        assertEquals("refurbishedimensions:block/tanzanite_ore", str(read(models + "item/tanzanite_ore.json"), "parent"));
    }

    @Test
    void tagsListMineableBlocksArmorAndSpawnBiomes() {
        // Comparing lists makes the order of the values part of the check, not just which ones are
        // present.
        assertEquals(List.of("refurbishedimensions:tanzanite_block", "refurbishedimensions:tanzanite_ore",
                "refurbishedimensions:enderite_block", "refurbishedimensions:old_remnant"),
                strings(read("data/minecraft/tags/blocks/mineable/pickaxe.json").getAsJsonArray("values")));
        assertEquals(4, read("data/minecraft/tags/items/trimmable_armor.json").getAsJsonArray("values").size());
        assertTrue(strings(read(MOD + "tags/worldgen/biome/enderbrute_spawn_biomes.json").getAsJsonArray("values"))
                .contains("minecraft:the_end"));
    }

    @Test
    void lootModifiersNameTableChanceAndAll29() {
        JsonObject lightning = read(MOD + "loot_modifiers/lightning_desert.json");
        JsonArray conditions = lightning.getAsJsonArray("conditions");
        assertEquals("minecraft:chests/desert_pyramid", str(conditions.get(0).getAsJsonObject(), "loot_table_id"));
        // The second condition is a random chance of 0.1; the first names the chest table the
        // modifier applies to.
        assertEquals(0.1, conditions.get(1).getAsJsonObject().get("chance").getAsDouble(), 1e-6);
        assertEquals("refurbishedimensions:spell_paper", str(lightning, "item"));
        assertEquals("lightning", str(lightning.getAsJsonObject("tag"), "spell_type"));
        List<String> all = strings(read("data/forge/loot_modifiers/global_loot_modifiers.json").getAsJsonArray("entries"));
        assertEquals(29, all.size());
        // A set built from the 29 ids still holding 29 shows that no id is listed twice.
        assertEquals(29, Set.copyOf(all).size());
        for (String id : all) {
            // The file name is the part of each id after the colon, and the id is passed as the
            // failure message so a missing file names itself.
            assertTrue(Files.exists(out.resolve(MOD + "loot_modifiers/" + id.substring(id.indexOf(':') + 1) + ".json")), id);
        }
    }

    @Test
    void worldgenPlacesOresAndAddsEnderbruteSpawns() {
        JsonObject spawns = read(MOD + "forge/biome_modifier/add_enderbrute_spawn.json");
        assertEquals("forge:add_spawns", str(spawns, "type"));
        JsonObject spawner = spawns.getAsJsonObject("spawners");
        assertEquals("refurbishedimensions:enderbrute", str(spawner, "type"));
        assertEquals(150, spawner.get("weight").getAsInt());
        assertEquals(1, spawner.get("minCount").getAsInt());
        assertEquals(4, spawner.get("maxCount").getAsInt());
        assertEquals("refurbishedimensions:tanzanite_ore_placed",
                str(read(MOD + "forge/biome_modifier/add_tanzanite_ore.json"), "features"));
        JsonObject placed = read(MOD + "worldgen/placed_feature/tanzanite_ore_placed.json");
        assertEquals("refurbishedimensions:tanzanite_ore", str(placed, "feature"));
        assertEquals(8, placed.getAsJsonArray("placement").get(0).getAsJsonObject().get("count").getAsInt());
        JsonObject ore = read(MOD + "worldgen/configured_feature/tanzanite_ore.json").getAsJsonObject("config");
        assertEquals(9, ore.get("size").getAsInt());
    }

    @Test
    void knownBlockWithoutTableStopsGeneration(@TempDir Path dir) {
        // A fresh provider writing to this test's own directory, with no required tables and one
        // block sub-provider, keeps the shared output from the class setup untouched.
        LootTableProvider provider = new LootTableProvider(new PackOutput(dir), Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(OreOnlyTables::new, LootContextParamSets.BLOCK)));
        // assertThrows only passes if the IllegalStateException comes out of the run call itself.
        Exception e = assertThrows(IllegalStateException.class, () -> provider.run(CachedOutput.NO_CACHE));
        // The message must name the block that is known but has no table.
        assertTrue(e.getMessage().contains("refurbishedimensions:tanzanite_block"), e.getMessage());
        // Even the ore, which does get a table, must not be written, so the failure happens before
        // any file is produced.
        assertFalse(Files.exists(dir.resolve(MOD + "loot_tables/blocks/tanzanite_ore.json")));
    }

    /**
     * The generation hook below names only the ore, while getKnownBlocks lists the ore and the
     * block, which is the mismatch the test relies on.
     */
    static class OreOnlyTables extends BlockLootSubProvider {
        OreOnlyTables() {
            super(Set.of(), FeatureFlags.f_244280_.m_247355_());
        }

        @Override
        protected void m_245660_() {
            m_245724_(ModBlocks.TANZANITE_ORE.get());
        }

        @Override
        protected Iterable<Block> getKnownBlocks() {
            return List.of(ModBlocks.TANZANITE_ORE.get(), ModBlocks.TANZANITE_BLOCK.get());
        }
    }

    /**
     * Reads a path relative to out; an IOException, such as a missing file, becomes an
     * AssertionError naming the path, so the test fails with that path in its message.
     */
    private static JsonObject read(String rel) {
        try {
            return JsonParser.parseString(Files.readString(out.resolve(rel))).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError("not generated: " + rel, e);
        }
    }

    /**
     * Looks only at the first pool; any further pools in a table are ignored.
     */
    private static JsonArray entries(JsonObject table) {
        return table.getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries");
    }

    /**
     * Gson returns null for an absent key, so a missing key ends in a NullPointerException rather
     * than a message.
     */
    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    /**
     * Keeps the array's order, so callers can compare the result against List.of with order
     * mattering.
     */
    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsString());
        }
        return list;
    }
}
