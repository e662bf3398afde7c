/*
 * Boots the mod and checks what it registered: the count of entries in the mod's namespace for
 * each registry, that each non-sign block has a matching BlockItem, that the loot modifier entry
 * is the shared codec, that every RegistryObject found by scanning compiled classes resolves, and
 * a new Enderbrute's starting values. The second test reads each creative tab's display items in
 * order, including the spell papers' NBT.
 */
package net.pelberio.refurbishedimensions;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryManager;
import net.minecraftforge.registries.RegistryObject;
import net.pelberio.refurbishedimensions.entity.ModEntities;
import net.pelberio.refurbishedimensions.entity.custom.EnderbruteEntity;
import net.pelberio.refurbishedimensions.item.ModCreativeModTabs;
import net.pelberio.refurbishedimensions.loot.AddItemModifier;
import net.pelberio.refurbishedimensions.loot.ModLootModifiers;
import org.junit.jupiter.api.Test;

class BootTest {
    private static final String MOD = "refurbishedimensions";

    // Every static RegistryObject and every entry of every static DeferredRegister in the mod's classes.
    private static List<RegistryObject<?>> registryObjects() throws Exception {
        // The walk below treats this location as a directory of .class files, so the tests must
        // run against a classes folder.
        Path root = Path.of(RefurbishedDimensions.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<RegistryObject<?>> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root.resolve("net/pelberio/refurbishedimensions"))) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                // Turns a relative path into a class name, e.g.
                // net/pelberio/refurbishedimensions/loot/ModLootModifiers.class into
                // net.pelberio.refurbishedimensions.loot.ModLootModifiers. Backslashes become
                // slashes first so Windows paths work, and nested classes keep their $ form.
                String name = root.relativize(f).toString().replace('\\', '/').replace('/', '.').replace(".class", "");
                // Loading with initialize set to false skips static initialisers here; the first
                // field.get on the class runs them.
                for (Field field : Class.forName(name, false, BootTest.class.getClassLoader()).getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) continue;
                    field.setAccessible(true);
                    if (RegistryObject.class.isAssignableFrom(field.getType())) found.add((RegistryObject<?>) field.get(null));
                    // A register's entries are added even when a static RegistryObject field
                    // already holds one of them, so such objects appear twice in the list.
                    if (DeferredRegister.class.isAssignableFrom(field.getType())) found.addAll(((DeferredRegister<?>) field.get(null)).getEntries());
                }
            }
        }
        return found;
    }

    @Test
    void bootFillsEveryRegistry() throws Exception {
        // StandInWorld.level(), used later in this test, can boot again from its static block, so
        // this test relies on a repeated boot leaving the registries unchanged.
        StandInLoader.boot();
        Map<String, Integer> counts = new TreeMap<>();
        for (ForgeRegistry<?> r : RegistryManager.ACTIVE.getRegistries()) {
            long n = r.getKeys().stream().filter(k -> k.getNamespace().equals(MOD)).count();
            // Registries with no mod entries are left out, and the map is keyed by short names
            // such as item. A registry gained or lost therefore fails the comparison below.
            if (n > 0) counts.put(r.getRegistryName().m_135815_(), (int) n);
        }
        assertEquals(Map.of("item", 57, "block", 20, "block_entity_type", 2, "entity_type", 5, "mob_effect", 9, "potion", 1,
                "enchantment", 3, "creative_mode_tab", 4, "global_loot_modifier_serializers", 1), counts);
        // Ids containing sign are skipped. Each of the other 16 of the 20 blocks must have an item
        // of the same id that is a BlockItem for that very block object.
        List<ResourceLocation> plain = ForgeRegistries.BLOCKS.getKeys().stream()
                .filter(id -> id.getNamespace().equals(MOD) && !id.m_135815_().contains("sign")).toList();
        assertEquals(16, plain.size());
        for (ResourceLocation id : plain) assertSame(ForgeRegistries.BLOCKS.getValue(id), ((BlockItem) ForgeRegistries.ITEMS.getValue(id)).getBlock());
        assertSame(AddItemModifier.CODEC, ModLootModifiers.ADD_ITEM.get());

        List<RegistryObject<?>> objects = registryObjects();
        // The sum is the expected size of the scanned list, so a new static RegistryObject or
        // register entry changes it. Each assertNotNull message names the failing id.
        assertEquals(86 + 102, objects.size());
        for (RegistryObject<?> ro : objects) assertNotNull(ro.get(), ro.getId().toString());

        // The entity is made from the registered type in a fresh level, so the checked values of
        // 100, 100 and 15.0 are the ones it starts with.
        EnderbruteEntity brute = ModEntities.ENDERBRUTE.get().m_20615_(StandInWorld.level());
        assertEquals(100f, brute.m_21233_());
        assertEquals(100f, brute.m_21223_());
        assertEquals(15.0, brute.getAttributeValue(Attributes.f_22281_));
    }

    /**
     * Maps each display stack to the name part of its item id, ignoring any NBT on the stack.
     */
    private static List<String> entries(RegistryObject<CreativeModeTab> tab) {
        return tab.get().getDisplayItems().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).toList();
    }

    @Test
    void creativeTabsListTheirEntriesInOrder() {
        StandInLoader.boot();
        // The full order is compared, so adding, dropping or moving an item in the tab fails the
        // check.
        assertEquals(List.of("enderite", "enderite_scrap", "enderite_block", "old_remnant", "enderite_upgrade_smithing_template",
                "enderite_sword", "enderite_pickaxe", "enderite_axe", "enderite_shovel", "enderite_hoe", "enderite_helmet",
                "enderite_chestplate", "enderite_leggings", "enderite_boots", "tanzanite", "tanzanite_ore", "tanzanite_block",
                "chorus_planks", "chorus_stairs", "chorus_slab", "chorus_button", "chorus_pressure_plate", "chorus_fence",
                "chorus_fence_gate", "chorus_door", "chorus_trapdoor", "chorus_sign", "chorus_hanging_sign", "chorus_boat",
                "chorus_chest_boat", "chrous_encased_ender_pearl", "enderbrute_muscle", "enderbrute_spawn_egg", "endmud",
                "shulker_staff", "dragon_staff", "teleportation_staff"), entries(ModCreativeModTabs.REFURBISHED_END_TAB));
        assertEquals(List.of("ghast_staff", "wither_staff"), entries(ModCreativeModTabs.REFURBISHED_NETHER_TAB));
        assertEquals(List.of("redstone_core", "transferring_hilt", "absorbing_blade", "shock_absorber"),
                entries(ModCreativeModTabs.REFURBISHED_OVERWORLD_TAB));
        assertEquals("enderite", ForgeRegistries.ITEMS.getKey(ModCreativeModTabs.REFURBISHED_END_TAB.get().getIconItem().m_41720_()).m_135815_());

        List<ItemStack> spells = ModCreativeModTabs.SPELL_TAB.get().getDisplayItems();
        assertEquals(List.of("magic_paper", "spell_book"), entries(ModCreativeModTabs.SPELL_TAB).subList(0, 2));
        List<String> types = new ArrayList<>();
        // Stacks after the first two are read as spell papers.
        for (ItemStack paper : spells.subList(2, spells.size())) {
            String id = ForgeRegistries.ITEMS.getKey(paper.m_41720_()).m_135815_();
            // The label is the item id with spell_paper removed, plus the spell_type string. For
            // an item named spell_paper only the tag value remains, e.g. lightning.
            types.add(id.replace("spell_paper", "") + paper.m_41783_().m_128461_("spell_type"));
            assertTrue(paper.m_41783_().m_128441_("translated") && !paper.m_41783_().m_128471_("translated"));
        }
        assertEquals(List.of("lightning", "switch", "fangs", "vexing", "wall", "thiefing", "freeze", "target", "ignore",
                "cursed_adaptation", "cursed_impervious", "cursed_paralization"), types);
        assertEquals("Refurbished Dimensions Spells", ModCreativeModTabs.SPELL_TAB.get().getDisplayName().getString());
    }
}
