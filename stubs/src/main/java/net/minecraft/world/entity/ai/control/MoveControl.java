// Stand-in for Minecraft's net.minecraft.world.entity.ai.control.MoveControl: plain state, no simulation.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
    protected final Mob mob;
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;
    protected double speedModifier;
    protected boolean wanted;

    public MoveControl(Mob mob) {
        this.mob = mob;
    }

    public boolean m_24995_() {
        return wanted;
    }

    public void m_6849_(double x, double y, double z, double speed) {
        wantedX = x;
        wantedY = y;
        wantedZ = z;
        speedModifier = speed;
        wanted = true;
    }

    public double m_25000_() {
        return wantedX;
    }

    public double m_25001_() {
        return wantedY;
    }

    public double m_25002_() {
        return wantedZ;
    }

    public void stop() {
        wanted = false;
    }

    // Walks straight toward the wanted point; only a flier (moveVertically) also closes the height gap.
    public void tick() {
        if (!wanted) return;
        double dx = wantedX - mob.m_20185_();
        double dy = moveVertically() ? wantedY - mob.m_20186_() : 0.0;
        double dz = wantedZ - mob.m_20189_();
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
        AttributeInstance attr = mob.m_21051_(Attributes.f_22279_);
        double step = speedModifier * (attr == null ? 0.1 : attr.getValue());
        // The yaw snaps to the heading at once, while Minecraft turns it at most 90 degrees a
        // tick.
        if (dx * dx + dz * dz > 1.0E-8) mob.setYRot((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F);
        // This stub moves the position itself, while Minecraft sets speed and forward input and
        // lets its physics move the mob.
        if (dist <= step) {
            mob.m_6034_(wantedX, mob.m_20186_() + dy, wantedZ);
            wanted = false;
        } else {
            mob.m_6034_(mob.m_20185_() + dx / dist * step, mob.m_20186_() + dy / dist * step, mob.m_20189_() + dz / dist * step);
        }
    }

    protected boolean moveVertically() {
        return false;
    }
}
