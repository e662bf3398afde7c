// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks: plain state, no simulation.
package net.minecraft.world.level.block;

import java.util.Collections;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    private static final TagKey<Block> PICKAXE = BlockTags.f_144282_, AXE = BlockTags.f_144280_, SHOVEL = BlockTags.f_144283_,
            HOE = BlockTags.create(new ResourceLocation("minecraft", "mineable/hoe"));

    public static final Block AIR = reg("air", new Block(Properties.of().air().noCollission()));
    public static final Block f_50069_ = reg("stone", new Block(Properties.of().strength(1.5F, 6.0F).requiresCorrectToolForDrops()), PICKAXE);
    public static final Block DIRT = reg("dirt", new Block(Properties.of().strength(0.5F)), SHOVEL);
    public static final Block OAK_LOG = reg("oak_log", new Block(Properties.of().strength(2.0F)), AXE);
    public static final Block OAK_LEAVES = reg("oak_leaves", new Block(Properties.of().strength(0.2F).noOcclusion()), HOE);
    public static final Block f_50259_ = reg("end_stone", new Block(Properties.of().strength(3.0F, 9.0F).requiresCorrectToolForDrops()), PICKAXE);
    /**
     * The chest is a plain Block here, so it gets no block entity, unlike Minecraft's ChestBlock.
     */
    public static final Block f_50087_ = reg("chest", new Block(Properties.of().strength(2.5F)), AXE);
    public static final Block WATER = reg("water", liquid(Fluids.WATER));
    public static final Block LAVA = reg("lava", liquid(Fluids.f_76195_));
    public static final Block f_220855_ = reg("sculk", new Block(Properties.of().strength(0.2F)), HOE);
    public static final Block f_220856_ = reg("sculk_vein", new Block(Properties.of().strength(0.2F).noCollission()), HOE);
    public static final Block f_220857_ = reg("sculk_catalyst", new Block(Properties.of().strength(3.0F)), HOE);
    public static final Block f_152500_ = reg("sculk_sensor", new Block(Properties.of().strength(1.5F)), HOE);
    public static final Block f_220858_ = reg("sculk_shrieker", new Block(Properties.of().strength(3.0F)), HOE);

    /**
     * Each liquid block reports only its fluid's default source state, whereas Minecraft's
     * LiquidBlock picks a source or flowing state from its level property.
     */
    private static Block liquid(Fluid fluid) {
        return new Block(Properties.of().strength(100.0F).noCollission()) {
            @Override
            public FluidState getFluidState(BlockState state) { return fluid.defaultFluidState(); }
        };
    }

    @SafeVarargs
    private static Block reg(String name, Block block, TagKey<Block>... tags) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
        Collections.addAll(block.tags, tags);
        return block;
    }
}
