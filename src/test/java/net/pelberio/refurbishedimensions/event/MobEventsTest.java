/*
 * Tests the mob event handlers. An endermite picks an Enderbrute as its target. Vindicators and
 * Wither Skeletons spawn holding a custom weapon about one time in sixteen. Player kills drop a
 * copy of that weapon at a bounded rate and always empty the hand. A Consistency-enchanted sword
 * drops whatever the mob holds. The helpers join mobs into one shared ServerLevel at a fixed
 * point, count and then clear dropped item entities, and re-roll spawns until a mob holds the
 * wanted weapon. Most checks sample thousands of spawns or kills and accept counts inside a
 * tolerance band.
 */
package net.pelberio.refurbishedimensions.event;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.pelberio.refurbishedimensions.StandInWorld;
import net.pelberio.refurbishedimensions.enchantment.ModEnchantments;
import net.pelberio.refurbishedimensions.entity.ModEntities;
import net.pelberio.refurbishedimensions.entity.custom.EnderbruteEntity;
import net.pelberio.refurbishedimensions.item.ModItems;
import org.junit.jupiter.api.Test;

class MobEventsTest {
    /**
     * Builds a mob of the given type, places it at (3.5, 64, 3.5) and adds it to the level, so any
     * join-time handlers have run on it before it is returned.
     */
    private static <T extends Mob> T join(Level level, EntityType<T> type) {
        T mob = type.m_20615_(level);
        mob.m_6034_(3.5, 64, 3.5);
        level.m_7967_(mob);
        return mob;
    }

    /**
     * Sums the counts of ItemEntity stacks that match the item, then removes every ItemEntity so
     * the next call sees only new drops; two single-item drops return 2 and leave no item entities
     * behind.
     */
    private static int dropped(ServerLevel level, Item item) {
        int n = 0;
        for (var e : level.entities) {
            if (e instanceof ItemEntity drop && drop.getItem().m_150930_(item)) n += drop.getItem().getCount();
        }
        // The clearing here stops the per-kill tally in the loop further down from re-counting
        // earlier drops.
        level.entities.removeIf(e -> e instanceof ItemEntity);
        return n;
    }

    @Test
    void endermiteJoiningTargetsEnderbrute() {
        ServerLevel level = StandInWorld.level();
        EnderbruteEntity brute = join(level, ModEntities.ENDERBRUTE.get());
        Endermite mite = join(level, EntityType.ENDERMITE);
        // The mite is moved 3 blocks away on x and z, so it has to find the brute rather than
        // start on the same spot.
        mite.m_6034_(6.5, 64, 6.5);
        // The loop is capped at 300 calls to m_8119_, so a target that never appears fails the
        // assertion instead of hanging the test.
        for (int i = 0; i < 300 && mite.m_5448_() == null; i++) mite.m_8119_();
        assertSame(brute, mite.m_5448_());
    }

    @Test
    void vindicatorsAndWitherSkeletonsArmAboutOneInSixteen() {
        ServerLevel level = StandInWorld.level();
        List<EntityType<? extends Mob>> types = List.of(EntityType.VINDICATOR, EntityType.WITHER_SKELETON);
        List<Item> weapons = List.of(ModItems.HAMMER.get(), ModItems.REAPER_SCYTHE.get());
        // t indexes both lists in step: 0 pairs the Vindicator with the hammer and 1 pairs the
        // Wither Skeleton with the reaper scythe.
        for (int t = 0; t < 2; t++) {
            int armed = 0;
            // 3200 joins at a 1/16 rate expect about 200 armed mobs; the band of 121 to 289 allows
            // for random spread.
            for (int i = 0; i < 3200; i++) {
                Mob mob = join(level, types.get(t));
                if (mob.m_21205_().m_150930_(weapons.get(t))) {
                    armed++;
                    // An armed mob must have a main-hand drop chance of 0, so the weapon cannot
                    // leave through the ordinary equipment drop.
                    assertEquals(0f, mob.getEquipmentDropChance(EquipmentSlot.MAINHAND));
                } else {
                    assertTrue(mob.m_21205_().m_41619_());
                }
            }
            // Clearing keeps the 3200 sampled mobs from piling up in the level before the next
            // type is sampled.
            level.entities.clear();
            assertTrue(armed > 120 && armed < 290, "armed " + armed);
            // Mobs joined into a new Level built with true must never be armed, so the arming
            // happens only on the ServerLevel path.
            for (int i = 0; i < 400; i++) assertTrue(join(new Level(true), types.get(t)).m_21205_().m_41619_());
        }
    }

    @Test
    void playerKillDropsCopyAtRateAndAlwaysEmptiesHand() {
        ServerLevel level = StandInWorld.level();
        ServerPlayer player = StandInWorld.player(level, Items.f_42393_);
        List<EntityType<? extends Mob>> types = List.of(EntityType.VINDICATOR, EntityType.WITHER_SKELETON);
        List<Item> weapons = List.of(ModItems.HAMMER.get(), ModItems.REAPER_SCYTHE.get());
        for (int t = 0; t < 2; t++) {
            int drops = 0;
            // 2000 player kills per type; the assertion below accepts between 101 and 249 dropped
            // copies.
            for (int i = 0; i < 2000; i++) {
                Mob mob = armed(level, types.get(t), weapons.get(t));
                // Float.MAX_VALUE damage from a source built on the player; the hand must be empty
                // afterwards whether or not a copy dropped.
                mob.m_6469_(level.m_269111_().m_269075_(player), Float.MAX_VALUE);
                assertTrue(mob.m_21205_().m_41619_());
                drops += dropped(level, weapons.get(t));
            }
            assertTrue(drops > 100 && drops < 250, "drops " + drops);
            // Killing with kill(), with no player source, must leave the weapon in hand and drop
            // nothing, so both the drop and the hand clearing depend on a player kill.
            for (int i = 0; i < 200; i++) {
                Mob mob = armed(level, types.get(t), weapons.get(t));
                mob.kill();
                assertTrue(mob.m_21205_().m_150930_(weapons.get(t)));
                assertEquals(0, dropped(level, weapons.get(t)));
            }
        }
    }

    /**
     * Joins mobs until one spawns holding the weapon. It then removes every other Mob so that
     * failed rolls do not accumulate. The loop ends only because some joins do arm the mob.
     */
    private static Mob armed(ServerLevel level, EntityType<? extends Mob> type, Item weapon) {
        Mob mob;
        do {
            mob = join(level, type);
        } while (!mob.m_21205_().m_150930_(weapon));
        // The lambda needs an effectively final variable, so the loop variable is copied first.
        Mob kept = mob;
        level.entities.removeIf(e -> e instanceof Mob m && m != kept);
        return kept;
    }

    @Test
    void consistencyKillDropsMobsHeldItemAndEmptiesHand() {
        ServerLevel level = StandInWorld.level();
        ItemStack sword = new ItemStack(Items.f_42393_);
        sword.enchant(ModEnchantments.CONSISTENCY.get(), 1);
        ServerPlayer player = StandInWorld.player(level, Items.f_42393_);
        player.m_21008_(InteractionHand.MAIN_HAND, sword);
        Mob mob = join(level, EntityType.VINDICATOR);
        // The held item is not one of the custom weapons, so a drop of exactly 1 shows that
        // Consistency drops whatever the mob holds.
        mob.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42396_));
        mob.m_6469_(level.m_269111_().m_269075_(player), Float.MAX_VALUE);
        assertTrue(mob.m_21205_().m_41619_());
        assertEquals(1, dropped(level, Items.f_42396_));
    }
}
