/*
 * Checks the Enderbrute client side after boot. It covers the registered renderer's baked part
 * tree, how the model's m_6973_ call clamps the head and applies the walk, idle and attack
 * animations, and the render layers it draws. It then checks the animation definitions' lengths
 * and channels, and the renderers registered for boats, signs and projectiles.
 */
package net.pelberio.refurbishedimensions.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.BoatModel;
import net.minecraft.client.model.ChestBoatModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.level.Level;
import net.pelberio.refurbishedimensions.StandInWorld;
import net.pelberio.refurbishedimensions.block.entity.renderer.ModBlockEntities;
import net.pelberio.refurbishedimensions.entity.ModEntities;
import net.pelberio.refurbishedimensions.entity.animations.ModAnimationDefinitions;
import net.pelberio.refurbishedimensions.entity.client.EnderbruteModel;
import net.pelberio.refurbishedimensions.entity.client.EnderbruteRenderer;
import net.pelberio.refurbishedimensions.entity.client.ModBoatRenderer;
import net.pelberio.refurbishedimensions.entity.client.SoulLaserRenderer;
import net.pelberio.refurbishedimensions.entity.custom.EnderbruteEntity;
import net.pelberio.refurbishedimensions.util.ModWoodTypes;
import org.junit.jupiter.api.Test;

class EnderbruteModelTest {
    /**
     * Converts degrees to radians, so 30 * DEG is about 0.5236.
     */
    private static final float DEG = (float) Math.PI / 180f;

    static {
        StandInWorld.level();
    }

    private static EnderbruteRenderer renderer() {
        return (EnderbruteRenderer) EntityRenderers.renderers.get(ModEntities.ENDERBRUTE.get());
    }

    /**
     * Follows child names in order, e.g. torso then head.
     */
    private static ModelPart part(ModelPart root, String... path) {
        for (String name : path) root = root.m_171324_(name);
        return root;
    }

    @Test
    void rendererBakesModelClampsHeadAppliesAnimationsAndUsesTextures() {
        EnderbruteRenderer renderer = renderer();
        EnderbruteModel<EnderbruteEntity> model = renderer.getModel();
        ModelPart root = model.m_142109_();
        // Lists are compared in order, so these checks also fix the iteration order of the
        // children maps.
        assertEquals(List.of("left_leg", "right_leg", "torso"), List.copyOf(root.children.keySet()));
        assertEquals(List.of("head", "left_arm", "right_arm"), List.copyOf(part(root, "torso").children.keySet()));
        ModelPart head = part(root, "torso", "head");
        assertEquals(List.of("headwear"), List.copyOf(head.children.keySet()));
        assertEquals(-12f, part(root, "right_leg").x);

        EnderbruteEntity e = new EnderbruteEntity(ModEntities.ENDERBRUTE.get(), new Level(true));
        // With both angle arguments at 90, f_104204_ stops at 30° and f_104203_ at 45°. At -90
        // they stop at -30° and -25°, and 10 passes through unchanged. The head is therefore held
        // within ±30° on one axis and between -25° and 45° on the other.
        model.m_6973_(e, 0, 0, 0, 90, 90);
        assertEquals(30 * DEG, head.f_104204_, 1e-5);
        assertEquals(45 * DEG, head.f_104203_, 1e-5);
        model.m_6973_(e, 0, 0, 0, -90, -90);
        assertEquals(-30 * DEG, head.f_104204_, 1e-5);
        assertEquals(-25 * DEG, head.f_104203_, 1e-5);
        model.m_6973_(e, 0, 0, 0, 10, 10);
        assertEquals(10 * DEG, head.f_104204_, 1e-5);

        ModelPart torso = part(root, "torso"), leftArm = part(root, "torso", "left_arm");
        model.m_6973_(e, 5, 1, 0, 0, 0); // walk at 0.5 s
        assertEquals(-5 * DEG, torso.zRot, 1e-5);
        assertEquals(-8f, torso.y, 1e-5);
        // At 20 ticks a second, a third argument of 20 is 1 s and 10 is 0.5 s; starting the state
        // at 0 makes that argument the elapsed time.
        e.idleAnimationState.m_216977_(0);
        model.m_6973_(e, 0, 0, 20, 0, 0); // idle at 1 s; walk gone after the reset
        assertEquals(0f, torso.zRot, 1e-5);
        assertEquals(-2.5f * DEG, leftArm.zRot, 1e-5);
        // Idle is changed first so that its arm motion does not mix into the attack values checked
        // below.
        e.idleAnimationState.m_216973_();
        e.attackAnimationState.m_216977_(0);
        model.m_6973_(e, 0, 0, 10, 0, 0); // attack at 0.5 s
        assertEquals(-156.6915f * DEG, leftArm.f_104203_, 1e-4);
        assertEquals(-9f, leftArm.z, 1e-5);

        MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
        // Render calls record one buffer per render type, in order: the body with cutout and no
        // culling, then the eyes layer with the _e texture.
        renderer.render(e, 0, 0, new PoseStack(), buffer, 0);
        assertEquals("[entity_cutout_no_cull[refurbishedimensions:textures/entity/enderbrute.png],"
                + " eyes[refurbishedimensions:textures/entity/enderbrute_e.png]]", buffer.draws.toString());
    }

    @Test
    void animationDefinitionsBuildWithLengthsAndChannels() {
        AnimationDefinition idle = ModAnimationDefinitions.ENDERBRUTE_IDLE;
        AnimationDefinition walk = ModAnimationDefinitions.ENDERBRUTE_WALK;
        AnimationDefinition attack = ModAnimationDefinitions.ENDERBRUTE_ATTACK;
        assertEquals(2f, idle.lengthInSeconds());
        assertTrue(idle.looping() && walk.looping() && !attack.looping());
        // A bone maps to a list of channels, so size 2 means two animated channels on that bone,
        // and keyframes() counts the points within one channel.
        assertEquals(java.util.Set.of("torso", "left_arm", "right_arm"), idle.boneAnimations().keySet());
        assertEquals(2f, walk.lengthInSeconds());
        assertEquals(5, walk.boneAnimations().size());
        assertEquals(2, walk.boneAnimations().get("torso").size());
        assertEquals(1f, attack.lengthInSeconds());
        assertEquals(2, attack.boneAnimations().get("left_arm").size());
        assertEquals(2, attack.boneAnimations().get("right_arm").size());
        assertEquals(4, attack.boneAnimations().get("left_arm").get(0).keyframes().length);
    }

    @Test
    void boatAndSignRenderersBakeTheirLayers() {
        ModBoatRenderer boat = (ModBoatRenderer) EntityRenderers.renderers.get(ModEntities.MOD_BOAT.get());
        ModBoatRenderer chest = (ModBoatRenderer) EntityRenderers.renderers.get(ModEntities.MOD_CHEST_BOAT.get());
        // Both boat types use ModBoatRenderer, and the same null argument yields a plain model
        // from one and a chest model from the other, so the choice is made per renderer instance.
        assertFalse(boat.getModelWithLocation(null).getSecond() instanceof ChestBoatModel);
        assertInstanceOf(BoatModel.class, boat.getModelWithLocation(null).getSecond());
        assertInstanceOf(ChestBoatModel.class, chest.getModelWithLocation(null).getSecond());
        assertEquals("refurbishedimensions:textures/entity/chest_boat/chorus.png", chest.m_5478_(null).toString());
        BlockEntityRendererProvider.Context ctx = new BlockEntityRendererProvider.Context();
        // A fresh provider context is enough here to build both sign renderers.
        assertInstanceOf(SignRenderer.class, BlockEntityRenderers.PROVIDERS.get(ModBlockEntities.MOD_SIGN.get()).create(ctx));
        assertInstanceOf(HangingSignRenderer.class, BlockEntityRenderers.PROVIDERS.get(ModBlockEntities.MOD_HANGING_SIGN.get()).create(ctx));
        assertTrue(Sheets.WOOD_TYPES.contains(ModWoodTypes.CHORUS));
        assertInstanceOf(SoulLaserRenderer.class, EntityRenderers.renderers.get(ModEntities.SOUL_LASER.get()));
        assertInstanceOf(ThrownItemRenderer.class, EntityRenderers.renderers.get(ModEntities.SOUL_SPEW_PROJECTILE.get()));
    }
}
