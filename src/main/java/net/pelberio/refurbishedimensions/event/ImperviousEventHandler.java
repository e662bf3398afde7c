package net.pelberio.refurbishedimensions.event;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.pelberio.refurbishedimensions.effect.ModEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ImperviousEventHandler {

    // When the Impervious Effect is applied to an entity, heal it to full.
    @SubscribeEvent
    public static void onEffectAdded(MobEffectEvent.Added event) {
        if (event.getEntity().m_9236_().m_5776_()) return;
        if (event.getEffectInstance().m_19544_() == ModEffects.IMPERVIOUS_EFFECT.get()) {
            LivingEntity entity = event.getEntity();
            // Health is set to full maximum health on the server when the effect is added.
            entity.m_21153_(entity.m_21233_());
        }
    }

    // Store damage amounts for entities affected by the Impervious Effect.
    private static final Map<UUID, Float> damageStore = new HashMap<>();
    // Set while the Impervious Effect is being removed, so the stored damage gets through.
    private static boolean releasing;


    // If the entity has the Impervious Effect, store the incoming damage and cancel it.
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity entity = event.getEntity();
        if (!releasing && entity.m_21023_(ModEffects.IMPERVIOUS_EFFECT.get())) {
            // Store the damage amount for later use.
            float currentDamage = damageStore.getOrDefault(entity.m_20148_(), 0.0F);
            damageStore.put(entity.m_20148_(), currentDamage + event.getAmount());

            // Cancel the damage event so health does not drop.
            event.setCanceled(true);
            entity.f_19864_ = true;
        }
    }

    // When the Impervious Effect is removed, apply any stored damage.
    @SubscribeEvent
    public static void onEffectRemoved(MobEffectEvent.Remove event) {
        if (event.getEntity().m_9236_().m_5776_()) return;
        // The stored damage is applied as soon as the effect is removed explicitly. The event fires
        // while the effect is still on, so onLivingHurt is told to let it through.
        releasing = event.getEffect() == ModEffects.IMPERVIOUS_EFFECT.get();
        applyStoredDamage(event.getEntity());
        releasing = false;
    }

    // Apply stored damage to an entity if it no longer has the Impervious Effect.
    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();

        // Ensure logic runs only on the server.
        if (entity.m_9236_().m_5776_()) return;

        // Check periodically (every second) for stored damage.
        if (entity.f_19797_ % 20 == 0) {
            if (!entity.m_21023_(ModEffects.IMPERVIOUS_EFFECT.get())) {
                applyStoredDamage(entity);
            }
        }
    }

    private static void applyStoredDamage(LivingEntity entity) {
        // Check if the entity has stored damage.
        if (damageStore.containsKey(entity.m_20148_())) {
            // The entry is removed before dealing damage, so the same damage is never applied
            // twice.
            float damage = damageStore.remove(entity.m_20148_()); // Clear stored damage

            if (damage > 0 && entity.m_6084_()) {
                // Invulnerability frames are cleared because a recent hit would otherwise make the
                // stored damage be ignored.
                entity.f_19802_ = 0; // Remove invulnerability to allow damage

                // Deal the stored damage as generic damage
                boolean dealt = entity.m_6469_(entity.m_269291_().m_269264_(), damage);

                // When the hurt call does not apply, absorption is spent first and the rest comes
                // off health. For example, 4 absorption and 10 damage give 0 absorption and 6 lost
                // health.
                if (!dealt) {  // If `hurt` didn't apply damage, manually subtract health
                    float absorption = entity.m_6103_();
                    if (absorption > 0) {
                        float remainingDamage = Math.max(0, damage - absorption);
                        entity.m_7911_(Math.max(0, absorption - damage));

                        if (remainingDamage > 0) {
                            entity.m_21153_(entity.m_21223_() - remainingDamage);
                        }
                    } else {
                        entity.m_21153_(entity.m_21223_() - damage);
                    }

                    // Ensure the entity dies properly if health is <= 0
                    if (entity.m_21223_() <= 0) {
                        // Setting health alone does not kill, so the death is triggered
                        // explicitly.
                        entity.m_6667_(entity.m_269291_().m_269264_());
                    }
                }
            }
        }
    }

    // Client-side rendering of the player's health bar.
    // Overrides the default health bar rendering.
    @Mod.EventBusSubscriber(Dist.CLIENT)
    public static class ClientHUDHandler {
        // Custom heart textures
        private static final ResourceLocation FULL = new ResourceLocation("refurbishedimensions", "textures/gui/heart_full.png");
        private static final ResourceLocation HALF = new ResourceLocation("refurbishedimensions", "textures/gui/heart_half.png");
        private static final ResourceLocation EMPTY = new ResourceLocation("refurbishedimensions", "textures/gui/heart_empty.png");
        private static final ResourceLocation ABS_FULL = new ResourceLocation("refurbishedimensions", "textures/gui/temp_heart_full.png");
        private static final ResourceLocation ABS_HALF = new ResourceLocation("refurbishedimensions", "textures/gui/temp_heart_half.png");

        // Override the default health bar rendering.
        // When the player has the Impervious Effect, render the custom hearts for health and absorption.
        @SubscribeEvent(priority = EventPriority.HIGHEST)
        public static void onRenderGui(RenderGuiOverlayEvent.Pre event) {
            // Only the player health overlay is replaced; all other overlays draw as usual.
            if (event.getOverlay() == VanillaGuiOverlay.PLAYER_HEALTH.type()) {
                Minecraft mc = Minecraft.m_91087_();
                Player player = mc.f_91074_;
                if (player == null) return;

                if (player.m_21023_(ModEffects.IMPERVIOUS_EFFECT.get()) &&
                        !player.m_7500_() && !player.m_5833_()) {
                    event.setCanceled(true); // Cancel vanilla heart rendering.

                    GuiGraphics graphics = event.getGuiGraphics();
                    int screenWidth = event.getWindow().m_85445_();
                    int screenHeight = event.getWindow().m_85446_();
                    // 91 is half the hotbar width, so the hearts start at the hotbar's left edge;
                    // 39 places them above it.
                    int baseX = (screenWidth / 2) - 91;
                    int baseY = screenHeight - 39;

                    float health = player.m_21223_();
                    float absorption = player.m_6103_();
                    int updateCounter = mc.f_91065_.m_93079_();

                    // Calculate total health slots to render (Base max + absorption)
                    int totalHealthSlots = Math.max(
                            10,
                            (int) Math.ceil((player.m_21233_() + absorption) / 2.0F)
                    );

                    for (int i = 0; i < totalHealthSlots; i++) {
                        int row = i / 10;
                        int col = i % 10;
                        int x = baseX + col * 8;
                        // Each extra row of 10 hearts is drawn 10 pixels higher.
                        int y = baseY - row * 10;

                        // Apply shake effect when health is critically low
                        if (health <= 5 && row == 0) {
                            // Only the bottom row shakes: each heart moves down 0 or 1 pixel,
                            // alternating by column and by every second update tick.
                            y += ((updateCounter / 2) + col) % 2;
                        }

                        // Render empty heart background
                        graphics.m_280163_(EMPTY, x, y, 0, 0, 9, 9, 9, 9);

                        // Calculate fill percentage for health and absorption
                        float healthValue = i * 2.0F;

                        // Slot i covers health from 2i to 2i+2. With 7 health, slot 3 has 1 left
                        // and draws a half heart.
                        if (healthValue < health) {
                            float diff = health - healthValue;
                            graphics.m_280163_(diff >= 2 ? FULL : HALF, x, y, 0, 0, 9, 9, 9, 9);
                        } else if (healthValue < health + absorption) {
                            float absDiff = health + absorption - healthValue;
                            graphics.m_280163_(absDiff >= 2 ? ABS_FULL : ABS_HALF, x, y, 0, 0, 9, 9, 9, 9);
                        }
                    }
                }
            }
        }
    }
}
