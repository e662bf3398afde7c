/*
 * Implements a gravity-free projectile that deals 6 damage to the first living entity it hits
 * other than its owner. On the client it sprays particles at its position every tick, and it
 * discards itself once its tick counter passes 100. The two-argument constructor matches the
 * factory registered in ModEntities. The three-argument one attaches a LivingEntity, which is what
 * the owner check on hit compares against.
 */
package net.pelberio.refurbishedimensions.entity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class SoulSpewProjectile extends ThrowableItemProjectile {

    public SoulSpewProjectile(EntityType<? extends ThrowableItemProjectile> entityType, Level level) {
        super(entityType, level);
    }

    public SoulSpewProjectile (EntityType<? extends ThrowableItemProjectile> entityType, LivingEntity livingEntity, Level level) {
        super(entityType, livingEntity, level);

    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        // Set to true each time the entity is added to a world, after the parent's own handling.
        this.m_6842_(true);
    }

    @Override
    protected float m_7139_() {
        // Zero here means the flight path has no downward pull each tick.
        return 0.0f;
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        // Hits on non-living entities, and on the owner, neither damage nor discard the
        // projectile, so it keeps flying until a valid hit or the age limit.
        if (result.m_82443_() instanceof LivingEntity) {
            LivingEntity target = (LivingEntity) result.m_82443_();
            // Damage the hit entity, unless it is the shooter
            if (target != this.m_19749_()) {
                target.m_6469_(this.m_269291_().m_269425_(), 6.0f);
                this.m_146870_();
            }
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Particles are only spawned client-side, 15 per tick. Each velocity component is (random
        // in [0,1) − 0.5) × 0.1, so it falls within [−0.05, 0.05).
        if(this.m_9236_().f_46443_) {
            for (int i = 0; i < 15; i++) {
                this.m_9236_().m_7106_(ParticleTypes.f_235898_, this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        (this.f_19796_.m_188500_() - 0.5) * 0.1, (this.f_19796_.m_188500_() - 0.5) * 0.1,
                        (this.f_19796_.m_188500_() - 0.5) * 0.1);
            }

        }

        // Age cap: at 20 ticks per second, passing 100 ticks is about five seconds, after which a
        // projectile that never landed a valid hit is removed.
        if (this.f_19797_ > 100) {
            this.m_146870_();
        }

    }


    @Override
    protected Item m_7881_() {
        return Items.f_41852_;
    }


    @Override
    public boolean m_6783_(double distance) {
        // Returns false for every distance passed in, whatever its value.
        return false;
    }



}
