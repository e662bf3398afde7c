/*
 * Builds and animates the enderbrute's part tree. createBodyLayer defines the parts against a 128
 * by 128 texture, and the constructor finds those same parts again by name in the baked root. On
 * every animation setup call the parts are reset, the head is turned toward the look direction,
 * and then the walk, idle and attack animations are applied on top. Drawing starts from the
 * "enderbrute" part, so every box is drawn through that root.
 */
package net.pelberio.refurbishedimensions.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.pelberio.refurbishedimensions.entity.animations.ModAnimationDefinitions;
import net.pelberio.refurbishedimensions.entity.custom.EnderbruteEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class EnderbruteModel<T extends Entity> extends HierarchicalModel<T> {
	/**
	 * Root of the tree; every other part descends from it, and it is both the part handed to the
	 * animation system and the part drawn.
	 */
	private final ModelPart enderbrute;
	private final ModelPart left_leg;
	private final ModelPart right_leg;
	private final ModelPart torso;
	private final ModelPart head;
	private final ModelPart headwear;
	private final ModelPart left_arm;
	private final ModelPart right_arm;

	/**
	 * Lookups follow the tree, so the head and arms come from torso and headwear comes from head;
	 * renaming or re-parenting a part in createBodyLayer needs the same change here.
	 */
	public EnderbruteModel(ModelPart root) {
		this.enderbrute = root.m_171324_("enderbrute");
		this.left_leg = enderbrute.m_171324_("left_leg");
		this.right_leg = enderbrute.m_171324_("right_leg");
		this.torso = enderbrute.m_171324_("torso");
		this.head = torso.m_171324_("head");
		this.headwear = head.m_171324_("headwear");
		this.left_arm = torso.m_171324_("left_arm");
		this.right_arm = torso.m_171324_("right_arm");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Empty pivot at (6, 11, -1); the legs sit at x 0 and x -12 inside it and the torso at x
		// -6, which puts the torso midway between the legs.
		PartDefinition enderbrute = partdefinition.m_171599_("enderbrute", CubeListBuilder.m_171558_(), PartPose.m_171419_(6.0F, 11.0F, -1.0F));
		enderbrute.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(32, 85).m_171488_(-2.9F, 0.0F, -3.0F, 6.0F, 13.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		enderbrute.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(68, 68).m_171488_(-3.1F, 0.0F, -3.0F, 6.0F, 13.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-12.0F, 0.0F, 0.0F));
		// Torso box is 18 wide, 21 tall and 11 deep and rises 13 units above its pivot; the arms
		// attach at its top corners, (13, -13) and (-13, -13).
		PartDefinition torso = enderbrute.m_171599_("torso", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-9.0F, -13.0F, -4.0F, 18.0F, 21.0F, 11.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-6.0F, -7.0F, 0.0F));
		// The two extra boxes have zero width, making flat planes at x -8 and x 9 that rise above
		// the head box.
		PartDefinition head = torso.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.0F, -16.0F, -8.0F, 17.0F, 16.0F, 16.0F, new CubeDeformation(0.0F))
				.m_171514_(72, 79).m_171488_(-8.0F, -30.0F, -14.0F, 0.0F, 16.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(56, 79).m_171488_(9.0F, -30.0F, -14.0F, 0.0F, 16.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -13.0F, 1.0F));
		// The -0.5 deformation draws both boxes half a unit smaller on each side than their listed
		// sizes.
		head.m_171599_("headwear", CubeListBuilder.m_171558_().m_171514_(66, 0).m_171488_(-8.5F, -20.0F, 5.0F, 17.0F, 16.0F, 3.0F, new CubeDeformation(-0.5F))
				.m_171514_(32, 68).m_171488_(-8.5F, -20.0F, 6.75F, 17.0F, 16.0F, 1.0F, new CubeDeformation(-0.5F)), PartPose.m_171419_(0.5F, 4.0F, -13.0F));
		torso.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(58, 32).m_171488_(-4.0F, 0.0F, -4.0F, 8.0F, 28.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(13.0F, -13.0F, 1.0F));
		torso.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(0, 64).m_171488_(-4.0F, 0.0F, -4.0F, 8.0F, 28.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-13.0F, -13.0F, 1.0F));
		// The texture offsets used above are laid out against this 128 by 128 size.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public ModelPart m_142109_() {
		return enderbrute;
	}
	@Override
	public void m_6973_(Entity pEntity, float pLimbSwing, float pLimbSwingAmount, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
		// Each part goes back to its starting pose first, because the head rotation and animations
		// below write the same fields and would otherwise build on last frame's values.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

		this.applyHeadRotation(pNetHeadYaw, pHeadPitch, pAgeInTicks);

		// The walk follows limb swing, while idle and attack play from the entity's AnimationState
		// fields at its age in ticks; the casts mean this model works only with EnderbruteEntity.
		this.m_267799_(ModAnimationDefinitions.ENDERBRUTE_WALK, pLimbSwing, pLimbSwingAmount, 2f, 2.5f);
		this.m_233385_(((EnderbruteEntity)pEntity).idleAnimationState, ModAnimationDefinitions.ENDERBRUTE_IDLE, pAgeInTicks, 1f);
		this.m_233385_(((EnderbruteEntity)pEntity).attackAnimationState, ModAnimationDefinitions.ENDERBRUTE_ATTACK, pAgeInTicks, 1f);
	}
	private void applyHeadRotation(float pNetHeadYaw, float pHeadPitch, float pAgeInTicks) {
		// Yaw is limited to ±30 degrees and pitch to -25..45 before they are converted to radians;
		// a yaw of 50 becomes 30, about 0.524 radians.
		pNetHeadYaw = Mth.m_14036_(pNetHeadYaw, -30f, 30f);
		pHeadPitch = Mth.m_14036_(pHeadPitch, -25f, 45f);

		this.head.f_104204_   = pNetHeadYaw * ((float) Math.PI / 180f);
		this.head.f_104203_ = pHeadPitch * ((float) Math.PI / 180f);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing the root draws the whole tree beneath it.
		enderbrute.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
