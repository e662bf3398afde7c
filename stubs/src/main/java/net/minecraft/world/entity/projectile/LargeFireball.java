// Stand-in for Minecraft's net.minecraft.world.entity.projectile.LargeFireball: plain state, no simulation.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class LargeFireball extends AbstractHurtingProjectile {
    public int explosionPower = 1;

    public LargeFireball(EntityType<? extends LargeFireball> type, Level level) {
        super(type, level);
    }

    public LargeFireball(Level level, LivingEntity owner, double dx, double dy, double dz, int explosionPower) {
        super(EntityType.FIREBALL, owner, dx, dy, dz, level);
        this.explosionPower = explosionPower;
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!m_9236_().f_46443_) {
            // Fire is always on here; Minecraft passes the result of the mob-griefing check
            // instead.
            m_9236_().m_255391_(this, m_20185_(), m_20186_(), m_20189_(), explosionPower, true, Level.ExplosionInteraction.MOB);
            m_146870_();
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        if (!m_9236_().f_46443_) result.m_82443_().m_6469_(m_269291_().fireball(this, m_19749_()), 6.0F);
    }
}
