// Stand-in for Minecraft's net.minecraft.world.entity.monster.Vex: plain state, no simulation.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.level.Level;

public class Vex extends Monster {
    private boolean hasLimitedLife;
    private int limitedLifeTicks;

    public Vex(EntityType<? extends Vex> type, Level level) {
        super(type, level);
        this.moveControl = new MoveControl(this) {
            @Override
            protected boolean moveVertically() {
                return true;
            }
        };
    }

    @Override
    protected void m_8099_() {
        // Minecraft registers charge, random-move, float and look goals and owner-copying
        // targeting instead.
        this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.0, true));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }

    // A vex with a limited life dies once the count reaches 0.
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (hasLimitedLife && !isRemoved() && --limitedLifeTicks <= 0) {
            limitedLifeTicks = 20;
            // Minecraft deals 1 starvation damage every 20 ticks instead.
            m_6469_(m_269291_().genericKill(), Float.MAX_VALUE);
        }
    }
}
