/*
 * Generates the mod's crafting, cooking and smithing recipe data by building each recipe in turn
 * inside one overriding method and handing every finished recipe to the writer that method
 * receives. Shaped and shapeless recipes are configured inline with builders. Furnace and
 * blast-furnace variants go through two thin wrappers that both delegate to one shared loop, which
 * emits a cooking recipe for each entry in the static ingredient lists. Where a result item is
 * produced by more than one recipe, the extra recipes are saved under explicit names or suffixed
 * ids so the ids do not collide.
 */
package net.pelberio.refurbishedimensions.datagen;

import java.util.List;
import java.util.function.Consumer;

import net.pelberio.refurbishedimensions.block.ModBlocks;
import net.pelberio.refurbishedimensions.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.data.recipes.SmithingTransformRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

/**
 * Apart from what the base provider holds, the only state is the two static ingredient lists.
 * Every recipe built in the overridden method goes to the writer passed into it.
 */
public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {

    /**
     * Source blocks that are smelted or blasted into ENDERITE_SCRAP. With one entry, the shared
     * cooking loop writes exactly one recipe of each cooking type. Each added entry adds one more
     * recipe per type, and its id ends in that entry's name, so the ids stay distinct. The .get()
     * runs once, when the class is initialised, not on each call.
     */
    private static final List<ItemLike> ENDERITE_SCRAP_SMELTABLES = List.of(ModBlocks.OLD_REMNANT.get()
    );

    /**
     * Source blocks for the TANZANITE cooking recipes, used the same way as the scrap list. Both
     * lists are immutable List.of values, so new sources are added here and not at runtime.
     */
    private static final List<ItemLike> TANZANITE_SMELTABLES = List.of(ModBlocks.TANZANITE_ORE.get()
    );
    /**
     * Only forwards the pack output to the base provider; nothing else is set up.
     */
    public ModRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    /**
     * Builds every recipe in sequence, and each builder finishes by passing its result to pWriter.
     * Builders finished with the writer alone get no id from this code; the others are given a
     * ResourceLocation or a string name.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {
        // The blasting call passes half the smelting time of the call below (100 against 200) with
        // the same 2.0 experience, and both calls share the group "enderite_scrap". With
        // OLD_REMNANT as the only source, this yields one blasting and one smelting recipe whose
        // ids differ only in the "_from_blasting" or "_from_smelting" suffix.
        m_245412_(pWriter, ENDERITE_SCRAP_SMELTABLES, RecipeCategory.MISC, ModItems.ENDERITE_SCRAP.get(), 2.0f, 100, "enderite_scrap");
        m_246272_(pWriter, ENDERITE_SCRAP_SMELTABLES, RecipeCategory.MISC, ModItems.ENDERITE_SCRAP.get(), 2.0f, 200, "enderite_scrap");

        // Tanzanite ore follows the same pairing at 0.25 experience, with 50 for blasting against
        // 100 for smelting, grouped under "tanzanite".
        m_245412_(pWriter, TANZANITE_SMELTABLES, RecipeCategory.MISC, ModItems.TANZANITE.get(), 0.25f, 50, "tanzanite");
        m_246272_(pWriter, TANZANITE_SMELTABLES, RecipeCategory.MISC, ModItems.TANZANITE.get(), 0.25f, 100, "tanzanite");

        // Storage-block recipe: three "SSS" rows with 'S' mapped to ENDERITE fill all nine slots.
        // The shapeless recipe further down reverses it, one block back to 9, so the round trip
        // loses no material.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.ENDERITE_BLOCK.get())
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126127_('S', ModItems.ENDERITE.get())
                .m_126132_(m_176602_(ModItems.ENDERITE.get()), m_125977_(ModItems.ENDERITE.get()))
                .m_176498_(pWriter);

        // In the rows "1S1", "2S2", "1S1" every non-space character needs a key, so '1', '2' and
        // 'S' are each defined. The book takes three MAGIC_PAPER down the middle column, four '1'
        // items in the corners and two '2' items at the sides.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.SPELL_BOOK.get())
                .m_126130_("1S1")
                .m_126130_("2S2")
                .m_126130_("1S1")
                .m_126127_('S', ModItems.MAGIC_PAPER.get())
                .m_126127_('2', Items.f_42454_)
                .m_126127_('1', Items.f_42417_)
                .m_126132_(m_176602_(ModItems.MAGIC_PAPER.get()), m_125977_(ModItems.MAGIC_PAPER.get()))
                .m_176498_(pWriter);

        // Plus shape: the spaces in " 2 " leave the corners empty, so the recipe takes one 'S'
        // item in the centre and four '2' items around it. Unlocking is tied to the '2' item.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.MAGIC_PAPER.get())
                .m_126130_(" 2 ")
                .m_126130_("2S2")
                .m_126130_(" 2 ")
                .m_126127_('S', Items.f_42516_)
                .m_126127_('2', Items.f_42534_)
                .m_126132_(m_176602_(Items.f_42534_), m_125977_(Items.f_42534_))
                .m_176498_(pWriter);

        // Same nine-to-one block pattern, here for ANCIENT_INGOT. The next recipe does the same
        // for SCULK_INFESTED_INGOT, and both have matching unpacking recipes below.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.ANCIENT_BLOCK.get())
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126127_('S', ModItems.ANCIENT_INGOT.get())
                .m_126132_(m_176602_(ModItems.ANCIENT_INGOT.get()), m_125977_(ModItems.ANCIENT_INGOT.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.INFESTED_BLOCK.get())
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126127_('S', ModItems.SCULK_INFESTED_INGOT.get())
                .m_126132_(m_176602_(ModItems.SCULK_INFESTED_INGOT.get()), m_125977_(ModItems.SCULK_INFESTED_INGOT.get()))
                .m_176498_(pWriter);

        // Unpacks one block into 9 ENDERITE. It gets an explicit id because ENDERITE is also the
        // result of the scrap recipe below, which is finished with the writer alone, so the two
        // recipes end up with separate ids.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.ENDERITE.get(), 9)
                .m_126209_(ModBlocks.ENDERITE_BLOCK.get())
                .m_126132_(m_176602_(ModBlocks.ENDERITE_BLOCK.get()), m_125977_(ModBlocks.ENDERITE_BLOCK.get()))
                .m_126140_(pWriter, new ResourceLocation("refurbishedimensions", "enderite_from_block"));

        // The same block-to-9 unpacking under its own id, because ANCIENT_INGOT also comes from
        // the shard recipe below. The SCULK_INFESTED_INGOT unpacking after it is named explicitly
        // for the same reason.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.ANCIENT_INGOT.get(), 9)
                .m_126209_(ModBlocks.ANCIENT_BLOCK.get())
                .m_126132_(m_176602_(ModBlocks.ANCIENT_BLOCK.get()), m_125977_(ModBlocks.ANCIENT_BLOCK.get()))
                .m_126140_(pWriter, new ResourceLocation("refurbishedimensions", "ancient_ingot_from_block"));

        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.SCULK_INFESTED_INGOT.get(), 9)
                .m_126209_(ModBlocks.INFESTED_BLOCK.get())
                .m_126132_(m_176602_(ModBlocks.INFESTED_BLOCK.get()), m_125977_(ModBlocks.INFESTED_BLOCK.get()))
                .m_126140_(pWriter, new ResourceLocation("refurbishedimensions", "sculk_infested_ingot_from_block"));

        // Shapeless recipe: four ENDERITE_SCRAP plus four of a vanilla item, eight ingredients in
        // all, give one ENDERITE, since no count is passed. One ENDERITE block therefore costs 9 ×
        // 4 = 36 scrap.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, ModItems.ENDERITE.get())
                .m_126211_(ModItems.ENDERITE_SCRAP.get(),4)
                .m_126211_(Items.f_42415_,4)
                .m_126132_(m_176602_(ModItems.ENDERITE_SCRAP.get()), m_125977_(ModItems.ENDERITE_SCRAP.get()))
                .m_176498_(pWriter);

        // The same 4 + 4 shapeless form gives one ANCIENT_INGOT from ANCIENT_SHARD.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, ModItems.ANCIENT_INGOT.get())
                .m_126211_(ModItems.ANCIENT_SHARD.get(),4)
                .m_126211_(Items.f_42416_,4)
                .m_126132_(m_176602_(ModItems.ANCIENT_SHARD.get()), m_125977_(ModItems.ANCIENT_SHARD.get()))
                .m_176498_(pWriter);

        // Builds on the previous recipe: four ANCIENT_INGOT, each costing four ANCIENT_SHARD, plus
        // four SCULK_ORGANISM make one SCULK_INFESTED_INGOT, so one such ingot costs 16 shards.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, ModItems.SCULK_INFESTED_INGOT.get())
                .m_126211_(ModItems.ANCIENT_INGOT.get(),4)
                .m_126211_(ModItems.SCULK_ORGANISM.get(),4)
                .m_126132_(m_176602_(ModItems.SCULK_ORGANISM.get()), m_125977_(ModItems.SCULK_ORGANISM.get()))
                .m_176498_(pWriter);

        // Takes one CHORUS_BOAT and one vanilla block, so the boat recipe near the end of this
        // method has to be craftable for this one to be used.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, ModItems.CHORUS_CHEST_BOAT.get())
                .m_126209_(ModItems.CHORUS_BOAT.get())
                .m_126209_(Blocks.f_50087_)
                .m_126132_(m_176602_(ModBlocks.CHORUS_PLANKS.get()), m_125977_(ModBlocks.CHORUS_PLANKS.get()))
                .m_176498_(pWriter);

        // Nine TANZANITE make one block. The reverse recipe near the end is finished without an
        // explicit id; TANZANITE's only other recipes are the cooking ones, whose ids the shared
        // loop builds with a suffix.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.TANZANITE_BLOCK.get())
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126127_('S', ModItems.TANZANITE.get())
                .m_126132_(m_176602_(ModItems.TANZANITE.get()), m_125977_(ModItems.TANZANITE.get()))
                .m_176498_(pWriter);

        // Two "SS" rows use four of one vanilla item and give 4 CHORUS_PLANKS. The stairs, slab,
        // button, pressure plate, fence, fence gate, door, trapdoor, signs and boat below all
        // consume these planks.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.CHORUS_PLANKS.get(), 4)
                .m_126130_("SS")
                .m_126130_("SS")
                .m_126127_('S', Items.f_42730_)
                .m_126132_(m_176602_(Items.f_42730_), m_125977_(Items.f_42730_))
                .m_176498_(pWriter);

        // Single-column pattern of three rows: three 'S' items stacked vertically. A pattern
        // narrower than the grid can be placed in any column.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.ABSORBING_BLADE.get())
                .m_126130_("S")
                .m_126130_("S")
                .m_126130_("S")
                .m_126127_('S', Items.f_42416_)
                .m_126132_(m_176602_(Items.f_42451_), m_125977_(Items.f_42451_))
                .m_176498_(pWriter);
        // A top row of three 'S' items over two rows of '@', '#' and '$' in fixed columns: nine
        // items, with two of each symbol below the top row.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.TRANSFERRING_HILT.get())
                .m_126130_("SSS")
                .m_126130_("@#$")
                .m_126130_("@#$")
                .m_126127_('S', Items.f_42416_)
                .m_126127_('@', Items.f_42451_)
                .m_126127_('#', Items.f_42398_)
                .m_126127_('$', Items.f_42454_)
                .m_126132_(m_176602_(Items.f_42451_), m_125977_(Items.f_42451_))
                .m_176498_(pWriter);
        // A ring of eight 'S' items around one '@' item in the centre.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.REDSTONE_CORE.get())
                .m_126130_("SSS")
                .m_126130_("S@S")
                .m_126130_("SSS")
                .m_126127_('S', Items.f_42416_)
                .m_126127_('@', Items.f_42451_)
                .m_126132_(m_176602_(Items.f_42451_), m_125977_(Items.f_42451_))
                .m_176498_(pWriter);
        // Stacks the three parts crafted just above: ABSORBING_BLADE on top, TRANSFERRING_HILT in
        // the middle and REDSTONE_CORE at the bottom. Those recipes must be crafted first, and
        // unlike a shapeless recipe the row order matters.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.SHOCK_ABSORBER.get())
                .m_126130_("$")
                .m_126130_("#")
                .m_126130_("@")
                .m_126127_('@', ModItems.REDSTONE_CORE.get())
                .m_126127_('#', ModItems.TRANSFERRING_HILT.get())
                .m_126127_('$', ModItems.ABSORBING_BLADE.get())
                .m_126132_(m_176602_(Items.f_42451_), m_125977_(Items.f_42451_))
                .m_176498_(pWriter);

        // A staircase of six CHORUS_PLANKS gives 4 stairs.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.CHORUS_STAIRS.get(), 4)
                .m_126130_("S  ")
                .m_126130_("SS ")
                .m_126130_("SSS")
                .m_126127_('S', ModBlocks.CHORUS_PLANKS.get())
                .m_126132_(m_176602_(ModBlocks.CHORUS_PLANKS.get()), m_125977_(ModBlocks.CHORUS_PLANKS.get()))
                .m_176498_(pWriter);
        // One row of three planks gives 6 slabs. A one-row pattern matches in any row of the grid.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.CHORUS_SLAB.get(), 6)
                .m_126130_("SSS")
                .m_126127_('S', ModBlocks.CHORUS_PLANKS.get())
                .m_126132_(m_176602_(ModBlocks.CHORUS_PLANKS.get()), m_125977_(ModBlocks.CHORUS_PLANKS.get()))
                .m_176498_(pWriter);
        // One plank, shapeless, gives one button.
        ShapelessRecipeBuilder.m_245498_(RecipeCategory.MISC, ModBlocks.CHORUS_BUTTON.get())
                .m_126209_(ModBlocks.CHORUS_PLANKS.get())
                .m_126132_(m_176602_(ModBlocks.CHORUS_PLANKS.get()), m_125977_(ModBlocks.CHORUS_PLANKS.get()))
                .m_176498_(pWriter);
        // Two planks side by side give one pressure plate.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.CHORUS_PRESSURE_PLATE.get())
                .m_126130_("SS")
                .m_126127_('S', ModBlocks.CHORUS_PLANKS.get())
                .m_126132_(m_176602_(ModBlocks.CHORUS_PLANKS.get()), m_125977_(ModBlocks.CHORUS_PLANKS.get()))
                .m_176498_(pWriter);
        // Two "S@S" rows: four planks and two '@' items give 3 fences.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.CHORUS_FENCE.get(), 3)
                .m_126130_("S@S")
                .m_126130_("S@S")
                .m_126127_('S', ModBlocks.CHORUS_PLANKS.get())
                .m_126127_('@', Items.f_42398_)
                .m_126132_(m_176602_(ModBlocks.CHORUS_PLANKS.get()), m_125977_(ModBlocks.CHORUS_PLANKS.get()))
                .m_176498_(pWriter);
        // Same "S@S" shape as the fence, but here 'S' is the vanilla item and '@' is the plank.
        // Four of that item flank two planks in the middle column, and the count defaults to one.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.CHORUS_FENCE_GATE.get())
                .m_126130_("S@S")
                .m_126130_("S@S")
                .m_126127_('S', Items.f_42398_)
                .m_126127_('@', ModBlocks.CHORUS_PLANKS.get())
                .m_126132_(m_176602_(ModBlocks.CHORUS_PLANKS.get()), m_125977_(ModBlocks.CHORUS_PLANKS.get()))
                .m_176498_(pWriter);
        // A block of six planks, two wide and three tall, gives 3 doors.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.CHORUS_DOOR.get(),3)
                .m_126130_("SS")
                .m_126130_("SS")
                .m_126130_("SS")
                .m_126127_('S', ModBlocks.CHORUS_PLANKS.get())
                .m_126132_(m_176602_(ModBlocks.CHORUS_PLANKS.get()), m_125977_(ModBlocks.CHORUS_PLANKS.get()))
                .m_176498_(pWriter);
        // Two rows of three planks, six in all, give 2 trapdoors.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModBlocks.CHORUS_TRAPDOOR.get(),2)
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126127_('S', ModBlocks.CHORUS_PLANKS.get())
                .m_126132_(m_176602_(ModBlocks.CHORUS_PLANKS.get()), m_125977_(ModBlocks.CHORUS_PLANKS.get()))
                .m_176498_(pWriter);
        // Reverses the tanzanite block recipe, one block to 9 TANZANITE, finished with the writer
        // alone.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.TANZANITE.get(),9)
                .m_126209_(ModBlocks.TANZANITE_BLOCK.get())
                .m_126132_(m_176602_(ModBlocks.TANZANITE_BLOCK.get()), m_125977_(ModBlocks.TANZANITE_BLOCK.get()))
                .m_176498_(pWriter);
        //upgrade enderite recipe
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get(), 2)
                .m_126130_("S@S")
                .m_126130_("S#S")
                .m_126130_("SSS")
                .m_126127_('S', Items.f_42415_)
                .m_126127_('#', Items.f_42102_)
                .m_126127_('@', ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get())
                .m_126132_(m_176602_(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get()), m_125977_(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get()))
                .m_176498_(pWriter);
        // staves of power
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.DRAGON_STAFF.get())
                .m_126130_("S")
                .m_126130_("E")
                .m_126130_("E")
                .m_126127_('S', Items.f_42104_)
                .m_126127_('E', Items.f_42398_)
                .m_126132_(m_176602_(Items.f_42104_), m_125977_(Items.f_42104_))
                .m_176498_(pWriter);
        // Same one-over-two column as the dragon staff above, topped with
        // CHROUS_ENCASED_ENDER_PEARL. The next recipe produces that pearl, so it must be crafted
        // first.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.TELEPORTATION_STAFF.get())
                .m_126130_("S")
                .m_126130_("E")
                .m_126130_("E")
                .m_126127_('S', ModItems.CHROUS_ENCASED_ENDER_PEARL.get())
                .m_126127_('E', Items.f_42001_)
                .m_126132_(m_176602_(ModItems.CHROUS_ENCASED_ENDER_PEARL.get()), m_125977_(ModItems.CHROUS_ENCASED_ENDER_PEARL.get()))
                .m_176498_(pWriter);
        // Eight 'S' items around one 'E' item in the centre make a single
        // CHROUS_ENCASED_ENDER_PEARL.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.CHROUS_ENCASED_ENDER_PEARL.get())
                .m_126130_("SSS")
                .m_126130_("SES")
                .m_126130_("SSS")
                .m_126127_('E', Items.f_42584_)
                .m_126127_('S', Items.f_42731_)
                .m_126132_(m_176602_(Items.f_42731_), m_125977_(Items.f_42731_))
                .m_176498_(pWriter);
        // Another one-over-two staff column. Compared with the dragon staff, only the top 'S' item
        // differs.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.WITHER_STAFF.get())
                .m_126130_("S")
                .m_126130_("E")
                .m_126130_("E")
                .m_126127_('S', Items.f_42686_)
                .m_126127_('E', Items.f_42398_)
                .m_126132_(m_176602_(Items.f_42686_), m_125977_(Items.f_42686_))
                .m_176498_(pWriter);
        // Two 'S' items in the top corners over a centred column of two 'E' items. The spaces keep
        // the pattern three wide, so it cannot shift sideways.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.SHULKER_STAFF.get())
                .m_126130_("S S")
                .m_126130_(" E ")
                .m_126130_(" E ")
                .m_126127_('S', Items.f_42748_)
                .m_126127_('E', Items.f_42398_)
                .m_126132_(m_176602_(Items.f_42748_), m_125977_(Items.f_42748_))
                .m_176498_(pWriter);
        // A staff column again, but 'E' maps to a different item than in the other staves, and
        // unlocking is tied to that 'E' item, not the top one.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.GHAST_STAFF.get())
                .m_126130_("S")
                .m_126130_("E")
                .m_126130_("E")
                .m_126127_('S', Items.f_42613_)
                .m_126127_('E', Items.f_42585_)
                .m_126132_(m_176602_(Items.f_42585_), m_125977_(Items.f_42585_))
                .m_176498_(pWriter);
        // Six planks over one centred 'E' item, seven ingredients, give 3 CHORUS_SIGN.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModItems.CHORUS_SIGN.get(),3)
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126130_(" E ")
                .m_126127_('S', ModBlocks.CHORUS_PLANKS.get())
                .m_126127_('E', Items.f_42398_)
                .m_126132_(m_176602_(ModBlocks.CHORUS_PLANKS.get()), m_125977_(ModBlocks.CHORUS_PLANKS.get()))
                .m_176498_(pWriter);
        // Two 'E' items in the top corners above six planks give 6 CHORUS_HANGING_SIGN.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, ModItems.CHORUS_HANGING_SIGN.get(),6)
                .m_126130_("E E")
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126127_('S', ModBlocks.CHORUS_PLANKS.get())
                .m_126127_('E', Items.f_42026_)
                .m_126132_(m_176602_(ModBlocks.CHORUS_PLANKS.get()), m_125977_(ModBlocks.CHORUS_PLANKS.get()))
                .m_176498_(pWriter);
        // Five planks in a U shape, with the middle of the top row left empty, give one
        // CHORUS_BOAT, which the chest boat recipe earlier consumes.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.CHORUS_BOAT.get())
                .m_126130_("S S")
                .m_126130_("SSS")
                .m_126127_('S', ModBlocks.CHORUS_PLANKS.get())
                .m_126132_(m_176602_(ModBlocks.CHORUS_PLANKS.get()), m_125977_(ModBlocks.CHORUS_PLANKS.get()))
                .m_176498_(pWriter);
        // enderite gear
        SmithingTransformRecipeBuilder.m_266555_(
                        Ingredient.m_43929_(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get()),
                        Ingredient.m_43929_(Items.f_42480_),
                        Ingredient.m_43929_(ModItems.ENDERITE.get()),
                        RecipeCategory.MISC,
                        ModItems.ENDERITE_HELMET.get()
                ).m_266439_("has_enderite", m_125977_(ModItems.ENDERITE.get()))
                .m_266260_(pWriter, "enderite_helmet_smithing");

        // Each smithing recipe takes the upgrade template, a vanilla base piece and one ENDERITE,
        // and gives the matching ENDERITE piece; the recipes differ only in the base item, the
        // result and the name string. The shaped template recipe earlier puts one template in
        // among seven 'S' items and one '#' item and returns two, so each craft there nets one
        // extra template.
        SmithingTransformRecipeBuilder.m_266555_(
                        Ingredient.m_43929_(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get()),
                        Ingredient.m_43929_(Items.f_42481_),
                        Ingredient.m_43929_(ModItems.ENDERITE.get()),
                        RecipeCategory.MISC,
                        ModItems.ENDERITE_CHESTPLATE.get()
                ).m_266439_("has_enderite", m_125977_(ModItems.ENDERITE.get()))
                .m_266260_(pWriter, "enderite_chestplate_smithing");

        // Leggings upgrade. Like the helmet and chestplate above, its unlock criterion is named
        // "has_enderite" and is triggered by ENDERITE.
        SmithingTransformRecipeBuilder.m_266555_(
                        Ingredient.m_43929_(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get()),
                        Ingredient.m_43929_(Items.f_42482_),
                        Ingredient.m_43929_(ModItems.ENDERITE.get()),
                        RecipeCategory.MISC,
                        ModItems.ENDERITE_LEGGINGS.get()
                ).m_266439_("has_enderite", m_125977_(ModItems.ENDERITE.get()))
                .m_266260_(pWriter,"enderite_leggings_smithing");

        SmithingTransformRecipeBuilder.m_266555_(
                        Ingredient.m_43929_(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get()),
                        Ingredient.m_43929_(Items.f_42483_),
                        Ingredient.m_43929_(ModItems.ENDERITE.get()),
                        RecipeCategory.MISC,
                        ModItems.ENDERITE_BOOTS.get()
                ).m_266439_("has_enderite", m_125977_(ModItems.ENDERITE.get()))
                .m_266260_(pWriter, "enderite_boots_smithing");

        // The tool upgrades use the same template and addition as the armour ones; only the base
        // item and the result change.
        SmithingTransformRecipeBuilder.m_266555_(
                        Ingredient.m_43929_(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get()),
                        Ingredient.m_43929_(Items.f_42393_),
                        Ingredient.m_43929_(ModItems.ENDERITE.get()),
                        RecipeCategory.MISC,
                        ModItems.ENDERITE_SWORD.get()
                ).m_266439_("has_enderite", m_125977_(ModItems.ENDERITE.get()))
                .m_266260_(pWriter, "enderite_sword_smithing");

        SmithingTransformRecipeBuilder.m_266555_(
                        Ingredient.m_43929_(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get()),
                        Ingredient.m_43929_(Items.f_42395_),
                        Ingredient.m_43929_(ModItems.ENDERITE.get()),
                        RecipeCategory.MISC,
                        ModItems.ENDERITE_PICKAXE.get()
                ).m_266439_("has_enderite", m_125977_(ModItems.ENDERITE.get()))
                .m_266260_(pWriter, "enderite_pickaxe_smithing");

        SmithingTransformRecipeBuilder.m_266555_(
                        Ingredient.m_43929_(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get()),
                        Ingredient.m_43929_(Items.f_42396_),
                        Ingredient.m_43929_(ModItems.ENDERITE.get()),
                        RecipeCategory.MISC,
                        ModItems.ENDERITE_AXE.get()
                ).m_266439_("has_enderite", m_125977_(ModItems.ENDERITE.get()))
                .m_266260_(pWriter, "enderite_axe_smithing");

        SmithingTransformRecipeBuilder.m_266555_(
                        Ingredient.m_43929_(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get()),
                        Ingredient.m_43929_(Items.f_42394_),
                        Ingredient.m_43929_(ModItems.ENDERITE.get()),
                        RecipeCategory.MISC,
                        ModItems.ENDERITE_SHOVEL.get()
                ).m_266439_("has_enderite", m_125977_(ModItems.ENDERITE.get()))
                .m_266260_(pWriter, "enderite_shovel_smithing");

        // Last smithing recipe. Its name string, like each one above, is distinct from the others,
        // so no two smithing recipes share a name.
        SmithingTransformRecipeBuilder.m_266555_(
                        Ingredient.m_43929_(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get()),
                        Ingredient.m_43929_(Items.f_42397_),
                        Ingredient.m_43929_(ModItems.ENDERITE.get()),
                        RecipeCategory.MISC,
                        ModItems.ENDERITE_HOE.get()
                ).m_266439_("has_enderite", m_125977_(ModItems.ENDERITE.get()))
                .m_266260_(pWriter, "enderite_hoe_smithing");
    }

    /**
     * Smelting wrapper: passes everything to the shared loop with RecipeSerializer.f_44091_ and
     * the "_from_smelting" suffix. pCookingTIme becomes each recipe's cooking time unchanged.
     */
    protected static void m_246272_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTIme, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44091_, pIngredients, pCategory, pResult, pExperience, pCookingTIme, pGroup, "_from_smelting");
    }

    /**
     * Blasting wrapper: forwards in the same way with RecipeSerializer.f_44092_ and the
     * "_from_blasting" suffix. A smelting recipe and a blasting recipe for the same source
     * therefore never share an id.
     */
    protected static void m_245412_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44092_, pIngredients, pCategory, pResult, pExperience, pCookingTime, pGroup, "_from_blasting");
    }

    /**
     * Shared loop behind both wrappers. The serializer picks the cooking type, and pRecipeName is
     * a suffix placed between the result name and the ingredient name. An empty pIngredients list
     * writes nothing.
     */
    protected static void m_245809_(Consumer<FinishedRecipe> pFinishedRecipeConsumer, RecipeSerializer<? extends AbstractCookingRecipe> pCookingSerializer, List<ItemLike> pIngredients, RecipeCategory pCategory, ItemLike pResult, float pExperience, int pCookingTime, String pGroup, String pRecipeName) {
        // One recipe per source item, each with its own unlock criterion keyed on that item.
        for(ItemLike itemlike : pIngredients) {
            // The id is "refurbishedimensions:" + the name m_176632_ gives for the result + the
            // suffix + "_" + the name it gives for the source. For TANZANITE_ORE blasting, that is
            // the tanzanite name, then "_from_blasting_", then the ore's name. pGroup is shared by
            // the smelting and blasting recipes for one result.
            SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(itemlike), pCategory, pResult, pExperience, pCookingTime, pCookingSerializer).m_126145_(pGroup).m_126132_(m_176602_(itemlike), m_125977_(itemlike)).m_176500_(pFinishedRecipeConsumer, "refurbishedimensions:" + m_176632_(pResult) + pRecipeName + "_" + m_176632_(itemlike));
        }

    }
}
