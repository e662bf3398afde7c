/*
 * Adds the victim's main-hand item to its drops when the killer is a player whose main-hand weapon
 * has Consistency at any level. It runs at highest priority, puts an ItemEntity at the victim's
 * position into the event's drop list, then empties the victim's main-hand slot so the item is not
 * dropped a second time.
 */
package net.pelberio.refurbishedimensions.event;

import net.pelberio.refurbishedimensions.enchantment.ModEnchantments;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber (modid = "refurbishedimensions", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EnchantmentEventHandler {

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onMobDeath(LivingDropsEvent event) {
        // Check if the killer is a player
        if (event.getSource().m_7639_() instanceof Player player) {
            ItemStack weapon = player.m_21205_();

            // Check if the weapon has Consistency enchantment
            if (EnchantmentHelper.m_44843_(ModEnchantments.CONSISTENCY.get(), weapon) > 0) {
                // An empty held item adds nothing and leaves the slot unchanged.
                ItemStack heldItem = event.getEntity().m_21205_();
                // Drop the mob's held item
                if (!heldItem.m_41619_()) {
                    ItemEntity droppedItem = new ItemEntity(event.getEntity().m_9236_(),
                            event.getEntity().m_20185_(),
                            event.getEntity().m_20186_(),
                            event.getEntity().m_20189_(),
                            heldItem.m_41777_());
                    event.getDrops().add(droppedItem);
                    // Prevent double drop by clearing mob's held item
                    event.getEntity().m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
                }
            }
        }
    }

}
