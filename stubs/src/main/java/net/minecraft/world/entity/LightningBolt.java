// Stand-in for Minecraft's net.minecraft.world.entity.LightningBolt: plain state, no simulation.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

// Strikes the living entities around it on its first tick, then goes away.
public class LightningBolt extends Entity {
    private int life = 2;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (life == 2 && !m_9236_().f_46443_) {
            for (LivingEntity e : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(3.0))) {
                e.m_6469_(m_269291_().lightningBolt(), 5.0F);
            }
        }
        if (--life < 0) m_146870_();
    }
}
