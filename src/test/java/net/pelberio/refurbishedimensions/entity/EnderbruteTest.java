/*
 * Checks the enderbrute mob: the attributes and goal priorities of a fresh entity, its ground
 * spawn rule, the attack goal's timing and reset, damage from water, and muscle drops with and
 * without looting. brute places a new one at y 64 in a StandInWorld level; the attack and water
 * tests then tick the level, and the drop test kills brutes repeatedly and counts the item
 * entities left behind.
 */
package net.pelberio.refurbishedimensions.entity;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.pelberio.refurbishedimensions.StandInWorld;
import net.pelberio.refurbishedimensions.entity.ai.EnderbruteAttackGoal;
import net.pelberio.refurbishedimensions.entity.custom.EnderbruteEntity;
import net.pelberio.refurbishedimensions.item.ModItems;
import org.junit.jupiter.api.Test;

class EnderbruteTest {
    /**
     * Builds an enderbrute from the registered type at x, 64, z in the given level and returns it.
     */
    private static EnderbruteEntity brute(ServerLevel level, double x, double z) {
        EnderbruteEntity brute = ModEntities.ENDERBRUTE.get().m_20615_(level);
        brute.m_6034_(x, 64, z);
        level.m_7967_(brute);
        return brute;
    }

    /**
     * Gives the priority of the first goal of the given type, or -1 when there is none, so a
     * missing goal fails the priority assertion instead of throwing.
     */
    private static int priorityOf(Iterable<WrappedGoal> goals, Class<?> type) {
        for (WrappedGoal w : goals) {
            if (type.isInstance(w.getGoal())) return w.getPriority();
        }
        return -1;
    }

    @Test
    void createdFromTypeHasAttributesGoalsAndGroundSpawnRule() {
        ServerLevel level = StandInWorld.level();
        EnderbruteEntity brute = brute(level, 5.5, 5.5);
        assertEquals(100, brute.m_21233_());
        assertEquals(100, brute.m_21223_());
        assertEquals(0.25, brute.getAttributeValue(Attributes.f_22279_));
        assertEquals(1, brute.getAttributeValue(Attributes.f_22278_));
        assertEquals(1.5, brute.getAttributeValue(Attributes.f_22282_));
        assertEquals(15, brute.getAttributeValue(Attributes.f_22281_));
        assertEquals(1, priorityOf(brute.f_21345_.getAvailableGoals(), EnderbruteAttackGoal.class));
        // Matched by target class, because the goal type alone does not tell which mob it hunts.
        WrappedGoal mites = brute.f_21346_.getAvailableGoals().stream()
                .filter(w -> w.getGoal() instanceof NearestAttackableTargetGoal<?> g && g.getTargetType() == Endermite.class)
                .findFirst().orElseThrow();
        assertEquals(2, mites.getPriority());

        var type = ModEntities.ENDERBRUTE.get();
        assertEquals(SpawnPlacements.Type.ON_GROUND, SpawnPlacements.getPlacementType(type));
        assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SpawnPlacements.getHeightmapType(type));
        assertTrue(SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, new BlockPos(3, 64, 3), brute.m_217043_()));
        // The same column passes the spawn check at y 64 and fails it at y 80.
        assertFalse(SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, new BlockPos(3, 80, 3), brute.m_217043_()));
    }

    @Test
    void attackGoalFlagsThenHitsEveryTwentyTicksAndResetsOutOfRange() {
        ServerLevel level = StandInWorld.level();
        ServerPlayer player = StandInWorld.player(level, Items.f_42398_);
        // Health raised to 200 so several 15-point hits can be counted without the player dying.
        player.m_21051_(Attributes.f_22276_).setBaseValue(200);
        player.m_21153_(200);
        EnderbruteEntity brute = brute(level, 0.5, 2.5);
        brute.m_6710_(player);
        assertFalse(brute.isAttacking());
        StandInWorld.tick(level, 1);
        assertTrue(brute.isAttacking());
        StandInWorld.tick(level, 9);
        assertEquals(200, player.m_21223_());
        StandInWorld.tick(level, 1);
        assertEquals(185, player.m_21223_());
        StandInWorld.tick(level, 19);
        assertEquals(185, player.m_21223_());
        StandInWorld.tick(level, 1);
        // The flag is set on tick 1, the first hit lands on tick 11 (200 to 185) and the next 20
        // ticks later on tick 31 (185 to 170).
        assertEquals(170, player.m_21223_());

        // Moved to z 12.5, the player is out of range and the flag clears within one tick.
        player.m_6021_(0.5, 64, 12.5);
        StandInWorld.tick(level, 1);
        assertFalse(brute.isAttacking());
        player.m_6021_(brute.m_20185_(), 64, brute.m_20189_() + 1);
        StandInWorld.tick(level, 10);
        assertFalse(brute.isAttacking());
        // Back one block from the brute, the flag returns only on the 11th tick and the hit 10
        // ticks after that, the same timing as the first approach, so the goal starts over rather
        // than resuming its old count.
        StandInWorld.tick(level, 1);
        assertTrue(brute.isAttacking());
        StandInWorld.tick(level, 9);
        assertEquals(170, player.m_21223_());
        StandInWorld.tick(level, 1);
        assertEquals(155, player.m_21223_());
    }

    @Test
    void waterHurtsOneEachTick() {
        ServerLevel level = StandInWorld.level();
        EnderbruteEntity brute = brute(level, 8.5, 8.5);
        // Three dry ticks first show that no damage comes without water.
        StandInWorld.tick(level, 3);
        assertEquals(100, brute.m_21223_());
        level.m_7731_(new BlockPos(8, 64, 8), Blocks.WATER.m_49966_(), 3);
        StandInWorld.tick(level, 1);
        // Water placed in the brute's own block at 8, 64, 8 takes exactly 1 health in one tick.
        assertEquals(99, brute.m_21223_());
    }

    @Test
    void killedByPlayerDropsOneToFiveMuscleAndMoreWithLooting() {
        ItemStack looting = new ItemStack(Items.f_42393_);
        looting.enchant(Enchantments.f_44982_, 3);
        // A plain stack of the same kind gives 1 to 5; the enchanted one keeps the minimum at 1
        // and raises the maximum to 8, 3 more with level 3.
        assertArrayEquals(new int[]{1, 5}, muscleRange(new ItemStack(Items.f_42393_)));
        int[] withLooting = muscleRange(looting);
        assertEquals(1, withLooting[0]);
        assertEquals(8, withLooting[1]);
    }

    /**
     * Hits 300 fresh brutes in turn with Float.MAX_VALUE damage from the player holding the
     * weapon, sums the counts of all item entities after each one, and returns the smallest and
     * largest sums seen; 300 trials make both extremes likely to show up.
     */
    private static int[] muscleRange(ItemStack weapon) {
        ServerLevel level = StandInWorld.level();
        ServerPlayer player = StandInWorld.player(level, Items.f_42393_);
        player.m_21008_(InteractionHand.MAIN_HAND, weapon);
        // min starts at Integer.MAX_VALUE and max at 0 so the first sum sets both.
        int min = Integer.MAX_VALUE, max = 0;
        for (int i = 0; i < 300; i++) {
            brute(level, 2.5, 2.5).m_6469_(level.m_269111_().m_269075_(player), Float.MAX_VALUE);
            int n = 0;
            for (var e : level.entities) {
                if (e instanceof ItemEntity item) {
                    assertSame(ModItems.ENDERBRUTE_MUSCLE.get(), item.getItem().m_41720_());
                    n += item.getItem().getCount();
                }
            }
            // Clearing item entities after each count keeps every sum to the drops of that one
            // brute.
            level.entities.removeIf(e -> e instanceof ItemEntity);
            min = Math.min(min, n);
            max = Math.max(max, n);
        }
        return new int[]{min, max};
    }
}
