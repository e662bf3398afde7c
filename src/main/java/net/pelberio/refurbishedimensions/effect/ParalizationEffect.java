/*
 * Defines a harmful effect with an empty curative list. When m_5776_ is false, m_6742_ passes each
 * non-empty hand stack to m_19983_ and clears the hand, then adds a -1.0 MULTIPLY_TOTAL modifier
 * to f_22279_ if it isn't already there. m_6386_ removes that modifier by the same UUID. The
 * static onEntityHurt strips the effect from an entity that has it.
 */
package net.pelberio.refurbishedimensions.effect;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

public class ParalizationEffect extends MobEffect {
    /**
     * The fixed UUID lets m_6742_ detect an existing copy and lets m_6386_ remove exactly this
     * modifier.
     */
    private static final UUID PARALYSIS_SPEED_UUID = UUID.fromString("7107DE5E-7CE8-4030-940E-514C1F160890");

    public ParalizationEffect() {
        super(MobEffectCategory.HARMFUL, 0xAAAAAA);
    }

    public List<ItemStack> getCurativeItems() {
        return Collections.emptyList();
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        if (!pLivingEntity.m_9236_().m_5776_()) {
            // Loops over every InteractionHand value, so both hands are handled on each call; a
            // stack passes to m_19983_ before its hand is set to ItemStack.f_41583_.
            for (InteractionHand hand : InteractionHand.values()) {
                ItemStack stack = pLivingEntity.m_21120_(hand);
                if (!stack.m_41619_()) {
                    pLivingEntity.m_19983_(stack);
                    pLivingEntity.m_21008_(hand, ItemStack.f_41583_);
                }
            }

            if (pLivingEntity.m_21051_(Attributes.f_22279_) != null) {
                // The UUID lookup keeps a single copy however many times m_6742_ runs.
                // MULTIPLY_TOTAL with -1.0 scales the total by 1 + (-1.0) = 0.
                if (pLivingEntity.m_21051_(Attributes.f_22279_).m_22111_(PARALYSIS_SPEED_UUID) == null) {
                    pLivingEntity.m_21051_(Attributes.f_22279_).m_22118_(
                            new AttributeModifier(PARALYSIS_SPEED_UUID, "Paralysis Speed", -1.0D, AttributeModifier.Operation.MULTIPLY_TOTAL)
                    );
                }
            }
        }
    }

    @Override
    public void m_6386_(LivingEntity pLivingEntity, AttributeMap pAttributeMap, int pAmplifier) {
        // Unlike m_6742_, removal is not gated on m_5776_, so it runs on both sides.
        if (pLivingEntity.m_21051_(Attributes.f_22279_) != null) {
            pLivingEntity.m_21051_(Attributes.f_22279_).m_22120_(PARALYSIS_SPEED_UUID);
        }
        super.m_6386_(pLivingEntity, pAttributeMap, pAmplifier);
    }

    /**
     * Returns true for any duration and amplifier.
     */
    @Override
    public boolean m_6584_(int pDuration, int pAmplifier) {
        return true;
    }

    /**
     * Checks m_21023_ before calling m_21195_, so entities without the effect are left alone.
     */
    public static void onEntityHurt(LivingEntity pLivingEntity) {
        if (pLivingEntity.m_21023_(ModEffects.PARALIZATION_EFFECT.get())) {
            pLivingEntity.m_21195_(ModEffects.PARALIZATION_EFFECT.get());
        }
    }
}
