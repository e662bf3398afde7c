/*
 * Defines a harmful effect with colour 0x00008B and an empty curative list. It adds two fixed-UUID
 * modifiers: -12.0 added to f_22281_, and -0.7 MULTIPLY_TOTAL on f_22279_, which at amplifier 0
 * scales the total by 1 - 0.7 = 0.3.
 */
package net.pelberio.refurbishedimensions.effect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

public class BurnoutEffect extends MobEffect {
    public BurnoutEffect() {
        super(MobEffectCategory.HARMFUL, 0x00008B);
        this.m_19472_(Attributes.f_22281_, "749E8175-7B62-4C60-B5D2-E6269F2EC843", -12.0, AttributeModifier.Operation.ADDITION);
        this.m_19472_(Attributes.f_22279_, "A2BF4178-F0F1-4E84-B4AC-1678B712F9D7", -0.7, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }

    /**
     * Returns a new empty list on each call.
     */
    public List<ItemStack> getCurativeItems() {
        return new ArrayList<ItemStack>();
    }
}
