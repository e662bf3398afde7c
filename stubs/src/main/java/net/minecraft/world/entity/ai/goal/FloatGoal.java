// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.FloatGoal: plain state, no simulation.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    private final Mob mob;

    public FloatGoal(Mob mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Goal.Flag.JUMP));
    }

    @Override
    public boolean m_8036_() {
        return mob.m_20069_();
    }

    @Override
    public boolean requiresUpdateEveryTick() {
        return true;
    }

    // Pushes the mob up while it is in water, as a jump would.
    @Override
    public void m_8037_() {
        if (mob.m_217043_().m_188501_() < 0.8F) {
            mob.m_20256_(mob.m_20184_().m_82520_(0.0, 0.04, 0.0));
        }
    }
}
