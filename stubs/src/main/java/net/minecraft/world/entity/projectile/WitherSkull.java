// Stand-in for Minecraft's net.minecraft.world.entity.projectile.WitherSkull: plain state, no simulation.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class WitherSkull extends AbstractHurtingProjectile {
    public WitherSkull(EntityType<? extends WitherSkull> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        if (m_9236_().f_46443_) return;
        if (result.m_82443_().m_6469_(m_269291_().witherSkull(this, m_19749_()), 8.0F) && result.m_82443_() instanceof LivingEntity living) {
            // The effect always lasts 200 ticks here; Minecraft gives 10 seconds on normal, 40 on
            // hard and none on easy.
            living.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 200, 1));
        }
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!m_9236_().f_46443_) {
            m_9236_().m_255391_(this, m_20185_(), m_20186_(), m_20189_(), 1.0F, false, Level.ExplosionInteraction.MOB);
            m_146870_();
        }
    }
}
