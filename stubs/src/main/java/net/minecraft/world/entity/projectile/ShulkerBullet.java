// Stand-in for Minecraft's net.minecraft.world.entity.projectile.ShulkerBullet: plain state, no simulation.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.Direction;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

// Homes in a straight line: each tick the motion moves 20% of the way toward 0.15 blocks/tick aimed at the target.
public class ShulkerBullet extends Projectile {
    private Entity finalTarget;

    public ShulkerBullet(EntityType<? extends ShulkerBullet> type, Level level) {
        super(type, level);
    }

    public ShulkerBullet(Level level, LivingEntity shooter, Entity target, Direction.Axis axis) {
        this(EntityType.SHULKER_BULLET, level);
        m_5602_(shooter);
        this.finalTarget = target;
        // Starts at the middle height of the shooter's box at its exact x and z, where Minecraft
        // centres the bullet in the shooter's block.
        m_6034_(shooter.m_20185_(), shooter.m_20186_() + (shooter.m_20191_().maxY - shooter.m_20191_().minY) * 0.5, shooter.m_20189_());
        m_20256_(wantedMotion());
    }

    public Entity getTarget() {
        return finalTarget;
    }

    private Vec3 wantedMotion() {
        if (finalTarget == null) return new Vec3(0.0, -0.15, 0.0);
        Vec3 to = finalTarget.m_20191_().getCenter().m_82546_(m_20182_());
        return to.length() < 1.0E-6 ? Vec3.ZERO : to.m_82541_().m_82490_(0.15);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!m_9236_().f_46443_) {
            if (finalTarget != null && (!finalTarget.m_6084_() || finalTarget.m_5833_())) finalTarget = null;
            if (finalTarget == null) {
                m_20256_(m_20184_().m_82520_(0.0, -0.04, 0.0));
            } else {
                Vec3 m = m_20184_();
                m_20256_(m.m_82549_(wantedMotion().m_82546_(m).m_82490_(0.2)));
            }
        }
        moveAndHit();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity hit = result.m_82443_();
        Entity owner = m_19749_();
        if (hit.m_6469_(m_269291_().mobProjectile(this, owner instanceof LivingEntity l ? l : null), 4.0F) && hit instanceof LivingEntity living) {
            living.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 200));
        }
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!m_9236_().f_46443_) m_146870_();
    }
}
