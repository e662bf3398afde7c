// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal: plain state, no simulation.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> targetType;
    protected final int randomInterval;
    protected LivingEntity target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, mustSee, false);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
        super(mob, mustSee);
        this.targetType = targetType;
        // Minecraft stores reducedTickDelay of the interval here, which is 5 for 10.
        this.randomInterval = 10;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    public Class<T> getTargetType() {
        return targetType;
    }

    // Looks, about once in 10 ticks, for the nearest attackable entity of the type within the follow range.
    @Override
    public boolean m_8036_() {
        if (randomInterval > 0 && mob.m_217043_().m_188503_(randomInterval) != 0) return false;
        double r = getFollowDistance();
        // This stub does no line-of-sight test, and mustSee and mustReach go unused, unlike
        // Minecraft.
        target = mob.m_9236_().m_6443_(targetType, mob.m_20191_().m_82400_(r), this::canAttack)
                .stream().min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return target != null;
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(target);
        targetMob = target;
    }
}
