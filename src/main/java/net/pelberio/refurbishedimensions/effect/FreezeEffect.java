/*
 * Defines a harmful effect whose m_6742_ raises the entity's m_146888_ value by 5 plus twice the
 * amplifier through m_146917_, only while that value is below 600. For example, amplifier 1 adds
 * 7, so 595 becomes 602 and then stops growing. m_6584_ returns true for any input.
 */
package net.pelberio.refurbishedimensions.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class FreezeEffect extends MobEffect {
    public FreezeEffect() {
        super(MobEffectCategory.HARMFUL, 0xFFFF);
    }

    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        int currentFrozen = pLivingEntity.m_146888_();
        int freezeSpeed = 5 + (pAmplifier * 2);
        int maxFreezing = 600;

        if(currentFrozen < maxFreezing) {
            pLivingEntity.m_146917_(currentFrozen + freezeSpeed);
        }
        if(pLivingEntity.m_9236_().f_46443_) {

        }
    }
}
