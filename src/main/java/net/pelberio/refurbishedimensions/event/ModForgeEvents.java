/*
 * Game-bus handlers for two mechanics. The shock absorber banks a quarter of the damage it blocks
 * and adds that amount to the next damage its holder deals with it in the main hand, then resets
 * the bank. Each block and each such hit damages the item by 1 on the server. Paralysis, read from
 * PARALIZATION_EFFECT, zeroes damage from an affected attacker and cancels its attacks, pickups,
 * block left-clicks and client movement input. It is removed when the affected entity is itself
 * hurt. Handler priorities set the order of these steps within each event.
 */
package net.pelberio.refurbishedimensions.event;

import net.pelberio.refurbishedimensions.effect.ModEffects;
import net.pelberio.refurbishedimensions.effect.ParalizationEffect;
import net.pelberio.refurbishedimensions.item.custom.ShockAbsorberItem;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "refurbishedimensions", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModForgeEvents {

    @SubscribeEvent
    public static void onShieldBlock(ShieldBlockEvent event) {
        if (event.getEntity() instanceof Player player) {
            ItemStack activeItem = player.m_21211_();
            // Blocking 8 damage banks 8 × 0.25 = 2. The bank accumulates across blocks, so blocks
            // of 8 and then 4 leave 3 stored.
            if (activeItem.m_41720_() instanceof ShockAbsorberItem) {
                // Get the blocked damage
                float blockedDamage = event.getBlockedDamage();

                // Calculate 25% of the blocked damage
                float energyToStore = blockedDamage * 0.25f;

                // Get current stored damage
                float currentStored = ShockAbsorberItem.getAbsorbedDamage(activeItem);

                // Add new energy to store
                ShockAbsorberItem.setAbsorbedDamage(activeItem, currentStored + energyToStore);

                // Damage the shield
                if (player instanceof ServerPlayer serverPlayer) {
                    // Durability is taken only on the server; the stored amount is updated on
                    // whichever side fired the event.
                    activeItem.m_41622_(1, serverPlayer, (p) -> p.m_21190_(player.m_7655_()));
                }
            }
        }
    }

    @SubscribeEvent
    public static void onAttackEntity(LivingDamageEvent event) {
        DamageSource source = event.getSource();
        if (source.m_7639_() instanceof Player player) {
            ItemStack mainHandStack = player.m_21205_();
            if (mainHandStack.m_41720_() instanceof ShockAbsorberItem) {
                // Get stored absorbed damage
                float storedDamage = ShockAbsorberItem.getAbsorbedDamage(mainHandStack);
                // With 2 stored and a 5-damage hit, the hit deals 7 and the bank returns to 0;
                // with nothing stored the amount is left as it was.
                if (storedDamage > 0) {
                    // Add stored damage to the attack's total damage
                    float originalDamage = event.getAmount();
                    event.setAmount(originalDamage + storedDamage);
                    // Reset stored damage to 0
                    ShockAbsorberItem.setAbsorbedDamage(mainHandStack, 0.0f);
                }

                // Damage the shock absorber
                if (player instanceof ServerPlayer serverPlayer) {
                    // This durability cost applies to every qualifying hit, whether or not
                    // anything was stored.
                    mainHandStack.m_41622_(1, serverPlayer, (p) -> p.m_21190_(player.m_7655_()));
                }
            }
        }
    }

    /**
     * Same spend-and-reset rule as onAttackEntity, on the same event. Not subscribed, since
     * onAttackEntity already charges each hit once.
     */
    public static void onLivingDamage(LivingDamageEvent event) {
        DamageSource source = event.getSource();
        if (source.m_7639_() instanceof Player player) {
            ItemStack mainHandStack = player.m_21205_();
            // Check if the item is a ShockAbsorberItem
            if (mainHandStack.m_41720_() instanceof ShockAbsorberItem) {
                // Get stored absorbed damage
                float storedDamage = ShockAbsorberItem.getAbsorbedDamage(mainHandStack);
                if (storedDamage > 0) {
                    // Add stored damage to the attack's total damage
                    float originalDamage = event.getAmount();
                    event.setAmount(originalDamage + storedDamage);
                    // Reset stored damage to 0
                    ShockAbsorberItem.setAbsorbedDamage(mainHandStack, 0.0f);
                }

                // Damage the shock absorber
                if (player instanceof ServerPlayer serverPlayer) {
                    mainHandStack.m_41622_(1, serverPlayer, (p) -> p.m_21190_(player.m_7655_()));
                }
            }
        }
    }

    /**
     * HIGHEST priority zeroes the damage before lower-priority hurt handlers read the amount; the
     * effect is checked on the attacker, not the victim.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onParalizationHurt(LivingHurtEvent event) {
        if (event.getSource().m_7639_() instanceof LivingEntity attacker &&
                attacker.m_21023_(ModEffects.PARALIZATION_EFFECT.get())) {
            event.setAmount(0); // Sets atk dmg to 0
        }
    }

    /**
     * At LOW this runs after the NORMAL-priority handlers on the same event, so being hurt ends
     * the victim's paralysis only once those have seen the effect.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onParalizationCleanup(LivingHurtEvent event) {
        if (event.getEntity().m_21023_(ModEffects.PARALIZATION_EFFECT.get())) {
            event.getEntity().m_21195_(ModEffects.PARALIZATION_EFFECT.get());
        }
    }

    /**
     * Same zeroing rule and priority as onParalizationHurt, so a paralyzed attacker's hit ends at
     * 0 whichever of the two runs first.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onParalizationNegateDamage(LivingHurtEvent event) {
        if (event.getSource().m_7639_() instanceof LivingEntity attacker &&
                attacker.m_21023_(ModEffects.PARALIZATION_EFFECT.get())) {
            event.setAmount(0); // Nullify damage dealt
        }
    }

    /**
     * A second removal point, on the damage event at LOWEST. Paralysis ends if the final amount is
     * positive or the source's m_7640_ entity is non-null, so even a zero-damage hit from an
     * entity clears it.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onParalizationRemoveEffect(LivingDamageEvent event) {
        if (event.getEntity().m_21023_(ModEffects.PARALIZATION_EFFECT.get()) &&
                (event.getAmount() > 0 || event.getSource().m_7640_() != null)) {
            event.getEntity().m_21195_(ModEffects.PARALIZATION_EFFECT.get());
        }
    }

    /**
     * Cancelling the attack event stops a paralyzed player's attack before any damage is worked
     * out, on top of the zeroing above.
     */
    @SubscribeEvent
    public static void onPlayerAttack(AttackEntityEvent event) {
        if (event.getEntity().m_21023_(ModEffects.PARALIZATION_EFFECT.get())) {
            event.setCanceled(true); // Nullify attack
        }
    }

    /**
     * Runs at NORMAL, ahead of the LOW onParalizationCleanup, so ParalizationEffect.onEntityHurt
     * is called while the effect is still present.
     */
    @SubscribeEvent
    public static void onParalysisCleanup(LivingHurtEvent event) {
        if (event.getEntity().m_21023_(ModEffects.PARALIZATION_EFFECT.get())) {
            ParalizationEffect.onEntityHurt(event.getEntity());
        }
    }

    /**
     * Pickups and, below, block left-clicks are cancelled by the same effect check, so a paralyzed
     * player can neither gather items nor start breaking blocks.
     */
    @SubscribeEvent
    public static void onPickup(EntityItemPickupEvent event) {
        if (event.getEntity().m_21023_(ModEffects.PARALIZATION_EFFECT.get())) {
            event.setCanceled(true); // Nullify item pickup
        }
    }

    @SubscribeEvent
    public static void onPlayerLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        if (event.getEntity().m_21023_(ModEffects.PARALIZATION_EFFECT.get())) {
            event.setCanceled(true); // Nullify block interaction
        }
    }

    /**
     * On every input update while the effect lasts, this clears the same field
     * ParalysisClientHandler uses for jumping and sets f_108567_ and f_108566_ to 0.
     */
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void onMovementInput(MovementInputUpdateEvent event) {
        Player player = event.getEntity();
        if (player.m_21023_(ModEffects.PARALIZATION_EFFECT.get())) {
            event.getInput().f_108572_ = false;
            event.getInput().f_108567_ = 0;
            event.getInput().f_108566_ = 0;
        }
    }

}
