/*
 * Declares the mod's blocks on one deferred register: storage and ore blocks with set hardness and
 * blast resistance, plus a chorus wood set whose shapes share one property factory. Most entries
 * go through registerBlock, which also queues a BlockItem of the same name on ModItems.ITEMS. The
 * four sign blocks skip it because the sign items in ModItems place them. Suppliers run only when
 * the registry event fires after register attaches BLOCKS to the mod bus, so get() on these
 * handles works only from then on.
 */
package net.pelberio.refurbishedimensions.block;

import java.util.function.Supplier;

import net.pelberio.refurbishedimensions.block.entity.custom.ModHangingSignBlock;
import net.pelberio.refurbishedimensions.block.entity.custom.ModStandingSignBlock;
import net.pelberio.refurbishedimensions.block.entity.custom.ModWallHangingSignBlock;
import net.pelberio.refurbishedimensions.block.entity.custom.ModWallSignBlock;
import net.pelberio.refurbishedimensions.item.ModItems;
import net.pelberio.refurbishedimensions.util.ModWoodTypes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Entries are created lazily under the refurbishedimensions namespace, and a duplicate name is
     * rejected when registered.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "refurbishedimensions");

    /**
     * Hardness 50 with blast resistance 1200 matches vanilla obsidian; with
     * requiresCorrectToolForDrops the block drops only when mined with a tool of a high enough
     * tier.
     */
    public static final RegistryObject<Block> ENDERITE_BLOCK = registerBlock("enderite_block",
            () -> new Block(BlockBehaviour.Properties.of().strength(50f, 1200f).requiresCorrectToolForDrops()));
    public static final RegistryObject<Block> ANCIENT_BLOCK = registerBlock("ancient_block",
            () -> new Block(BlockBehaviour.Properties.of().strength(50f, 1200f).requiresCorrectToolForDrops()));
    public static final RegistryObject<Block> INFESTED_BLOCK = registerBlock("infested_block",
            () -> new Block(BlockBehaviour.Properties.of().strength(50f, 1200f).requiresCorrectToolForDrops()));
    /**
     * Same blast resistance as the three blocks above, but hardness 30 makes it quicker to mine.
     */
    public static final RegistryObject<Block> OLD_REMNANT = registerBlock("old_remnant",
            () -> new Block(BlockBehaviour.Properties.of().strength(30f, 1200f).requiresCorrectToolForDrops()));
    /**
     * The one-argument strength sets hardness and resistance both to 0.5, and with no tool
     * requirement it drops even when broken by hand.
     */
    public static final RegistryObject<Block> ENDMUD = registerBlock("endmud",
            () -> new Block(BlockBehaviour.Properties.of().strength(0.5f)));
    public static final RegistryObject<Block> TANZANITE_BLOCK = registerBlock("tanzanite_block",
            () -> new Block(BlockBehaviour.Properties.of().strength(1.5f).requiresCorrectToolForDrops()));
    /**
     * Hardness 3 and resistance 9 make the ore far softer than the storage blocks.
     */
    public static final RegistryObject<Block> TANZANITE_ORE = registerBlock("tanzanite_ore",
            () -> new Block(BlockBehaviour.Properties.of().strength(3f, 9f).requiresCorrectToolForDrops()));

    // The chorus wood set: every shape takes the planks' properties.
    public static final RegistryObject<Block> CHORUS_PLANKS = registerBlock("chorus_planks",
            () -> new Block(chorusWood()));
    /**
     * The stairs take a supplier of the planks' base state, so CHORUS_PLANKS is read only after it
     * has been registered, not while this supplier is being built.
     */
    public static final RegistryObject<Block> CHORUS_STAIRS = registerBlock("chorus_stairs",
            () -> new StairBlock(() -> CHORUS_PLANKS.get().m_49966_(), chorusWood()));
    public static final RegistryObject<Block> CHORUS_SLAB = registerBlock("chorus_slab",
            () -> new SlabBlock(chorusWood()));
    /**
     * The button stays pressed for 30 ticks (1.5 seconds), and the true flag lets arrows press it.
     */
    public static final RegistryObject<Block> CHORUS_BUTTON = registerBlock("chorus_button",
            () -> new ButtonBlock(chorusWood(), BlockSetType.f_271198_, 30, true));
    /**
     * EVERYTHING makes any entity, items included, trigger the plate, not just mobs.
     */
    public static final RegistryObject<Block> CHORUS_PRESSURE_PLATE = registerBlock("chorus_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING,
                    chorusWood(), BlockSetType.f_271198_));
    public static final RegistryObject<Block> CHORUS_FENCE = registerBlock("chorus_fence",
            () -> new FenceBlock(chorusWood()));
    public static final RegistryObject<Block> CHORUS_FENCE_GATE = registerBlock("chorus_fence_gate",
            () -> new FenceGateBlock(chorusWood(), ModWoodTypes.CHORUS));
    /**
     * noOcclusion keeps neighbouring faces drawn behind the door's see-through parts.
     */
    public static final RegistryObject<Block> CHORUS_DOOR = registerBlock("chorus_door",
            () -> new DoorBlock(chorusWood().noOcclusion(), BlockSetType.f_271198_));
    public static final RegistryObject<Block> CHORUS_TRAPDOOR = registerBlock("chorus_trapdoor",
            () -> new TrapDoorBlock(chorusWood(), BlockSetType.f_271198_));

    // The four signs get no block item: ModItems.CHORUS_SIGN and CHORUS_HANGING_SIGN place them.
    public static final RegistryObject<Block> CHORUS_SIGN = BLOCKS.register("chorus_sign",
            () -> new ModStandingSignBlock(chorusWood().noCollission(), ModWoodTypes.CHORUS));
    /**
     * noCollission lets entities walk through the sign, as with its standing counterpart.
     */
    public static final RegistryObject<Block> CHORUS_WALL_SIGN = BLOCKS.register("chorus_wall_sign",
            () -> new ModWallSignBlock(chorusWood().noCollission(), ModWoodTypes.CHORUS));
    public static final RegistryObject<Block> CHORUS_HANGING_SIGN = BLOCKS.register("chorus_hanging_sign",
            () -> new ModHangingSignBlock(chorusWood().noCollission(), ModWoodTypes.CHORUS));
    public static final RegistryObject<Block> CHORUS_WALL_HANGING_SIGN = BLOCKS.register("chorus_wall_hanging_sign",
            () -> new ModWallHangingSignBlock(chorusWood().noCollission(), ModWoodTypes.CHORUS));

    /**
     * A new Properties is built on each call, so the noOcclusion and noCollission tweaks on doors
     * and signs don't carry over to the other chorus blocks. Hardness 2 and resistance 3 are the
     * vanilla plank values.
     */
    private static BlockBehaviour.Properties chorusWood() {
        return BlockBehaviour.Properties.of().strength(2f, 3f);
    }

    /**
     * The item supplier reads toReturn.get() only when items register, which comes after blocks,
     * so the block exists by then. The item takes the block's name, so it shares the block's id.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        ModItems.ITEMS.register(name, () -> new BlockItem(toReturn.get(), new Item.Properties()));
        return toReturn;
    }

    /**
     * Call once, from the mod constructor; without it none of these blocks, nor their items'
     * blocks, exist.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
