/*
 * Sets where Enderbrutes may spawn: on the ground, placed using the MOTION_BLOCKING_NO_LEAVES
 * heightmap, with the position test handed to Monster.m_219019_. Operation.OR joins this test with
 * any predicate already registered for the type, so a spot passes if either accepts it.
 */
package net.pelberio.refurbishedimensions.event;

import net.pelberio.refurbishedimensions.entity.ModEntities;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "refurbishedimensions", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEvents {

    @SubscribeEvent
    public static void entitySpawnRestriction(SpawnPlacementRegisterEvent event) {

        event.register(ModEntities.ENDERBRUTE.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, level, spawnType, pos, random) -> Monster.m_219019_(entityType, level, spawnType, pos, random), SpawnPlacementRegisterEvent.Operation.OR);
    }
}
