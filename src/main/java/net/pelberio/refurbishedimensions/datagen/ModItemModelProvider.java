/*
 * Generates item model JSON for the mod's items and block items. registerModels picks one helper
 * per item to set the parent model and textures. The helpers differ only in parent
 * (item/generated, item/handheld, a block model or a vanilla inventory model) and in which texture
 * they point at. For armor, trimmedArmorItem walks the shared trimMaterials map to write one
 * layered model per trim material and adds a matching trim_type override to the base item model.
 * Textures are always looked up under the refurbishedimensions namespace, so the textures named by
 * registry path must exist there.
 */
package net.pelberio.refurbishedimensions.datagen;

import java.util.LinkedHashMap;

import net.pelberio.refurbishedimensions.block.ModBlocks;
import net.pelberio.refurbishedimensions.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimMaterials;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {
    /**
     * Maps each trim material key to the trim_type predicate value used in the armor overrides,
     * from 0.1 to 1.0 in steps of 0.1. LinkedHashMap keeps insertion order, so the overrides are
     * written in ascending predicate order.
     */
    private static LinkedHashMap<ResourceKey<TrimMaterial>, Float> trimMaterials = new LinkedHashMap<>();

    static {
        trimMaterials.put(TrimMaterials.f_265905_, 0.1F);
        trimMaterials.put(TrimMaterials.f_266000_, 0.2F);
        trimMaterials.put(TrimMaterials.f_265896_, 0.3F);
        trimMaterials.put(TrimMaterials.f_265870_, 0.4F);
        trimMaterials.put(TrimMaterials.f_265969_, 0.5F);
        trimMaterials.put(TrimMaterials.f_265937_, 0.6F);
        trimMaterials.put(TrimMaterials.f_266071_, 0.7F);
        trimMaterials.put(TrimMaterials.f_266027_, 0.8F);
        trimMaterials.put(TrimMaterials.f_265981_, 0.9F);
        trimMaterials.put(TrimMaterials.f_265872_, 1.0F);
    }

    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "refurbishedimensions", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        simpleItem(ModItems.ENDERITE);
        simpleItem(ModItems.ANCIENT_SHARD);
        simpleItem(ModItems.ANCIENT_INGOT);
        simpleItem(ModItems.SCULK_ORGANISM);
        simpleItem(ModItems.SCULK_INFESTED_INGOT);
        simpleItem(ModItems.CHROUS_ENCASED_ENDER_PEARL);
        simpleItem(ModItems.ENDERITE_SCRAP);
        simpleItem(ModItems.ENDERBRUTE_MUSCLE);
        simpleItem(ModItems.TANZANITE);
        simpleItem(ModItems.MAGIC_PAPER);
        simpleItem(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE);
        simpleItem(ModItems.SCULK_UPGRADE_SMITHING_TEMPLATE);
        simpleBlockItem(ModBlocks.CHORUS_DOOR);
        fenceItem(ModBlocks.CHORUS_FENCE, ModBlocks.CHORUS_PLANKS);
        buttonItem(ModBlocks.CHORUS_BUTTON, ModBlocks.CHORUS_PLANKS);
        evenSimplerBlockItem(ModBlocks.CHORUS_STAIRS);
        evenSimplerBlockItem(ModBlocks.CHORUS_SLAB);
        evenSimplerBlockItem(ModBlocks.CHORUS_PRESSURE_PLATE);
        evenSimplerBlockItem(ModBlocks.CHORUS_FENCE_GATE);
        trapdoorItem(ModBlocks.CHORUS_TRAPDOOR);
        handheldItem(ModItems.ENDERITE_SWORD);
        handheldItem(ModItems.ENDERITE_PICKAXE);
        handheldItem(ModItems.ENDERITE_AXE);
        handheldItem(ModItems.ENDERITE_SHOVEL);
        handheldItem(ModItems.ENDERITE_HOE);
        trimmedArmorItem(ModItems.ENDERITE_HELMET);
        trimmedArmorItem(ModItems.ENDERITE_CHESTPLATE);
        trimmedArmorItem(ModItems.ENDERITE_LEGGINGS);
        trimmedArmorItem(ModItems.ENDERITE_BOOTS);
        // The spawn egg model only names the vanilla template_spawn_egg model as parent and sets
        // no texture.
        withExistingParent(ModItems.ENDERBRUTE_SPAWN_EGG.getId().m_135815_(),
                mcLoc("item/template_spawn_egg"));
        simpleItem(ModItems.CHORUS_SIGN);
        simpleItem(ModItems.CHORUS_HANGING_SIGN);
        simpleItem(ModItems.CHORUS_CHEST_BOAT);
        simpleItem(ModItems.CHORUS_BOAT);
    }

    /**
     * Writes nothing unless the registered item is an ArmorItem. Each map entry produces one trim
     * model and adds one override to the base item model, which is reached again by the same
     * registry path every time, so a piece ends up with ten overrides.
     */
    private void trimmedArmorItem(RegistryObject<Item> itemRegistryObject) {
        String MOD_ID = "refurbishedimensions";

        if (itemRegistryObject.get() instanceof ArmorItem armorItem) {
            trimMaterials.entrySet().forEach(entry -> {
                ResourceKey<TrimMaterial> trimMaterial = entry.getKey();
                float trimValue = entry.getValue();

                // Chooses the armor word used in the vanilla trim texture path. Any slot other
                // than the four armor slots gives an empty string, which yields a path that starts
                // with "_trim_".
                String armorType = switch (armorItem.m_40402_()) {
                    case HEAD -> "helmet";
                    case CHEST -> "chestplate";
                    case LEGS -> "leggings";
                    case FEET -> "boots";
                    default -> "";
                };

                String armorItemPath = "item/" + armorItem;
                // For a helmet and a material whose key path is P, this gives
                // trims/items/helmet_trim_P, and the trim model name becomes the item path
                // followed by _P_trim.
                String trimPath = "trims/items/" + armorType + "_trim_" + trimMaterial.m_135782_().m_135815_();
                String currentTrimName = armorItemPath + "_" + trimMaterial.m_135782_().m_135815_() + "_trim";

                // The item texture and the trim model name use the mod namespace, while the trim
                // texture uses the default minecraft one. That trim texture is then marked as
                // generated so existence checks through existingFileHelper accept it even though
                // the mod does not ship it.
                ResourceLocation armorItemResLoc = new ResourceLocation(MOD_ID, armorItemPath);
                ResourceLocation trimResLoc = new ResourceLocation(trimPath); // minecraft namespace
                ResourceLocation trimNameResLoc = new ResourceLocation(MOD_ID, currentTrimName);

                // Track the trim texture
                existingFileHelper.trackGenerated(trimResLoc, PackType.CLIENT_RESOURCES, ".png", "textures");

                // Generate the layered model
                getBuilder(currentTrimName)
                        .parent(new ModelFile.UncheckedModelFile("item/generated"))
                        .texture("layer0", armorItemResLoc)
                        .texture("layer1", trimResLoc);

                // Add the override to the base item
                this.withExistingParent(itemRegistryObject.getId().m_135815_(), mcLoc("item/generated"))
                        .override()
                        .model(new ModelFile.UncheckedModelFile(trimNameResLoc))
                        .predicate(mcLoc("trim_type"), trimValue)
                        .end()
                        .texture("layer0", new ResourceLocation("refurbishedimensions", "item/" + itemRegistryObject.getId().m_135815_()));
            });
        }
    }


    /**
     * Gives the block item no texture of its own. Its model takes the block's own model as parent,
     * so the block model for that name must be generated as well.
     */
    public void evenSimplerBlockItem(RegistryObject<Block> block) {
        this.withExistingParent("refurbishedimensions:" + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(),
                modLoc("block/" + ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_()));
    }
    /**
     * Parents the item model on the trapdoor's _bottom block model, so the inventory shows the
     * closed, lower-half state.
     */
    public void trapdoorItem(RegistryObject<Block> block) {
        this.withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(), modLoc("block/" +
                ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_() + "_bottom"));
    }

    /**
     * Flat item model. Its layer0 texture is item/<registry path> in the mod namespace.
     */
    private ItemModelBuilder simpleItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("refurbishedimensions", "item/" + item.getId().m_135815_()));
    }
    /**
     * Uses the vanilla fence_inventory parent and fills its texture slot with the base block's
     * block texture, here the chorus planks.
     */
    public void fenceItem(RegistryObject<Block> block, RegistryObject<Block> baseBlock) {
        this.withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(), mcLoc("block/fence_inventory"))
                .texture("texture", new ResourceLocation("refurbishedimensions", "block/" +
                        ForgeRegistries.BLOCKS.getKey(baseBlock.get()).m_135815_()));
    }
    /**
     * Same approach as fenceItem, using the vanilla button_inventory parent.
     */
    public void buttonItem(RegistryObject<Block> block, RegistryObject<Block> baseBlock) {
        this.withExistingParent(ForgeRegistries.BLOCKS.getKey(block.get()).m_135815_(), mcLoc("block/button_inventory"))
                .texture("texture", new ResourceLocation("refurbishedimensions", "block/" +
                        ForgeRegistries.BLOCKS.getKey(baseBlock.get()).m_135815_()));
    }
    /**
     * Like simpleItem, but with the item/handheld parent so tools render held in hand.
     */
    private ItemModelBuilder handheldItem(RegistryObject<Item> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/handheld")).texture("layer0",
                new ResourceLocation("refurbishedimensions", "item/" + item.getId().m_135815_()));
    }

    /**
     * Used for the door, which is shown as a flat item sprite. It reads the texture from
     * item/<path> rather than from a block texture.
     */
    private ItemModelBuilder simpleBlockItem(RegistryObject<Block> item) {
        return withExistingParent(item.getId().m_135815_(),
                new ResourceLocation("item/generated")).texture("layer0",
                new ResourceLocation("refurbishedimensions", "item/" + item.getId().m_135815_()));
    }
}
