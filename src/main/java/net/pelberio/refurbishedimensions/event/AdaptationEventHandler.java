package net.pelberio.refurbishedimensions.event;

import java.util.ArrayList;
import java.util.List;

import net.pelberio.refurbishedimensions.effect.ModEffects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/*
    Handles the Adaptation Effect.

    When an entity with the effect takes damage of a type it is not yet adapted to, it rolls
    to start adapting (25% base chance, +25% per failed roll, up to three failed rolls).
    A successful roll starts a timer of 200-300 ticks; when it runs out the entity is adapted
    to that damage type and takes half damage from it.
    All adaptation data is cleared once the effect is gone.
 */
public class AdaptationEventHandler {
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity entity = event.getEntity();
        // Only entities that currently have the Adaptation effect roll or resist; all others take
        // damage unchanged.
        if (!entity.m_21023_(ModEffects.ADAPTATION_EFFECT.get())) return;

        // Progress is tracked per damage type, keyed by the type's message id, e.g.
        // "AdaptedTo_fall".
        String type = event.getSource().m_269415_().f_268677_();
        CompoundTag data = entity.getPersistentData();

        boolean adapted = data.m_128471_("AdaptedTo_" + type);
        // Once adapted, every later hit of that type is halved: 8 becomes 4.
        if (adapted) {
            event.setAmount(event.getAmount() * 0.5f);
        } else {
            // Don't roll again while adapting
            if (data.m_128441_("AdaptingTimer_" + type)) return;

            int attempt = data.m_128451_("AdaptationAttempt_" + type);
            // The attempt count is capped at 3, so the chance runs 0.25, 0.5, 0.75, 1.0. After
            // three failed rolls the next roll always succeeds, since Math.random() stays below
            // 1.0.
            double chance = 0.25 + attempt * 0.25;

            if (Math.random() < chance) {
                int seconds = 10 * 20;
                // The spread is 0 to 100 inclusive, so the timer is 200 to 300 ticks.
                int variance = (int)(Math.random() * 101.0);
                int totalTicks = seconds + variance;

                data.m_128405_("AdaptingTimer_" + type, totalTicks);
                // The count is reset on success, so a later adaptation cycle starts again at 25%.
                data.m_128405_("AdaptationAttempt_" + type, 0);

                if (entity instanceof Player player) {
                    player.m_5661_(Component.m_237113_("§bYou feel yourself changing..."), true);
                }

                entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12216_.m_203334_(), SoundSource.PLAYERS, 1.0f, 1.5f);
            } else {
                data.m_128405_("AdaptationAttempt_" + type, Math.min(attempt + 1, 3));
            }
        }
    }

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        // Timers and cleanup run only on the server, where the persistent data is kept.
        if (event.getEntity().m_9236_().f_46443_) return;

        LivingEntity entity = event.getEntity();
        CompoundTag data = entity.getPersistentData();

        if (!entity.m_21023_(ModEffects.ADAPTATION_EFFECT.get())) {
            // The keys are copied first because entries are removed while looping, which would
            // break iteration over the live key set.
            for (String key : new ArrayList<>(data.m_128431_())) {
                if (key.startsWith("AdaptedTo_") || key.startsWith("AdaptationAttempt_") || key.startsWith("AdaptingTimer_")) {
                    data.m_128473_(key);
                }
            }
            return;
        }

        MobEffectInstance instance = entity.m_21124_(ModEffects.ADAPTATION_EFFECT.get());
        // An instance whose duration has run down to zero is removed here, so the next tick takes
        // the cleanup branch above. An infinite one reports -1 and stays.
        if (instance != null && instance.m_19557_() == 0) {
            entity.m_21195_(ModEffects.ADAPTATION_EFFECT.get());
            return;
        }

        // Finished timers are collected and handled after the loop so keys are not removed or
        // added while the key set is being iterated.
        List<String> keysToRemove = new ArrayList<>();

        for (String key : data.m_128431_()) {
            if (key.startsWith("AdaptingTimer_")) {
                int timeLeft = data.m_128451_(key);
                // The timer holds at 0 for one tick before it is handled, so adapting takes the
                // stored ticks plus one.
                if (timeLeft > 0) {
                    data.m_128405_(key, timeLeft - 1);
                } else {
                    keysToRemove.add(key);
                }
            }
        }

        for (String key : keysToRemove) {
            // This strips the prefix back to the damage type: "AdaptingTimer_fall" becomes "fall".
            String type = key.replace("AdaptingTimer_", "");
            data.m_128473_(key);
            data.m_128379_("AdaptedTo_" + type, true);

            if (entity instanceof Player player) {
                player.m_5661_(Component.m_237113_("§eYou have adapted to §6" + type.toUpperCase()), true);
            }

            entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12376_, SoundSource.PLAYERS, 1.0F, 1.0F);
        }
    }
}
