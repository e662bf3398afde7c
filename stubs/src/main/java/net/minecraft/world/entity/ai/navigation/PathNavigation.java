// Stand-in for Minecraft's net.minecraft.world.entity.ai.navigation.PathNavigation: plain state, no simulation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

// No pathfinding: the mob is steered in a straight line through its MoveControl.
public class PathNavigation {
    protected final Mob mob;
    private Entity targetEntity;
    private double x;
    private double y;
    private double z;
    private double speed;
    private boolean active;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    /**
     * This stub succeeds for any non-null entity, while Minecraft returns false when no path can
     * be built.
     */
    public boolean m_5624_(Entity entity, double speed) {
        targetEntity = entity;
        this.speed = speed;
        active = entity != null;
        return active;
    }

    public boolean moveTo(double x, double y, double z, double speed) {
        targetEntity = null;
        this.x = x;
        this.y = y;
        this.z = z;
        this.speed = speed;
        active = true;
        return true;
    }

    public void m_26573_() {
        active = false;
        targetEntity = null;
        mob.m_21566_().stop();
    }

    public boolean isDone() {
        return !active;
    }

    public Entity getTargetEntity() {
        return targetEntity;
    }

    public void tick() {
        if (!active) return;
        if (targetEntity != null) {
            if (!targetEntity.m_6084_()) {
                m_26573_();
                return;
            }
            // This stub follows the entity's live position each tick, while Minecraft's path stays
            // fixed until it is recomputed.
            x = targetEntity.m_20185_();
            y = targetEntity.m_20186_();
            z = targetEntity.m_20189_();
        }
        double dx = x - mob.m_20185_();
        double dz = z - mob.m_20189_();
        if (targetEntity == null && dx * dx + dz * dz < 0.01) {
            active = false;
            return;
        }
        mob.m_21566_().m_6849_(x, y, z, speed);
    }
}
