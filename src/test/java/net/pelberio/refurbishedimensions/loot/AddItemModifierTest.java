/*
 * Checks the loot modifiers the mod generates. ModGlobalLootModifiersProvider runs with a sink
 * that stores each output file as parsed JSON, and every entry listed in Forge's
 * global_loot_modifiers.json is decoded with IGlobalLootModifier.DIRECT_CODEC. roll names a chest
 * table in a LootContext and feeds a one-item list through every modifier in list order. Its
 * RandomSource is pinned to one float, so chance checks come out the same on every run.
 * modifiers() builds both files and the list once and shares them across tests, so any code
 * reading files must call it first.
 */
package net.pelberio.refurbishedimensions.loot;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.data.PackOutput;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.pelberio.refurbishedimensions.datagen.ModGlobalLootModifiersProvider;
import org.junit.jupiter.api.Test;

class AddItemModifierTest {
    // Runs the provider as data generation does, then loads its files as the game does.
    private static Map<String, JsonObject> files;
    private static List<IGlobalLootModifier> modifiers;

    /**
     * synchronized so that tests running in parallel generate and decode only once; the null check
     * makes later calls reuse the cached list.
     */
    private static synchronized List<IGlobalLootModifier> modifiers() {
        if (modifiers == null) {
            StandInLoader.boot();
            Path root = Path.of("gen");
            files = new LinkedHashMap<>();
            // Keys drop the gen root and use forward slashes, so the lookups below match on any
            // OS.
            new ModGlobalLootModifiersProvider(new PackOutput(root)).run((path, data) ->
                    files.put(root.relativize(path).toString().replace('\\', '/'), JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject()));
            modifiers = new ArrayList<>();
            // Only ids listed here are decoded, in this order; a file the provider writes but does
            // not list is never loaded.
            for (var entry : files.get("data/forge/loot_modifiers/global_loot_modifiers.json").getAsJsonArray("entries")) {
                ResourceLocation id = new ResourceLocation(entry.getAsString());
                JsonObject json = files.get("data/" + id.getNamespace() + "/loot_modifiers/" + id.getPath() + ".json");
                // getOrThrow(false, ...) throws on a decode error, so a malformed file fails the
                // test here instead of being skipped.
                modifiers.add(IGlobalLootModifier.DIRECT_CODEC.parse(JsonOps.INSTANCE, json).getOrThrow(false, e -> {}));
            }
        }
        return modifiers;
    }

    /**
     * Every int draw gives 0, float and double draws give f, and the Gaussian gives 0; the rolls
     * at 0f and 1f show that chance checks pass at 0 and fail at 1.
     */
    private static RandomSource fixed(float f) {
        return new RandomSource() {
            public int m_188503_(int bound) { return 0; }
            public float m_188501_() { return f; }
            public double m_188500_() { return f; }
            public double m_188583_() { return 0; }
        };
    }

    private static List<ItemStack> roll(String table, float random) {
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        // The starting stack is the minecraft:paper that leads every expected list, so added items
        // begin at index 1.
        loot.add(new ItemStack(Items.f_42516_));
        LootContext context = new LootContext(new ResourceLocation("minecraft", table), fixed(random));
        for (IGlobalLootModifier m : modifiers()) {
            // Each modifier gets the previous one's output, so added items come out in list order.
            loot = m.apply(loot, context);
        }
        return loot;
    }

    private static List<String> ids(List<ItemStack> loot) {
        return loot.stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).toString()).toList();
    }

    @Test
    void chestRollsGainWhatTheProviderListsForTheirTable() {
        assertEquals(29, modifiers().size());
        List<ItemStack> desert = roll("chests/desert_pyramid", 0f);
        assertEquals(List.of("minecraft:paper", "refurbishedimensions:spell_paper", "refurbishedimensions:spell_paper",
                "minecraft:written_book", "minecraft:enchanted_book"), ids(desert));
        // The two spell papers carry different spell_type values, and each has a translated key
        // set to false.
        assertEquals("lightning", desert.get(1).m_41783_().m_128461_("spell_type"));
        assertEquals("switch", desert.get(2).m_41783_().m_128461_("spell_type"));
        for (ItemStack paper : desert.subList(1, 3)) {
            assertTrue(paper.m_41783_().m_128441_("translated") && !paper.m_41783_().m_128471_("translated"));
        }
        assertEquals("Arcane Script (SGA)", desert.get(3).m_41783_().m_128461_("title"));
        // Type 8 is NBT's string tag type; the first page must use the minecraft:alt font.
        assertTrue(desert.get(3).m_41783_().m_128437_("pages", 8).m_128778_(0).contains("\"font\":\"minecraft:alt\""));
        // Type 10 selects compound entries; the book stores consistency at level 1.
        CompoundTag ench = desert.get(4).m_41783_().m_128437_("StoredEnchantments", 10).getCompound(0);
        assertEquals("refurbishedimensions:consistency", ench.m_128461_("id"));
        assertEquals(1, ench.m_128451_("lvl"));
        // each stack carries its own copy of the modifier's tag
        desert.get(1).m_41783_().m_128359_("spell_type", "changed");
        assertEquals("lightning", roll("chests/desert_pyramid", 0f).get(1).m_41783_().m_128461_("spell_type"));

        // consistency_jungle adds an enchanted book that stores the consistency enchantment
        List<ItemStack> jungle = roll("chests/jungle_temple", 0f);
        assertEquals("minecraft:enchanted_book", ids(jungle).get(3));
        assertEquals("refurbishedimensions:consistency", jungle.get(3).m_41783_().m_128437_("StoredEnchantments", 10).getCompound(0).m_128461_("id"));

        List<ItemStack> igloo = roll("chests/igloo_chest", 0f);
        assertEquals(List.of("minecraft:paper", "refurbishedimensions:spell_paper"), ids(igloo));
        assertEquals("freeze", igloo.get(1).m_41783_().m_128461_("spell_type"));

        // At 1f no chance roll passes, so only the starting paper remains; simple_dungeon gains
        // nothing even at 0f.
        assertEquals(List.of("minecraft:paper"), ids(roll("chests/desert_pyramid", 1f)));
        assertEquals(List.of("minecraft:paper"), ids(roll("chests/simple_dungeon", 0f)));
    }

    @Test
    void templateEntryWithNullTagAddsAPlainTemplate() {
        modifiers();
        // The template's JSON has no tag key, and the stack it adds has a null tag.
        assertFalse(files.get("data/refurbishedimensions/loot_modifiers/enderite_upgrade_smithing_template_from_end_city_treasure.json").has("tag"));
        // 0.2 adds the template and 0.3 does not, so its chance sits between those two rolls.
        List<ItemStack> loot = roll("chests/end_city_treasure", 0.2f);
        assertEquals(List.of("minecraft:paper", "refurbishedimensions:enderite_upgrade_smithing_template"), ids(loot));
        assertNull(loot.get(1).m_41783_());
        assertEquals(1, ids(roll("chests/end_city_treasure", 0.3f)).size());
    }
}
