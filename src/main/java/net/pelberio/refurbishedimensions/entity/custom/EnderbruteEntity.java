/*
 * A hostile mob that fights through EnderbruteAttackGoal, strikes back when hurt, hunts
 * endermites, takes damage in water and drops muscle items when it dies. Setting the synced
 * ATTACKING flag through setAttacking is what the client reads each tick in setupAnimationStates
 * to start and stop the attack animation. A random timer restarts the idle animation.
 * EnderbruteModel plays both states.
 */
package net.pelberio.refurbishedimensions.entity.custom;

import net.pelberio.refurbishedimensions.entity.ai.EnderbruteAttackGoal;
import net.pelberio.refurbishedimensions.item.ModItems;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import org.jetbrains.annotations.Nullable;

public class EnderbruteEntity extends Monster {

	/**
	 * Synced flag with a default of false, registered in m_8097_, so the client sees the value set
	 * on the server.
	 */
	private static final EntityDataAccessor<Boolean> ATTACKING = SynchedEntityData.m_135353_(EnderbruteEntity.class, EntityDataSerializers.f_135035_);

	public final AnimationState idleAnimationState = new AnimationState();
	/**
	 * Ticks left before the idle animation restarts; it is only updated on the client.
	 */
	private int idleAnimationTimeout = 0;
	public  final AnimationState attackAnimationState = new AnimationState();
	/**
	 * Counts down from 20 after an attack animation starts; a new one can start only once it
	 * reaches zero.
	 */
	public  int attackAnimationTimeout = 0;

	public EnderbruteEntity(EntityType<? extends Monster> pEntityType, Level pLevel) {
		super(pEntityType, pLevel);
		// A negative cost for water keeps paths out of water, which hurts this mob.
		this.m_21441_(BlockPathTypes.WATER, -1.0F);
	}

	@Override
	protected void m_8099_() {
		// Lower numbers take priority when goals compete, so the attack goal comes before looking
		// around and wandering.
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new EnderbruteAttackGoal(this, 1.2d, true));
		this.f_21345_.m_25352_(2, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 3f));
		this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.2d));

		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
		// An endermite target is only picked if the mob can see it (true); it does not need to be
		// reachable (false).
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Endermite.class, true, false));
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Animal.m_21552_()
				.m_22268_(Attributes.f_22276_, 100D)
				.m_22268_(Attributes.f_22279_, 0.25d)
				.m_22268_(Attributes.f_22278_, 1d)
				.m_22268_(Attributes.f_22282_, 1.5D)
				.m_22268_(Attributes.f_22281_, 15D);
	}

	@Override
	protected void m_7472_(DamageSource pSource, int pLooting, boolean pRecentlyHit) {
		super.m_7472_(pSource, pLooting, pRecentlyHit);
		// The base count is 1 to 5; with looting 2 another 0 to 2 is added, for 1 to 7 in all.
		int count = this.f_19796_.m_188503_(5) + 1 ;
		if(pLooting > 0) {
			count += this.f_19796_.m_188503_(pLooting + 1);
		}

		this.m_19983_(new ItemStack(ModItems.ENDERBRUTE_MUSCLE.get(), count));
	}

	@Override
	public boolean m_6126_() {
		return true;
	}

	// Water hurts the enderbrute; it occasionally jumps while submerged.
	@Override
	public void m_8107_() {
		// m_6126_ always returns true here, so the damage depends only on being alive and in the
		// tagged fluid: 1.0 per tick, plus a jump on about one tick in 20.
		if (this.m_6084_() && this.m_6126_() && this.m_204029_(FluidTags.f_13131_)) {
			this.m_6469_(this.m_269291_().m_269425_(), 1.0F);
			if (this.m_9236_().f_46441_.m_188503_(20) == 0 && this.m_20069_()) {
				this.m_6135_();
			}
		}

		super.m_8107_();
	}
	private void setupAnimationStates() {
		// The idle animation restarts every 80 to 119 ticks.
		if(this.idleAnimationTimeout <= 0) {
			this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
			this.idleAnimationState.m_216977_(this.f_19797_);
		} else {
			this.idleAnimationTimeout--;
		}

		// While the flag stays set, the attack animation starts, the timer runs 20 down to 0, and
		// the animation restarts on the next tick, 21 ticks later; clearing the flag stops it at
		// once while the timer keeps counting down.
		if(this.isAttacking() && this.attackAnimationTimeout <= 0) {
			this.attackAnimationTimeout = 20;
			this.attackAnimationState.m_216977_(this.f_19797_);
		} else if(this.attackAnimationTimeout > 0) {
			this.attackAnimationTimeout--;
		}
		if(!this.isAttacking()) {
			this.attackAnimationState.m_216973_();
		}
	}


	@Override
	public void m_8119_() {
		super.m_8119_();
		// Animation states are stepped only on the client side of the level.
		if(this.m_9236_().f_46443_) {
			this.setupAnimationStates();
		}
	}

	@Override
	protected void m_267689_(float pPartialTick) {
		float speed;
		// Standing gives min(partialTick × 6, 1); a partial tick of 0.1 gives 0.6, and anything
		// from 1/6 up gives 1. Other poses give 0.
		if (this.m_20089_() == Pose.STANDING) {
			speed = Math.min(pPartialTick * 6F, 1F);
		} else {
			speed = 0F;
		}

		this.f_267362_.m_267566_(speed, 0.2F);
	}

	public void setAttacking(boolean attacking) {
		this.f_19804_.m_135381_(ATTACKING, attacking);
	}

	public boolean isAttacking() {
		return this.f_19804_.m_135370_(ATTACKING);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ATTACKING, false);
	}

	@Nullable
	protected SoundEvent m_7515_() {
		return SoundEvents.f_11899_;
	}

	@Nullable
	protected SoundEvent m_7975_(DamageSource pDamageSource) {
		return SoundEvents.f_11849_;
	}

	@Nullable
	protected SoundEvent m_5592_() {
		return SoundEvents.f_11900_;
	}


}
