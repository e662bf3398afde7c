/*
 * Runs the Enderbrute's melee attack on its own tick countdown, so the entity's attacking flag
 * goes up before the hit lands. Each tick the parent tick calls m_6739_ with the squared distance,
 * then this tick decrements the countdown, but only while the last check found the enemy in reach.
 * The flag is raised once the countdown is at or below attackDelay, and the hit lands at zero.
 * Leaving reach resets the countdown and clears the entity's attack state.
 */
package net.pelberio.refurbishedimensions.entity.ai;

import net.pelberio.refurbishedimensions.entity.custom.EnderbruteEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;

public class EnderbruteAttackGoal extends MeleeAttackGoal {
    private final EnderbruteEntity entity;

    private int attackDelay = 10;
    private int ticksUntilNextAttack = 5;
    private boolean shouldCountTillNextAttack = false;

    public EnderbruteAttackGoal(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
        super(pMob, pSpeedModifier, pFollowingTargetEvenIfNotSeen);
        // The cast ties this goal to EnderbruteEntity; passing any other mob throws
        // ClassCastException at construction.
        entity = ((EnderbruteEntity) pMob);
    }

    @Override
    public void m_8056_() {
        super.m_8056_();

        attackDelay = 10;
        // Both restart at 10 on every start. Trace: on the first in-range tick, 10 <= attackDelay
        // raises the flag at once, and the hit lands on the eleventh in-range tick, after ten
        // decrements.
        ticksUntilNextAttack = 10;
    }

    @Override
    protected void m_6739_(LivingEntity pEnemy, double pDistToEnemySqr) {
        if (isEnemyWithinAttackDistance(pEnemy, pDistToEnemySqr)) {
            shouldCountTillNextAttack = true;

            if (isTimeToStartAttackAnimation()) {
                entity.setAttacking(true);
            }

            if (m_25564_()) {
                f_25540_.m_21563_().m_24946_(pEnemy.m_20185_(), pEnemy.m_20188_(), pEnemy.m_20189_());
                performAttack(pEnemy);
            }
        } else {
            // Out of reach: the countdown restarts, counting stops, and the entity's attacking
            // flag and animation timeout are cleared, so a returning enemy faces the full wind-up
            // again.
            m_25563_();
            shouldCountTillNextAttack = false;
            entity.setAttacking(false);
            entity.attackAnimationTimeout = 0;
        }
    }

    private boolean isEnemyWithinAttackDistance(LivingEntity pEnemy, double pDistToEnemySqr) {
        return pDistToEnemySqr <= this.m_6639_(pEnemy);
    }

    protected void m_25563_() {
        // With attackDelay 10 the countdown restarts from m_183277_(20), so the animation check
        // passes again once it has fallen back to 10.
        this.ticksUntilNextAttack = this.m_183277_(this.attackDelay * 2);
    }

    protected boolean m_25564_() {
        return this.ticksUntilNextAttack <= 0;
    }

    protected boolean isTimeToStartAttackAnimation() {
        return this.ticksUntilNextAttack <= this.attackDelay;
    }

    protected int m_25565_() {
        return this.ticksUntilNextAttack;
    }

    protected void performAttack(LivingEntity pEnemy) {
        this.m_25563_();
        this.f_25540_.m_6674_(InteractionHand.MAIN_HAND);
        this.f_25540_.m_7327_(pEnemy);
    }

    @Override
    public void m_8037_() {
        super.m_8037_();
        if(shouldCountTillNextAttack) {
            // Clamped at zero, so a countdown that reaches 0 while no hit is made stays at 0
            // instead of going negative.
            this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
        }
    }

    @Override
    public void m_8041_() {
        // Clears the attacking flag before the parent's cleanup, so the entity does not keep its
        // attack state after the goal ends.
        entity.setAttacking(false);
        super.m_8041_();
    }
}
