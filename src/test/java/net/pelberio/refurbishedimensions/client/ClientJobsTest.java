/*
 * Drives the mod's client event handlers by posting Forge events for a LocalPlayer held by the
 * shared Minecraft instance, then inspects the draws, cancels or camera changes they cause. The
 * cases are a black-out fill under paralysis, custom hearts replacing the health bar under the
 * impervious effect, camera and player-render changes while burrowing, and the shock absorber's
 * charging property and hand pose. Because the instance is shared, clear() resets its player and
 * camera type after every test.
 */
package net.pelberio.refurbishedimensions.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.pelberio.refurbishedimensions.StandInWorld;
import net.pelberio.refurbishedimensions.effect.ModEffects;
import net.pelberio.refurbishedimensions.item.ModItems;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ClientJobsTest {
    private static final Minecraft MC = Minecraft.m_91087_();

    static {
        // Static initialisers run in source order, so MC is read before this boot happens; the
        // boot still comes before any test method.
        StandInWorld.level();
    }

    private static LocalPlayer local(MobEffect effect) {
        LocalPlayer p = new LocalPlayer(new Level(true));
        if (effect != null) p.m_7292_(new MobEffectInstance(effect, 200, 0));
        // Installs p on the shared instance; clear() removes it after each test.
        MC.f_91074_ = p;
        return p;
    }

    /**
     * cancelled[0] holds the result of post, which is true when a handler cancelled the event, so
     * callers can read both the drawing and the cancel.
     */
    private static GuiGraphics overlay(boolean pre, VanillaGuiOverlay type, boolean[] cancelled) {
        GuiGraphics g = new GuiGraphics();
        cancelled[0] = MinecraftForge.EVENT_BUS.post(pre ? new RenderGuiOverlayEvent.Pre(MC.getWindow(), g, 0, type.type())
                : new RenderGuiOverlayEvent.Post(MC.getWindow(), g, 0, type.type()));
        return g;
    }

    private static List<String> textures(GuiGraphics g) {
        // Every draw must be a Blit, or the cast throws. The prefix is cut so names read like
        // heart_full.png.
        return g.draws.stream().map(d -> ((GuiGraphics.Blit) d).texture().getPath().replace("textures/gui/", "")).toList();
    }

    @AfterEach
    void clear() {
        MC.f_91074_ = null;
        MC.f_91066_.m_92157_(CameraType.FIRST_PERSON);
    }

    @Test
    void paralysisOverlayBlacksOutWindow() {
        boolean[] c = new boolean[1];
        local(null);
        assertTrue(overlay(false, VanillaGuiOverlay.HOTBAR, c).draws.isEmpty());
        local(ModEffects.PARALIZATION_EFFECT.get());
        // With no effect nothing is drawn. With paralysis, a single opaque black fill spans 427 by
        // 240 from the origin.
        assertEquals(List.of(new GuiGraphics.Fill(0, 0, 427, 240, 0xFF000000)), overlay(false, VanillaGuiOverlay.HOTBAR, c).draws);
    }

    @Test
    void imperviousHeartsReplaceHealthBar() {
        boolean[] c = new boolean[1];
        LocalPlayer p = local(ModEffects.IMPERVIOUS_EFFECT.get());
        p.m_21153_(7);
        p.m_7911_(4);
        GuiGraphics g = overlay(true, VanillaGuiOverlay.PLAYER_HEALTH, c);
        // A cancelled pre-event keeps the vanilla health bar from drawing, leaving only the
        // handler's blits.
        assertTrue(c[0]);
        List<String> t = textures(g);
        assertEquals(12, t.stream().filter("heart_empty.png"::equals).count());
        assertEquals(18, t.size());
        assertEquals(List.of("heart_full.png", "heart_empty.png", "heart_half.png", "heart_empty.png", "temp_heart_full.png",
                "heart_empty.png", "temp_heart_half.png", "heart_empty.png"), t.subList(5, 13));
        GuiGraphics.Blit twelfth = (GuiGraphics.Blit) g.draws.get(17);
        // Index 17 is the eighteenth blit, drawn at 122 + 8 = 130 across and 201 - 10 = 191 down.
        assertEquals(List.of(122 + 8, 201 - 10), List.of(twelfth.x(), twelfth.y()));

        p.m_21153_(4);
        p.m_7911_(0);
        List<Integer> ys = overlay(true, VanillaGuiOverlay.PLAYER_HEALTH, c).draws.stream()
                .map(d -> ((GuiGraphics.Blit) d).y()).distinct().toList();
        // After these changes the hearts use only rows 201 and 202, in that order of first
        // appearance.
        assertEquals(List.of(201, 202), ys);

        // Other overlays, and the health bar in creative mode, are neither drawn nor cancelled.
        assertTrue(overlay(true, VanillaGuiOverlay.FOOD_LEVEL, c).draws.isEmpty());
        assertFalse(c[0]);
        p.setGameMode(GameType.CREATIVE);
        assertTrue(overlay(true, VanillaGuiOverlay.PLAYER_HEALTH, c).draws.isEmpty());
        assertFalse(c[0]);
    }

    @Test
    void burrowSwitchesCameraAndHidesPlayer() {
        LocalPlayer p = local(null);
        MC.f_91066_.m_92157_(CameraType.THIRD_PERSON_FRONT);
        p.getPersistentData().m_128379_("is_burrowing_sculk", true);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
        // The START phase leaves the camera alone; only END switches it.
        assertEquals(CameraType.THIRD_PERSON_FRONT, MC.f_91066_.m_92176_());
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
        assertEquals(CameraType.THIRD_PERSON_BACK, MC.f_91066_.m_92176_());
        assertTrue(MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(p, 0, new PoseStack(), null, 0)));

        p.getPersistentData().m_128379_("is_burrowing_sculk", false);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
        // Clearing the flag restores the camera type that was active before, here
        // THIRD_PERSON_FRONT, and the player render is no longer cancelled.
        assertEquals(CameraType.THIRD_PERSON_FRONT, MC.f_91066_.m_92176_());
        assertFalse(MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(p, 0, new PoseStack(), null, 0)));
    }

    @Test
    void shockAbsorberChargingPropertyAndBlockingPose() {
        LocalPlayer p = local(null);
        ItemStack stack = new ItemStack(ModItems.SHOCK_ABSORBER.get());
        p.m_21008_(InteractionHand.MAIN_HAND, stack);
        ClampedItemPropertyFunction charging = ItemProperties.getProperty(stack.m_41720_(), new ResourceLocation("charging"));
        IClientItemExtensions ext = stack.m_41720_().getRenderPropertiesInternal();
        PoseStack idle = new PoseStack();
        // Before use, the transform returns false and pushes nothing, leaving the default hand
        // pose.
        assertFalse(ext.applyForgeHandTransform(idle, p, HumanoidArm.RIGHT, stack, 0, 0, 0));
        assertTrue(idle.ops.isEmpty());
        assertEquals(0f, charging.call(stack, p.m_9236_(), p, 0));

        stack.m_41720_().m_7203_(p.m_9236_(), p, InteractionHand.MAIN_HAND);
        // After m_7203_, only that stack instance reads 1; its m_41777_ result and a call with a
        // null entity both read 0.
        assertEquals(1f, charging.call(stack, p.m_9236_(), p, 0));
        assertEquals(0f, charging.call(stack.m_41777_(), p.m_9236_(), p, 0));
        assertEquals(0f, charging.call(stack, p.m_9236_(), null, 0));

        PoseStack right = new PoseStack(), left = new PoseStack();
        assertTrue(ext.applyForgeHandTransform(right, p, HumanoidArm.RIGHT, stack, 0, 0, 0));
        assertTrue(ext.applyForgeHandTransform(left, p, HumanoidArm.LEFT, stack, 0, 0, 0));
        // Each arm gets four ops. The first translation mirrors x, -0.1 on the right and 0.1 on
        // the left. The second rotation is shared. The third rotation's y part flips sign and is
        // sin 10°, about 0.1736, on the right.
        assertEquals(4, right.ops.size());
        assertEquals(-0.1f, right.ops.get(0).x(), 1e-6);
        assertEquals(0.1f, left.ops.get(0).x(), 1e-6);
        assertEquals(-0.35f, left.ops.get(0).z(), 1e-6);
        assertEquals(left.ops.get(1).rotation(), right.ops.get(1).rotation());
        assertEquals(-right.ops.get(2).rotation().y, left.ops.get(2).rotation().y, 1e-6);
        assertEquals((float) Math.sin(Math.toRadians(10)), right.ops.get(2).rotation().y, 1e-6);
    }
}
