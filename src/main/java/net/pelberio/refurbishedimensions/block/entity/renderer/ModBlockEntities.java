/*
 * Holds the mod's block entity types in a DeferredRegister under the refurbishedimensions
 * namespace. MOD_SIGN covers the chorus standing and wall signs, and MOD_HANGING_SIGN covers the
 * chorus hanging and wall hanging signs.
 */
package net.pelberio.refurbishedimensions.block.entity.renderer;

import net.pelberio.refurbishedimensions.block.ModBlocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities
{

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "refurbishedimensions");

    /**
     * The supplier calls ModBlocks get() only when registration runs, so the listed blocks must
     * already be registered, and each type accepts only the two blocks it lists.
     */
    public static final RegistryObject<BlockEntityType<ModSignBlockEntity>> MOD_SIGN =
            BLOCK_ENTITIES.register("mod_sign", () -> BlockEntityType.Builder.m_155273_(ModSignBlockEntity::new,
                    ModBlocks.CHORUS_SIGN.get(), ModBlocks.CHORUS_WALL_SIGN.get()).m_58966_(null));

    public static final RegistryObject<BlockEntityType<ModHangingSignBlockEntity>> MOD_HANGING_SIGN =
            BLOCK_ENTITIES.register("mod_hanging_sign", () -> BlockEntityType.Builder.m_155273_(ModHangingSignBlockEntity::new,
                    ModBlocks.CHORUS_HANGING_SIGN.get(), ModBlocks.CHORUS_WALL_HANGING_SIGN.get()).m_58966_(null));

    /**
     * Must run once with the mod event bus; until then MOD_SIGN and MOD_HANGING_SIGN hold no
     * value.
     */
    public static void register(IEventBus eventBus)
    {
        BLOCK_ENTITIES.register(eventBus);
    }
}
