/*
 * Gives vindicators a rare hammer and wither skeletons a rare reaper scythe when they join a
 * level, then decides at death whether that weapon drops. Each mob type has a pair of handlers.
 * The join handler rolls SPAWN_CHANCE and puts the weapon in the main hand. The drops handler acts
 * only on kills credited to a player: it rolls DROP_CHANCE and then empties the held stack. The
 * two chances multiply to 0.0625 × 0.085 ≈ 0.0053, about one player-killed vindicator in 188
 * dropping a hammer.
 */
package net.pelberio.refurbishedimensions.event;

import net.pelberio.refurbishedimensions.item.ModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "refurbishedimensions", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MobEquipmentHandler {
    private static final double SPAWN_CHANCE = 0.0625; // 1/16
    /**
     * Chance in [0, 1) that a player kill yields the weapon: 0.085 is 8.5 percent, roughly one
     * such kill in twelve.
     */
    private static final double DROP_CHANCE = 0.085;

    /**
     * LOWEST priority sets the weapon only after every handler of higher priority on this event
     * has run.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onVindicatorSpawn(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof Vindicator vindicator) {
            // Math.random() returns a value in [0, 1), so the test passes with probability
            // SPAWN_CHANCE; a vindicator that fails keeps whatever it already holds.
            if (!event.getLevel().f_46443_ && Math.random() < SPAWN_CHANCE) {
                // Clear existing equipment
                vindicator.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);

                // Equip with custom hammer
                ItemStack hammer = new ItemStack(ModItems.HAMMER.get());
                vindicator.m_8061_(EquipmentSlot.MAINHAND, hammer);
                vindicator.m_21409_(EquipmentSlot.MAINHAND, 0.0f); // Handle drops manually
            }
        }
    }

    @SubscribeEvent
    public static void onVindicatorDrop(LivingDropsEvent event) {
        // A kill whose causing entity is not a player never reaches the roll, so the hammer stays
        // in the vindicator's hand and no drop is added here.
        if (event.getEntity() instanceof Vindicator vindicator &&
                event.getSource().m_7639_() instanceof Player) {

            ItemStack held = vindicator.m_21205_();
            // Only the mod's hammer counts; a vindicator with its usual weapon is skipped. Once
            // matched, the held stack is emptied whether or not the drop roll succeeded.
            if (held.m_150930_(ModItems.HAMMER.get())) {
                if (Math.random() < DROP_CHANCE) {
                    event.getDrops().add(new ItemEntity(
                            vindicator.m_9236_(), vindicator.m_20185_(), vindicator.m_20186_(), vindicator.m_20189_(),
                            held.m_41777_()
                    ));
                }
                // Remove custom item to prevent duplication
                held.m_41764_(0);
            }
        }
    }

    /**
     * Same rule as onVindicatorSpawn, using the reaper scythe and the same 1/16 chance.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onWitherSkeletonSpawn(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof WitherSkeleton witherSkeleton) {
            if (!event.getLevel().f_46443_ && Math.random() < SPAWN_CHANCE) {
                // Clear existing equipment
                witherSkeleton.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);

                // Equip with custom scythe
                ItemStack scythe = new ItemStack(ModItems.REAPER_SCYTHE.get());
                witherSkeleton.m_8061_(EquipmentSlot.MAINHAND, scythe);
                witherSkeleton.m_21409_(EquipmentSlot.MAINHAND, 0.0f); // Handle drops manually
            }
        }
    }

    /**
     * Mirrors onVindicatorDrop: a player kill rolls DROP_CHANCE for the scythe, and a held scythe
     * is emptied even when the roll fails.
     */
    @SubscribeEvent
    public static void onWitherSkeletonDrop(LivingDropsEvent event) {
        if (event.getEntity() instanceof WitherSkeleton witherSkeleton &&
                event.getSource().m_7639_() instanceof Player) {

            ItemStack held = witherSkeleton.m_21205_();
            if (held.m_150930_(ModItems.REAPER_SCYTHE.get())) {
                if (Math.random() < DROP_CHANCE) {
                    event.getDrops().add(new ItemEntity(
                            witherSkeleton.m_9236_(), witherSkeleton.m_20185_(), witherSkeleton.m_20186_(), witherSkeleton.m_20189_(),
                            held.m_41777_()
                    ));
                }
                // Remove custom item to prevent duplication
                held.m_41764_(0);
            }
        }
    }
}
