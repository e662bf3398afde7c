/*
 * Defines a beneficial effect that stacks other effects on its holder in stages. When f_46443_ is
 * false, m_6385_ plays a sound and grants three effects, and m_6386_ removes two effects, plays
 * another sound and deletes persistent-data keys with three prefixes. m_6742_ upgrades the granted
 * effects when this effect's remaining duration is exactly 2400 or 1200. It also plays the upgrade
 * sound and messages a Player. When f_46443_ is true, m_6742_ spawns gold dust whenever f_19797_
 * is a multiple of 5.
 */
package net.pelberio.refurbishedimensions.effect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;

import org.joml.Vector3f;

public class AdaptationEffect extends MobEffect {

    public AdaptationEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xFFD700); // Cor dourada
    }

    @Override
    public void m_6385_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        // Only the sound and the grants sit behind the f_46443_ check; the superclass call below
        // runs on either side.
        if (!pLivingEntity.m_9236_().f_46443_) {
            pLivingEntity.m_9236_().m_6263_(null, pLivingEntity.m_20185_(), pLivingEntity.m_20186_(), pLivingEntity.m_20189_(), SoundEvents.f_11736_, SoundSource.PLAYERS, 1.0f, 1.0f);
            // The grants last 1200, 1200 and 100 with amplifier 0; only the first passes the three
            // extra boolean flags.
            pLivingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1200, 0, false, true, true)); // Regeneration
            pLivingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 1200, 0)); // Strength
            pLivingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 100, 0)); // Saturation
        }
        super.m_6385_(pLivingEntity, pAttributeMap, pAmplifier);
    }

    @Override
    public void m_6386_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        if (!pLivingEntity.m_9236_().f_46443_) {
            pLivingEntity.m_21195_(MobEffects.f_19600_);
            pLivingEntity.m_21195_(MobEffects.f_19605_);
            pLivingEntity.m_9236_().m_6263_(null, pLivingEntity.m_20185_(), pLivingEntity.m_20186_(), pLivingEntity.m_20189_(), SoundEvents.f_11738_, SoundSource.PLAYERS, 1.0f, 1.0f);

            CompoundTag data = pLivingEntity.getPersistentData();
            // Matching keys are gathered first and removed in a second loop, so the key set being
            // iterated is never changed mid-loop.
            List<String> keysToRemove = new ArrayList<>();

            for (String key : data.m_128431_()) {
                // Plain prefix matching: "AdaptingTimer_" followed by any suffix matches, while a
                // key that lacks the trailing underscore does not.
                if (key.startsWith("AdaptedTo_") || key.startsWith("AdaptationAttempt_") || key.startsWith("AdaptingTimer_")) {
                    keysToRemove.add(key);
                }
            }

            for (String key : keysToRemove) {
                data.m_128473_(key); // Remove com m_128473_
            }
        }
        super.m_6386_(pLivingEntity, pAttributeMap, pAmplifier);
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        if (!pLivingEntity.m_9236_().f_46443_) {
            // The null check covers a call made after this effect's own instance is gone.
            MobEffectInstance effect = pLivingEntity.m_21124_(this);
            if (effect != null) {
                // The stages compare for equality, so each one fires only on the call where the
                // duration is exactly 2400 or 1200. For example, a 3600 instance that counts down
                // by one hits 2400 after 1200 calls and 1200 after 2400 calls; a call that skips
                // past either value skips that stage.
                int duration = effect.m_19557_();
                if (duration == 2400) {
                    // The two effects are removed first, so the new amplifier-1 instances start
                    // fresh instead of meeting the current ones inside m_7292_.
                    pLivingEntity.m_21195_(MobEffects.f_19600_); // remove Strength
                    pLivingEntity.m_21195_(MobEffects.f_19605_); // remove Regeneration
                    pLivingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 2400, 1)); // Strength II
                    pLivingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 2400, 1));// Regeneration II
                    pLivingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2400, 0)); // Speed I
                    pLivingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 100, 0)); // Saturation
                    playUpgradeSound(pLivingEntity);
                    sendStrengthMessage(pLivingEntity, "Strength II, Regenaration II, Saturation, Speed");
                } else if (duration == 1200) {
                    pLivingEntity.m_21195_(MobEffects.f_19600_); // remove Strength
                    pLivingEntity.m_21195_(MobEffects.f_19605_); // remove Regeneration
                    pLivingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 1200, 2)); // Strength III
                    pLivingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1200, 2)); // Regeneration III
                    pLivingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 1200, 1)); // Speed II
                    pLivingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 1200, 0)); // Jump Boost
                    pLivingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 100, 0)); // Saturation
                    playUpgradeSound(pLivingEntity);
                    sendStrengthMessage(pLivingEntity, "Strength III, Regenaration III, Saturation, Speed I, Jump Boost");
                }
            }
        }

        if (pLivingEntity.m_9236_().f_46443_ && pLivingEntity.f_19797_ % 5 == 0) {
            // RGB 1.0, 0.84, 0.0 matches the effect colour 0xFFD700, because 0xD7 is 215 and
            // 215/255 is about 0.84.
            DustParticleOptions goldDust = new DustParticleOptions(new Vector3f(1.0f, 0.84f, 0.0f), 1.0f);
            // Spawns at m_20208_(0.5), m_20187_() and m_20262_(0.5), with a velocity of 0, 0.05,
            // 0.
            pLivingEntity.m_9236_().m_7106_(goldDust,
                    pLivingEntity.m_20208_(0.5),
                    pLivingEntity.m_20187_(),
                    pLivingEntity.m_20262_(0.5),
                    0, 0.05, 0);
        }
    }

    private void playUpgradeSound(LivingEntity pLivingEntity) {
        // Same call shape as the other sounds, but with pitch 1.5 instead of 1.0.
        pLivingEntity.m_9236_().m_6263_(null, pLivingEntity.m_20185_(), pLivingEntity.m_20186_(), pLivingEntity.m_20189_(), SoundEvents.f_11699_, SoundSource.PLAYERS, 1.0f, 1.5f);
    }

    private void sendStrengthMessage(LivingEntity pLivingEntity, String level) {
        // Entities that aren't a Player get no message.
        if (pLivingEntity instanceof Player player) {
            player.m_5661_(Component.m_237113_("§6Power increased to " + level), true);
        }
    }

    /**
     * Ignores both arguments and returns true.
     */
    @Override
    public boolean m_6584_(int duration, int level) {
        return true;
    }
}
