/*
 * Defines a beneficial effect with colour 0xE9B115 whose only behaviour is in m_6386_: after the
 * superclass call, it passes 0.0F to the entity's m_7911_.
 */
package net.pelberio.refurbishedimensions.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class ThiefingEffect extends MobEffect {
    public ThiefingEffect() {
        super(MobEffectCategory.BENEFICIAL, 0xE9B115);
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
        super.m_6386_(entity, map, amplifier);

        // Runs on both sides, with no m_9236_ check like the sibling effects use.
        entity.m_7911_(0.0F);
    }
}
