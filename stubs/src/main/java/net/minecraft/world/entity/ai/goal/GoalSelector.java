// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.GoalSelector: plain state, no simulation.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
    private final Set<WrappedGoal> goals = new LinkedHashSet<>();
    private final Map<Goal.Flag, WrappedGoal> locks = new EnumMap<>(Goal.Flag.class);

    public void m_25352_(int priority, Goal goal) {
        goals.add(new WrappedGoal(priority, goal));
    }

    public Set<WrappedGoal> getAvailableGoals() {
        return goals;
    }

    /**
     * This stub has no disabled control flags, unlike Minecraft, where a disabled flag stops its
     * goals and keeps others from starting.
     */
    public void tick() {
        List<WrappedGoal> sorted = new ArrayList<>(goals);
        sorted.sort(Comparator.comparingInt(WrappedGoal::getPriority));
        for (WrappedGoal w : sorted) {
            if (w.isRunning() && !w.getGoal().m_8045_()) {
                w.stop();
                locks.values().removeIf(l -> l == w);
            }
        }
        for (WrappedGoal w : sorted) {
            if (w.isRunning() || !canReplace(w) || !w.getGoal().m_8036_()) continue;
            for (Goal.Flag f : w.getGoal().getFlags()) {
                WrappedGoal old = locks.put(f, w);
                if (old != null && old.isRunning()) {
                    old.stop();
                    locks.values().removeIf(l -> l == old);
                    locks.put(f, w);
                }
            }
            w.start();
        }
        for (WrappedGoal w : sorted) {
            if (w.isRunning()) w.getGoal().m_8037_();
        }
    }

    private boolean canReplace(WrappedGoal w) {
        for (Goal.Flag f : w.getGoal().getFlags()) {
            WrappedGoal l = locks.get(f);
            if (l != null && (!l.getGoal().isInterruptable() || l.getPriority() <= w.getPriority())) return false;
        }
        return true;
    }
}
