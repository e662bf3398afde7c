/*
 * Defines a beneficial effect with colour 0x5D8FC2 and no behaviour beyond MobEffect.
 */
package net.pelberio.refurbishedimensions.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ImperviousEffect extends MobEffect {
    public ImperviousEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x5D8FC2);
    }
}
