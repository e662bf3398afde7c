// Stand-in for Minecraft's net.minecraft.world.entity.projectile.DragonFireball: plain state, no simulation.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

// No lingering cloud: the living entities within 4 blocks of the hit, other than the owner, take 6 magic damage once.
public class DragonFireball extends AbstractHurtingProjectile {
    public DragonFireball(EntityType<? extends DragonFireball> type, Level level) {
        super(type, level);
    }

    public DragonFireball(Level level, LivingEntity owner, double dx, double dy, double dz) {
        super(EntityType.DRAGON_FIREBALL, owner, dx, dy, dz, level);
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (m_9236_().f_46443_) return;
        if (result instanceof EntityHitResult e && e.m_82443_() == m_19749_()) return;
        for (LivingEntity e : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(4.0))) {
            if (e != m_19749_()) e.m_6469_(m_269291_().m_269104_(this, m_19749_()), 6.0F);
        }
        m_146870_();
    }
}
