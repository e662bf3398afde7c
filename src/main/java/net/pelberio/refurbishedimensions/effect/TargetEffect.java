/*
 * Defines a harmful effect with colour 0xFF8181 and no behaviour beyond MobEffect.
 */
package net.pelberio.refurbishedimensions.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TargetEffect extends MobEffect {

    public TargetEffect() {
        super(MobEffectCategory.HARMFUL, 0xFF8181);
    }


}
