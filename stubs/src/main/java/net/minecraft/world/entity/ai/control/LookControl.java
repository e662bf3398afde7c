// Stand-in for Minecraft's net.minecraft.world.entity.ai.control.LookControl: plain state, no simulation.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class LookControl {
    protected final Mob mob;
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;
    protected boolean lookAtWanted;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    public void m_24946_(double x, double y, double z) {
        wantedX = x;
        wantedY = y;
        wantedZ = z;
        lookAtWanted = true;
    }

    // Turns the mob to face the wanted point at once.
    public void tick() {
        if (!lookAtWanted) return;
        lookAtWanted = false;
        double dx = wantedX - mob.m_20185_();
        double dy = wantedY - mob.m_20188_();
        double dz = wantedZ - mob.m_20189_();
        double h = Math.sqrt(dx * dx + dz * dz);
        // This stub sets the body yaw; Minecraft turns the head yaw, limited by a per-tick turn
        // speed.
        if (h > 1.0E-5) mob.setYRot((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F);
        mob.setXRot((float) -(Math.atan2(dy, h) * 180.0 / Math.PI));
    }
}
