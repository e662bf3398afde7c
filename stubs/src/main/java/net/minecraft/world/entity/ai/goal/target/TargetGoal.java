// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.target.TargetGoal: plain state, no simulation.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public abstract class TargetGoal extends Goal {
    protected final Mob mob;
    protected final boolean mustSee;
    protected LivingEntity targetMob;

    public TargetGoal(Mob mob, boolean mustSee) {
        this.mob = mob;
        this.mustSee = mustSee;
    }

    protected double getFollowDistance() {
        // This stub uses a fixed 16, while Minecraft reads the follow-range attribute.
        return 16.0;
    }

    protected boolean canAttack(LivingEntity target) {
        return target != null && target != mob && target.m_6084_() && !target.m_5833_()
                && !(target instanceof Player p && p.m_7500_());
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = mob.m_5448_();
        if (target == null) target = targetMob;
        // This stub allows twice the follow distance, while Minecraft allows exactly that
        // distance.
        return canAttack(target) && mob.m_20280_(target) <= getFollowDistance() * getFollowDistance() * 4;
    }

    @Override
    public void m_8041_() {
        mob.m_6710_(null);
        targetMob = null;
    }
}
