package net.pelberio.refurbishedimensions.entity.ai;

import java.util.EnumSet;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;

public class ChorusFishFloatGoal extends Goal {

    private final Mob mob;

    public ChorusFishFloatGoal(Mob mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    // Picks a new target when there is none, or the current one is reached or too far away
    @Override
    public boolean m_8036_() {
        MoveControl control = mob.m_21566_();

        if (!control.m_24995_()) {
            return true;
        }

        double dx = control.m_25000_() - mob.m_20185_();
        double dy = control.m_25001_() - mob.m_20186_();
        double dz = control.m_25002_() - mob.m_20189_();
        double distanceSq = dx * dx + dy * dy + dz * dz;

        // Both limits are squared distances: under 1.0 means within 1 block, and over 3600.0 means
        // beyond 60 blocks (60 * 60). No square root is needed.
        return distanceSq < 1.0 || distanceSq > 3600.0;
    }

    @Override
    public boolean m_8045_() {
        return false;
    }

    // Moves towards a random point within 16 blocks on each axis
    @Override
    public void m_8056_() {
        RandomSource random = mob.m_217043_();

        // Each axis offset is (r * 2 - 1) * 16. For example, r = 0.75 gives (1.5 - 1) * 16 = +8
        // blocks, and r = 0 gives -16.
        double x = mob.m_20185_() + (random.m_188501_() * 2.0f - 1.0f) * 16.0f;
        double y = mob.m_20186_() + (random.m_188501_() * 2.0f - 1.0f) * 16.0f;
        double z = mob.m_20189_() + (random.m_188501_() * 2.0f - 1.0f) * 16.0f;

        mob.m_21566_().m_6849_(x, y, z, 1.0);
    }
}
