// Stand-in for Minecraft's net.minecraft.data.loot.BlockLootSubProvider: plain state, no simulation.
package net.minecraft.data.loot;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    protected final Set<Item> explosionResistant;
    protected final FeatureFlagSet enabledFeatures;
    protected final Map<ResourceLocation, LootTable.Builder> map = new LinkedHashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        this.explosionResistant = explosionResistant;
        this.enabledFeatures = enabledFeatures;
    }

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() {
        return ForgeRegistries.BLOCKS.getValues();
    }

    // Every known block must have been given a table, and no table may be left for a block that is not known.
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        Set<ResourceLocation> done = new HashSet<>();
        for (Block block : getKnownBlocks()) {
            // The id here always comes from the block's registry name, and every known block needs
            // a table; Minecraft asks the block for its loot table, skips blocks that have none
            // (such as air) and skips blocks not enabled in enabledFeatures.
            ResourceLocation id = lootTableId(block);
            if (done.add(id)) {
                LootTable.Builder builder = map.remove(id);
                if (builder == null) {
                    throw new IllegalStateException(String.format("Missing loottable '%s' for '%s'", id, ForgeRegistries.BLOCKS.getKey(block)));
                }
                output.accept(id, builder);
            }
        }
        if (!map.isEmpty()) throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
    }

    private static ResourceLocation lootTableId(Block block) {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
        return new ResourceLocation(key.getNamespace(), "blocks/" + key.getPath());
    }

    protected void m_247577_(Block block, LootTable.Builder builder) {
        map.put(lootTableId(block), builder);
    }

    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) {
        m_247577_(block, factory.apply(block));
    }

    protected void m_245724_(Block block) {
        m_247577_(block, m_247033_(block));
    }

    public LootTable.Builder m_247033_(ItemLike item) {
        return LootTable.lootTable().withPool(explosionCondition(item, pool(itemEntry(item))));
    }

    protected LootTable.Builder m_247233_(Block block) {
        JsonObject setCount = json("function", "minecraft:set_count");
        setCount.addProperty("count", 2.0f);
        setCount.addProperty("add", false);
        setCount.add("conditions", list(stateCondition(block, "type", "double")));
        JsonObject entry = itemEntry(block);
        entry.add("functions", list(setCount, json("function", "minecraft:explosion_decay")));
        return LootTable.lootTable().withPool(pool(entry));
    }

    protected LootTable.Builder m_247398_(Block block) {
        JsonObject entry = itemEntry(block);
        entry.add("conditions", list(stateCondition(block, "half", "lower")));
        return LootTable.lootTable().withPool(explosionCondition(block, pool(entry)));
    }

    // Silk touch drops the ore block itself; otherwise the item, multiplied by fortune and thinned by explosions.
    protected LootTable.Builder m_246109_(Block block, Item item) {
        JsonObject silk = itemEntry(block);
        JsonObject level = new JsonObject();
        level.addProperty("min", 1);
        JsonObject enchantment = json("enchantment", "minecraft:silk_touch");
        enchantment.add("levels", level);
        JsonObject predicate = new JsonObject();
        predicate.add("enchantments", list(enchantment));
        JsonObject matchTool = json("condition", "minecraft:match_tool");
        matchTool.add("predicate", predicate);
        silk.add("conditions", list(matchTool));
        JsonObject bonus = json("function", "minecraft:apply_bonus");
        bonus.addProperty("enchantment", "minecraft:fortune");
        bonus.addProperty("formula", "minecraft:ore_drops");
        JsonObject drop = itemEntry(item);
        drop.add("functions", list(bonus, json("function", "minecraft:explosion_decay")));
        JsonObject alternatives = json("type", "minecraft:alternatives");
        alternatives.add("children", list(silk, drop));
        return LootTable.lootTable().withPool(pool(alternatives));
    }

    private JsonObject explosionCondition(ItemLike item, JsonObject pool) {
        if (!explosionResistant.contains(item.m_5456_())) pool.add("conditions", list(json("condition", "minecraft:survives_explosion")));
        return pool;
    }

    private static JsonObject pool(JsonObject entry) {
        JsonObject pool = new JsonObject();
        pool.addProperty("rolls", 1.0f);
        pool.addProperty("bonus_rolls", 0.0f);
        pool.add("entries", list(entry));
        return pool;
    }

    private static JsonObject itemEntry(ItemLike item) {
        JsonObject entry = json("type", "minecraft:item");
        entry.addProperty("name", ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString());
        return entry;
    }

    private static JsonObject stateCondition(Block block, String property, String value) {
        JsonObject condition = json("condition", "minecraft:block_state_property");
        condition.addProperty("block", ForgeRegistries.BLOCKS.getKey(block).toString());
        condition.add("properties", json(property, value));
        return condition;
    }

    private static JsonObject json(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static JsonArray list(JsonElement... elements) {
        JsonArray a = new JsonArray();
        for (JsonElement e : elements) a.add(e);
        return a;
    }
}
