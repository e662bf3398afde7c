/*
 * Defines the food values for ENDERBRUTE_MUSCLE: builder values 2 and 0.1f, plus two 200-tick
 * effect instances applied with chances 0.9 and 0.1 when eaten.
 */
package net.pelberio.refurbishedimensions.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

public class ModFoods {
    public static final FoodProperties ENDERBRUTE_MUSCLE = new FoodProperties.Builder().m_38760_(2).m_38758_(0.1f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19612_, 200), 0.9f)
            .effect(() -> new MobEffectInstance(MobEffects.f_19600_, 200), 0.1f).m_38767_();

}
