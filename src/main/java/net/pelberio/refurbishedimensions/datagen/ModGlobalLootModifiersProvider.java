/*
 * Generates the mod's global loot modifier data, which injects extra items into vanilla chest loot
 * tables. The start method registers each entry by name with the same shape: an AddItemModifier
 * whose conditions match one minecraft-namespace chest table id and pass a random chance roll,
 * plus an item and an optional tag. The private helpers only build those pieces. addSpellLoot
 * packs the repeated spell-paper case, and the book helpers build fresh tags for guide books and
 * single-enchantment books. Nothing is stored between calls, so the helpers can be called in any
 * order.
 */
package net.pelberio.refurbishedimensions.datagen;

import net.pelberio.refurbishedimensions.item.ModItems;
import net.pelberio.refurbishedimensions.loot.AddItemModifier;
import net.minecraft.data.PackOutput;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraftforge.common.data.GlobalLootModifierProvider;
import net.minecraftforge.common.loot.LootTableIdCondition;

public class ModGlobalLootModifiersProvider extends GlobalLootModifierProvider {
    public ModGlobalLootModifiersProvider(PackOutput output) {
        // The second argument is the mod namespace that the generated modifier entries are written
        // under.
        super(output, "refurbishedimensions");
    }
    /**
     * Builds a new tag for each call, so no two modifiers share one instance. The tag carries the
     * spell_type string given by the caller and a translated flag that is always false.
     */
    private CompoundTag createSpellTag(String spellType) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("spell_type", spellType);
        tag.m_128379_("translated", false); // Always generate untranslated spells
        return tag;
    }
    /**
     * Shorthand for a modifier that fires only when the loot table id is minecraft:<vanillaTable>
     * and the chance roll passes. For example, ("lightning_desert", "chests/desert_pyramid", 0.1f,
     * paper, "lightning") gives a 10% roll on desert pyramid chests to add paper tagged with
     * spell_type lightning. entryName must differ for every call.
     */
    private void addSpellLoot(String entryName, String vanillaTable, float chance, Item spellItem, String spellType) {
        add(entryName, new AddItemModifier(
                new LootItemCondition[]{
                        new LootTableIdCondition.Builder(new ResourceLocation("minecraft", vanillaTable)).m_6409_(),
                        LootItemRandomChanceCondition.m_81927_(chance).m_6409_()
                },
                spellItem,
                createSpellTag(spellType)
        ));
    }
    /**
     * Builds a two-page book tag with a title, an author and a resolved flag. Each page is a JSON
     * text component string that sets its font to minecraft:alt, so the whole text, including the
     * alphabet line, is drawn in that font.
     */
    private CompoundTag getArcaneBookTag() {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("title", "Arcane Script (SGA)");
        tag.m_128359_("author", "Ancient Builder");
        tag.m_128379_("resolved", true);

        ListTag pages = new ListTag();
        pages.add(StringTag.m_129297_(
                "{\"text\":\"Lesson one: The Alphabet\\n\\nHello young student. To pass your time at home, you must learn our language alphabet.\\n\\na b c d e f g h i j k l m n o p q r s t u v w x y z\",\"font\":\"minecraft:alt\"}"
        ));
        pages.add(StringTag.m_129297_(
                "{\"text\":\"You can use this as a translation sheet for our spell papers.\\n\\nYou also must know to not use cursed spell papers by accident, because it will burn your spell book and you might injure yourself.\",\"font\":\"minecraft:alt\"}"
        ));

        tag.m_128365_("pages", pages);
        return tag;
    }
    /**
     * Same title, author, flag and page text as the arcane book, except that the pages use the
     * unnamespaced font id illageralt. A ResourceLocation without a namespace resolves under
     * minecraft.
     */
    private CompoundTag getIllagerAltBookTag() {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("title", "Illager Script");
        tag.m_128359_("author", "Ancient Builder");
        tag.m_128379_("resolved", true);

        ListTag pages = new ListTag();
        pages.add(StringTag.m_129297_(
                "{\"text\":\"Lesson one: The Alphabet\\n\\nHello young student. To pass your time at home, you must learn our language alphabet.\\n\\na b c d e f g h i j k l m n o p q r s t u v w x y z\",\"font\":\"illageralt\"}"
        ));
        pages.add(StringTag.m_129297_(
                "{\"text\":\"You can use this as a translation sheet for our spell papers.\\n\\nYou also must know to not use cursed spell papers by accident, because it will burn your spell book and you might injure yourself.\",\"font\":\"illageralt\"}"
        ));

        tag.m_128365_("pages", pages);
        return tag;
    }

    /**
     * Builds a StoredEnchantments list holding one compound with the enchantment id and level 1.
     * The level is cast to short so it is written as a short value, not an int.
     */
    private CompoundTag getConsistencyBookTag() {
        CompoundTag tag = new CompoundTag();
        ListTag enchantments = new ListTag();
        CompoundTag ench = new CompoundTag();
        ench.m_128359_("id", "refurbishedimensions:consistency");
        ench.m_128376_("lvl", (short) 1);
        enchantments.add(ench);
        tag.m_128365_("StoredEnchantments", enchantments);
        return tag;
    }
    /**
     * Same layout as the consistency book, with only the enchantment id changed to augment.
     */
    private CompoundTag getAugmentBookTag() {
        CompoundTag tag = new CompoundTag();
        ListTag enchantments = new ListTag();
        CompoundTag ench = new CompoundTag();
        ench.m_128359_("id", "refurbishedimensions:augment");
        ench.m_128376_("lvl", (short) 1);
        enchantments.add(ench);
        tag.m_128365_("StoredEnchantments", enchantments);
        return tag;
    }
    /**
     * Same layout again, with the soul_stealer enchantment id at level 1.
     */
    private CompoundTag getSoulStealerBookTag() {
        CompoundTag tag = new CompoundTag();
        ListTag enchantments = new ListTag();
        CompoundTag ench = new CompoundTag();
        ench.m_128359_("id", "refurbishedimensions:soul_stealer");
        ench.m_128376_("lvl", (short) 1);
        enchantments.add(ench);
        tag.m_128365_("StoredEnchantments", enchantments);
        return tag;
    }


    @Override
    protected void start() {
        // The only entry that passes null instead of a tag, so the template is added with no extra
        // data on a 25% roll in end city treasure chests.
        add("enderite_upgrade_smithing_template_from_end_city_treasure",
                new AddItemModifier(
                        new LootItemCondition[] {
                                new LootTableIdCondition.Builder(new ResourceLocation("minecraft", "chests/end_city_treasure")).m_6409_(),
                                LootItemRandomChanceCondition.m_81927_(0.25f).m_6409_() // 25% chance
                        },
                        ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get(),
                        null
                ));

        // Desert Pyramid spells
        addSpellLoot("lightning_desert", "chests/desert_pyramid", 0.1f, ModItems.SPELL_PAPER.get(), "lightning");
        // The two desert entries share one table but roll separately, each at 10%, so a chest can
        // get neither, one or both papers.
        addSpellLoot("switch_desert", "chests/desert_pyramid", 0.1f, ModItems.SPELL_PAPER.get(), "switch");

        // Jungle Temple spells
        addSpellLoot("ignore_jungle", "chests/jungle_temple", 0.1f, ModItems.SPELL_PAPER.get(), "ignore");
        addSpellLoot("wall_jungle", "chests/jungle_temple", 0.1f, ModItems.SPELL_PAPER.get(), "wall");

        // Pillager Outpost spells
        addSpellLoot("vexing_outpost", "chests/pillager_outpost", 0.1f, ModItems.SPELL_PAPER.get(), "vexing");
        addSpellLoot("fangs_outpost", "chests/pillager_outpost", 0.1f, ModItems.SPELL_PAPER.get(), "fangs");

        // Woodland Mansion spells
        addSpellLoot("vexing_mansion", "chests/woodland_mansion", 0.1f, ModItems.SPELL_PAPER.get(), "vexing");
        // Vexing and fangs appear for both outposts and mansions under different entry names, one
        // per table, because every entry name must be distinct.
        addSpellLoot("fangs_mansion", "chests/woodland_mansion", 0.1f, ModItems.SPELL_PAPER.get(), "fangs");

        // Igloo
        addSpellLoot("freeze_igloo", "chests/igloo_chest", 0.1f, ModItems.SPELL_PAPER.get(), "freeze");

        // Abandoned Mineshaft
        addSpellLoot("thiefing_mineshaft", "chests/abandoned_mineshaft", 0.1f, ModItems.SPELL_PAPER.get(), "thiefing");
        addSpellLoot("target_mineshaft", "chests/abandoned_mineshaft", 0.1f, ModItems.SPELL_PAPER.get(), "target");

        // Ancient Cities
        addSpellLoot("adaptation_ancient", "chests/ancient_city", 0.1f, ModItems.CURSED_SPELL_PAPER.get(), "adaptation");
        // Ancient city entries are the only ones that add CURSED_SPELL_PAPER instead of
        // SPELL_PAPER.
        addSpellLoot("paralization_ancient", "chests/ancient_city", 0.1f, ModItems.CURSED_SPELL_PAPER.get(), "paralization");
        addSpellLoot("impervious_ancient", "chests/ancient_city", 0.1f, ModItems.CURSED_SPELL_PAPER.get(), "impervious");

        // Consistency: jungle temple
        add("consistency_jungle", new AddItemModifier(
                new LootItemCondition[] {
                        new LootTableIdCondition.Builder(new ResourceLocation("minecraft", "chests/jungle_temple")).m_6409_(),
                        LootItemRandomChanceCondition.m_81927_(0.5f).m_6409_()
                },
                Items.f_42690_, getConsistencyBookTag()
        ));

        // Desert: pyramid
        add("arcane_guide_book_desert", new AddItemModifier(
                new LootItemCondition[] {
                        new LootTableIdCondition.Builder(new ResourceLocation("minecraft", "chests/desert_pyramid")).m_6409_(),
                        LootItemRandomChanceCondition.m_81927_(0.5f).m_6409_()
                },
                Items.f_42615_, getArcaneBookTag()
        ));

        // Jungle: temple
        add("arcane_guide_book_jungle", new AddItemModifier(
                new LootItemCondition[] {
                        new LootTableIdCondition.Builder(new ResourceLocation("minecraft", "chests/jungle_temple")).m_6409_(),
                        LootItemRandomChanceCondition.m_81927_(0.5f).m_6409_()
                },
                Items.f_42615_, getArcaneBookTag()
        ));

        // Illager: pillager outposts
        add("illager_guide_book_outpost", new AddItemModifier(
                new LootItemCondition[] {
                        new LootTableIdCondition.Builder(new ResourceLocation("minecraft", "chests/pillager_outpost")).m_6409_(),
                        LootItemRandomChanceCondition.m_81927_(0.5f).m_6409_()
                },
                Items.f_42615_, getIllagerAltBookTag()
        ));

        // Illager: woodland mansions
        add("illager_guide_book_mansion", new AddItemModifier(
                new LootItemCondition[] {
                        new LootTableIdCondition.Builder(new ResourceLocation("minecraft", "chests/woodland_mansion")).m_6409_(),
                        LootItemRandomChanceCondition.m_81927_(0.5f).m_6409_()
                },
                Items.f_42615_, getIllagerAltBookTag()
        ));

        // Consistency: jungle, desert, ship wreck, abandoned mine shaft
        for (String table : new String[]{
                "chests/jungle_temple",
                "chests/desert_pyramid",
                "chests/shipwreck_treasure",
                "chests/abandoned_mineshaft"}) {
            // The entry name is built from the table path with slashes replaced, so
            // "chests/shipwreck_treasure" becomes
            // consistency_enchanted_book_chests_shipwreck_treasure. This keeps the four loop
            // entries distinct from each other and from consistency_jungle.
            add("consistency_enchanted_book_" + table.replace("/", "_"), new AddItemModifier(
                    new LootItemCondition[] {
                            new LootTableIdCondition.Builder(new ResourceLocation("minecraft", table)).m_6409_(),
                            LootItemRandomChanceCondition.m_81927_(0.15f).m_6409_()
                    },
                    Items.f_42690_, getConsistencyBookTag()
            ));
        }

        // Augment: pillager outposts
        add("augment_enchanted_book_outpost", new AddItemModifier(
                new LootItemCondition[] {
                        new LootTableIdCondition.Builder(new ResourceLocation("minecraft", "chests/pillager_outpost")).m_6409_(),
                        LootItemRandomChanceCondition.m_81927_(0.15f).m_6409_()
                },
                Items.f_42690_, getAugmentBookTag()
        ));

        // Augment: woodland mansions
        add("augment_enchanted_book_mansion", new AddItemModifier(
                new LootItemCondition[] {
                        new LootTableIdCondition.Builder(new ResourceLocation("minecraft", "chests/woodland_mansion")).m_6409_(),
                        LootItemRandomChanceCondition.m_81927_(0.15f).m_6409_()
                },
                Items.f_42690_, getAugmentBookTag()
        ));

        // Soul Stealer: nether fortress, bastion treasure, bastion bridge
        for (String table : new String[]{
                "chests/nether_bridge",
                "chests/bastion_treasure",
                "chests/bastion_bridge" }) {
            // Same naming scheme at a 12% chance. For example, "chests/bastion_bridge" gives
            // soul_stealer_enchanted_book_chests_bastion_bridge.
            add("soul_stealer_enchanted_book_" + table.replace("/", "_"), new AddItemModifier(
                    new LootItemCondition[] {
                            new LootTableIdCondition.Builder(new ResourceLocation("minecraft", table)).m_6409_(),
                            LootItemRandomChanceCondition.m_81927_(0.12f).m_6409_()
                    },
                    Items.f_42690_, getSoulStealerBookTag()
            ));
        }
    }
}
