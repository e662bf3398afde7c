// Stand-in for Minecraft's net.minecraft.world.entity.projectile.EvokerFangs: plain state, no simulation.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

// Bites the living entities in its box once its warmup is over, then vanishes 20 ticks later.
public class EvokerFangs extends Entity {
    private int warmupDelay;
    private int lifeTicks = 22;
    private LivingEntity owner;

    public EvokerFangs(EntityType<? extends EvokerFangs> type, Level level) {
        super(type, level);
    }

    public void m_36938_(LivingEntity owner) {
        this.owner = owner;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().f_46443_) return;
        if (--warmupDelay == -1) {
            for (LivingEntity e : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(0.2))) {
                if (e != owner && e.m_6084_()) e.m_6469_(m_269291_().m_269104_(this, owner), 6.0F);
            }
        }
        if (warmupDelay < 0 && --lifeTicks < 0) m_146870_();
    }
}
