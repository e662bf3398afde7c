/*
 * Generates blockstate, block model and item model files for the mod's blocks during data
 * generation. registerStatesAndModels handles each block once: plain cubes go through
 * blockWithItem, and the chorus wood set reuses the chorus planks texture through the Forge shape
 * helpers. The two hanging signs go through the local hangingSignBlock overloads, which build one
 * sign model and point both blocks at it.
 */
package net.pelberio.refurbishedimensions.datagen;

import net.pelberio.refurbishedimensions.block.ModBlocks;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockStateProvider extends BlockStateProvider
{
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper)
    {
        super(output, "refurbishedimensions", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels()
    {
        // Each block here gets one cube model with the same texture on all six faces, plus an item
        // model made from it.
        this.blockWithItem(ModBlocks.ENDERITE_BLOCK);
        this.blockWithItem(ModBlocks.ANCIENT_BLOCK);
        this.blockWithItem(ModBlocks.INFESTED_BLOCK);

        this.blockWithItem(ModBlocks.OLD_REMNANT);

        this.blockWithItem(ModBlocks.ENDMUD);

        this.blockWithItem(ModBlocks.TANZANITE_BLOCK);
        this.blockWithItem(ModBlocks.TANZANITE_ORE);

        blockWithItem(ModBlocks.CHORUS_PLANKS);

        // Each cast requires ModBlocks to register the entry as the named vanilla class; any other
        // class throws a ClassCastException when the generator runs.
        stairsBlock((StairBlock) ModBlocks.CHORUS_STAIRS.get(), blockTexture(ModBlocks.CHORUS_PLANKS.get()));
        slabBlock((SlabBlock) ModBlocks.CHORUS_SLAB.get(), blockTexture(ModBlocks.CHORUS_PLANKS.get()),
                blockTexture(ModBlocks.CHORUS_PLANKS.get()));

        buttonBlock((ButtonBlock) ModBlocks.CHORUS_BUTTON.get(), blockTexture(ModBlocks.CHORUS_PLANKS.get()));
        pressurePlateBlock((PressurePlateBlock) ModBlocks.CHORUS_PRESSURE_PLATE.get(), blockTexture(ModBlocks.CHORUS_PLANKS.get()));

        fenceBlock((FenceBlock) ModBlocks.CHORUS_FENCE.get(), blockTexture(ModBlocks.CHORUS_PLANKS.get()));
        fenceGateBlock((FenceGateBlock) ModBlocks.CHORUS_FENCE_GATE.get(), blockTexture(ModBlocks.CHORUS_PLANKS.get()));

        // Door and trapdoor textures are their own files under the mod's block folder, and
        // "cutout" sets the render type written into their models.
        doorBlockWithRenderType((DoorBlock) ModBlocks.CHORUS_DOOR.get(), modLoc("block/chorus_door_bottom"),
                modLoc("block/chorus_door_top"), "cutout");

        trapdoorBlockWithRenderType((TrapDoorBlock) ModBlocks.CHORUS_TRAPDOOR.get(), modLoc("block/chorus_trapdoor"),
                true, "cutout");

        // Standing and wall signs share one model made from the planks texture.
        signBlock((StandingSignBlock) ModBlocks.CHORUS_SIGN.get(), (WallSignBlock) ModBlocks.CHORUS_WALL_SIGN.get(),
                blockTexture(ModBlocks.CHORUS_PLANKS.get()));

        hangingSignBlock(ModBlocks.CHORUS_HANGING_SIGN.get(),
                ModBlocks.CHORUS_WALL_HANGING_SIGN.get(),
                blockTexture(ModBlocks.CHORUS_PLANKS.get()));
    }

    /**
     * The model is named from name(signBlock) alone, so the wall block's key never appears in a
     * model name.
     */
    public void hangingSignBlock(Block signBlock, Block wallSignBlock, ResourceLocation texture) {
        ModelFile sign = models().sign(name(signBlock), texture);
        hangingSignBlock(signBlock, wallSignBlock, sign);
    }

    /**
     * Both blocks get a single-variant blockstate pointing at the same model, whatever their state
     * properties.
     */
    public void hangingSignBlock(Block signBlock, Block wallSignBlock, ModelFile sign) {
        simpleBlock(signBlock, sign);
        simpleBlock(wallSignBlock, sign);
    }

    private String name(Block block) {
        return key(block).m_135815_();
    }

    /**
     * The key is looked up in ForgeRegistries.BLOCKS, so the block must already be registered
     * there.
     */
    private ResourceLocation key(Block block) {
        return ForgeRegistries.BLOCKS.getKey(block);
    }

    private void blockWithItem(RegistryObject<Block> blockRegistryObject)
    {
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }
}
