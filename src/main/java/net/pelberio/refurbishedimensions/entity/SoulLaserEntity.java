/*
 * Projectile that, on each call of its overridden update, may spawn a particle, hurts living
 * entities in its bounding box grown by 0.5 (other than its owner) and counts down life until it
 * removes itself; the count is saved in the entity's tag.
 */
package net.pelberio.refurbishedimensions.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;

public class SoulLaserEntity extends ThrowableProjectile {
    // Remaining lifetime in ticks
    private int life = 60;

    public SoulLaserEntity(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().f_46443_) {
            m_9236_().m_7106_(ParticleTypes.f_123746_, m_20185_(), m_20186_(), m_20189_(), 0, 0, 0);
        }

        // Damage every living entity touching the laser except its owner
        m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(0.5)).forEach(e -> {
            if (e != m_19749_()) {
                // Deals 2 per call, so an entity that stays in range through the default 60 calls
                // is hit up to 60 times.
                e.m_6469_(m_269291_().m_269425_(), 2f);
            }
        });

        // Pre-decrement: starting from 60, the 60th call reaches 0 and removes the laser.
        if (--life <= 0) m_146870_();
    }

    @Override protected void m_8097_() {}

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("life", life);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.life = tag.m_128451_("life");
    }
}
