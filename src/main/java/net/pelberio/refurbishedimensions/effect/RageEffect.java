package net.pelberio.refurbishedimensions.effect;

import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * While active, adds 12 to f_22281_ and scales f_22279_ by 1 + 0.6 = 1.6.
 */
public class RageEffect extends MobEffect {

    public RageEffect() {
        super(MobEffectCategory.BENEFICIAL, 0x300030);
        this.m_19472_(Attributes.f_22281_, "648D7064-6A51-4F59-A4C1-D5158F1DB732",
                12.0, AttributeModifier.Operation.ADDITION);
        this.m_19472_(Attributes.f_22279_, "91AE3067-E9E0-4D73-A39B-0567A601E8C6",
                0.6, AttributeModifier.Operation.MULTIPLY_TOTAL);
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
        if(!entity.m_9236_().m_5776_()) {
            // When m_5776_ is false, Burnout for 1800 ticks (90 seconds) is applied after a 1000
            // ms delay, on the server thread, but only if m_6084_ still holds then. The timer's
            // daemon thread ends after its one task.
            Timer timer = new Timer(true);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    entity.m_9236_().m_7654_().execute(() -> {
                        if(entity.m_6084_()) {
                            entity.m_7292_(new MobEffectInstance(ModEffects.BURNOUT_EFFECT.get(), 1800, 0));
                        }
                    });
                }
            }, 1000);
        }
        super.m_6386_(entity, map, amplifier);

    }
}
