// Stand-in for Minecraft's net.minecraft.world.entity.projectile.ThrowableProjectile: plain state, no simulation.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_(), level);
        m_5602_(shooter);
    }

    // Moves and tests hits, then gravity pulls the motion down; no drag.
    @Override
    public void m_8119_() {
        super.m_8119_();
        moveAndHit();
        // Minecraft also scales the motion by 0.99, or by 0.8 in water, each tick.
        if (!isRemoved()) m_20256_(m_20184_().m_82520_(0.0, -m_7139_(), 0.0));
    }

    protected float m_7139_() {
        return 0.03F;
    }
}
