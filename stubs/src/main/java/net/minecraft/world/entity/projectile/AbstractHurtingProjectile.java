// Stand-in for Minecraft's net.minecraft.world.entity.projectile.AbstractHurtingProjectile: plain state, no simulation.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class AbstractHurtingProjectile extends Projectile {
    public double f_36813_;
    public double f_36814_;
    public double f_36815_;

    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
        super(type, level);
    }

    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, double x, double y, double z, double dx, double dy, double dz, Level level) {
        this(type, level);
        m_6034_(x, y, z);
        double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
        if (d != 0.0) {
            f_36813_ = dx / d * 0.1;
            f_36814_ = dy / d * 0.1;
            f_36815_ = dz / d * 0.1;
        }
    }

    public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity owner, double dx, double dy, double dz, Level level) {
        this(type, owner.m_20185_(), owner.m_20186_(), owner.m_20189_(), dx, dy, dz, level);
        m_5602_(owner);
    }

    // Moves and tests hits, then the power is added to the motion, which keeps 95% of itself each tick.
    @Override
    public void m_8119_() {
        super.m_8119_();
        moveAndHit();
        // The motion always keeps 95% here; in Minecraft it keeps only 80% in water.
        if (!isRemoved()) m_20256_(m_20184_().m_82520_(f_36813_, f_36814_, f_36815_).m_82490_(0.95));
    }
}
