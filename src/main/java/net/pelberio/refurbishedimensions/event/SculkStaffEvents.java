/*
 * Server-side and client-side Forge event handlers for the sculk staff. Killing an entity while
 * holding a SculkStaffItem in either hand seeds a SculkSpreader at the death spot. Each living
 * tick drives a burrow state that lasts at most 100 ticks before an exit and cooldown are forced.
 * Burrow state lives in two places: the static burrowTicksTracker map keyed by player UUID, and
 * the BURROW_TAG boolean in the player's persistent data, which the client handlers also read.
 * triggerBurrowExitAndCooldown is the one exit path; it clears both, removes the speed modifier
 * and puts a cooldown on the staff. On the client, the camera switches to third person while
 * burrowing and is restored afterwards, and the burrowing player's model is not rendered.
 */
package net.pelberio.refurbishedimensions.event;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.pelberio.refurbishedimensions.item.custom.SculkStaffItem;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SculkSpreader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class SculkStaffEvents {

    @Mod.EventBusSubscriber(modid = "refurbishedimensions", bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class ServerEvents {

        /**
         * Counts the ticks of the current burrow for each player UUID, so a present entry means a
         * burrow is in progress. It is held only in static memory, and entries are removed only by
         * triggerBurrowExitAndCooldown.
         */
        private static final Map<UUID, Integer> burrowTicksTracker = new HashMap<>();

        /**
         * Checks the state against five Blocks constants. The same test gates the healing in both
         * branches of onPlayerTick.
         */
        private static boolean isSculkBlock(BlockState state) {
            return state.m_60713_(Blocks.f_220855_) || state.m_60713_(Blocks.f_220856_) || state.m_60713_(Blocks.f_220857_)
                    || state.m_60713_(Blocks.f_152500_) || state.m_60713_(Blocks.f_220858_);
        }

        @SubscribeEvent
        public static void onEntityDeath(LivingDeathEvent event) {
            LivingEntity victim = event.getEntity();
            // Returns early on a null victim or when the victim's level has f_46443_ set, because
            // the code below casts that level to ServerLevel.
            if (victim == null || victim.m_9236_().f_46443_) return;

            if (event.getSource().m_7639_() instanceof Player killer) {
                ItemStack mainHand = killer.m_21205_();
                ItemStack offHand = killer.m_21206_();
                // Either hand counts, so a staff in the offhand is enough.
                boolean holdingStaff = mainHand.m_41720_() instanceof SculkStaffItem || offHand.m_41720_() instanceof SculkStaffItem;

                if (holdingStaff) {
                    ServerLevel serverLevel = (ServerLevel) victim.m_9236_();
                    BlockPos deathPos = victim.m_20183_();
                    int xpValue = victim.m_213860_();
                    // A victim whose m_213860_ value is zero or negative is treated as 5, so the
                    // charge passed to the spreader is always at least 1.
                    if (xpValue <= 0) xpValue = 5;

                    SculkSpreader spreader = SculkSpreader.m_222254_();
                    spreader.m_222266_(deathPos, xpValue);
                    // The spreader is a local object driven 20 times inside this one event, so all
                    // of its work on the charge happens before the handler returns. Nothing keeps
                    // it for later ticks.
                    for (int i = 0; i < 20; i++) {
                        spreader.m_222255_(serverLevel, deathPos, serverLevel.m_213780_(), true);
                    }
                    serverLevel.m_6263_(null, deathPos.m_123341_(), deathPos.m_123342_(), deathPos.m_123343_(), SoundEvents.f_215740_, SoundSource.BLOCKS, 2.0f, 1.0f);
                }
            }
        }

        @SubscribeEvent
        public static void onPlayerTick(LivingEvent.LivingTickEvent event) {
            if (!(event.getEntity() instanceof Player player)) return;
            // The burrow logic below runs only when m_5776_ is false for the player's level.
            if (player.m_9236_().m_5776_()) return;

            // Get the player's movement speed attribute to modify it
            AttributeInstance speedAttribute = player.m_21051_(Attributes.f_22279_);
            if (speedAttribute == null) return;

            UUID playerUUID = player.m_20148_();
            CompoundTag persistentData = player.getPersistentData();

            // This state is what isSculkBlock tests, and it also textures the burrow particles.
            BlockState standingOn = player.m_9236_().m_8055_(player.m_20183_().m_7495_());
            boolean isOnSculk = isSculkBlock(standingOn);

            if (SculkStaffItem.isBurrowing(player)) {
                int ticksBurrowed = burrowTicksTracker.getOrDefault(playerUUID, 0);
                // A burrow runs the body for counts 0 through 99, incrementing each time. The tick
                // that reads 100 calls the exit path, so a player who keeps burrowing from count 0
                // is forced out on the 101st tick.
                if (ticksBurrowed < 100) {
                    // The tag is rewritten on every burrow tick, so it stays true for the whole
                    // burrow. That lets the else branch detect a burrow that ended without the
                    // exit path.
                    persistentData.m_128379_(SculkStaffItem.BURROW_TAG, true);
                    player.m_20124_(Pose.SWIMMING);
                    // The effect is reapplied each tick with a 2-tick duration and no particles or
                    // icon, so it lapses almost at once when burrowing stops.
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 2, 0, false, false, false));

                    if (isOnSculk) {
                        // While burrowing on sculk, the player heals 2.0 every 20th tick, and only
                        // when below maximum health. The non-burrow branch heals 1.0 under the
                        // same check, so burrowing doubles this regeneration.
                        if (player.f_19797_ % 20 == 0 && player.m_21223_() < player.m_21233_()) {
                            player.m_5634_(2.0f);
                        }
                    }

                    // Apply speed boost while burrowing
                    if (speedAttribute.m_22111_(SculkStaffItem.BURROW_SPEED_UUID) == null) {
                        // The null check means the modifier and the entry sound happen once per
                        // burrow. MULTIPLY_TOTAL with 6.5 scales the final speed by 7.5, so a
                        // speed of 0.1 becomes 0.75.
                        speedAttribute.m_22118_(new AttributeModifier(SculkStaffItem.BURROW_SPEED_UUID, "Sculk staff speed boost", 6.5, AttributeModifier.Operation.MULTIPLY_TOTAL));
                        // Play initial burrow sound
                        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_215780_, SoundSource.PLAYERS, 1.0f, 1.0f);
                    }

                    if (player.m_9236_() instanceof ServerLevel serverLevel) {
                        // Particles appear only when f_19797_ is a multiple of 4 and m_60795_ is
                        // false for the state underfoot. They use that state as their block
                        // texture.
                        if (player.f_19797_ % 4 == 0 && !standingOn.m_60795_()) {
                            serverLevel.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, standingOn), player.m_20185_(), player.m_20186_() + 0.1, player.m_20189_(), 4, 0.2, 0.0, 0.2, 0.0);
                        }
                    }

                    // The count is incremented only after the body has run, so it equals the
                    // number of burrow ticks already completed.
                    burrowTicksTracker.put(playerUUID, ticksBurrowed + 1);
                } else {
                    // Reached when the count hits 100 while isBurrowing still holds, which forces
                    // the exit even though the player did not stop.
                    triggerBurrowExitAndCooldown(player, speedAttribute);
                }

            } else {
                if (isOnSculk) {
                    if (player.f_19797_ % 20 == 0 && player.m_21223_() < player.m_21233_()) {
                        player.m_5634_(1.0f);
                    }
                }
                // A tracker entry or a leftover true tag means a burrow ended without going
                // through the exit path. The exit clears both, so this check fails on later ticks
                // and the exit runs only once.
                if (burrowTicksTracker.containsKey(playerUUID) || persistentData.m_128471_(SculkStaffItem.BURROW_TAG)) {
                    triggerBurrowExitAndCooldown(player, speedAttribute);
                }
            }
        }

        // Helper method to centralize exit logic
        private static void triggerBurrowExitAndCooldown(Player player, AttributeInstance speedAttribute) {
            UUID playerUUID = player.m_20148_();
            // Clearing the tag keeps onPlayerTick's else branch from calling this method again on
            // the next tick.
            player.getPersistentData().m_128379_(SculkStaffItem.BURROW_TAG, false);

            // Remove the speed boost
            if (speedAttribute.m_22111_(SculkStaffItem.BURROW_SPEED_UUID) != null) {
                speedAttribute.m_22120_(SculkStaffItem.BURROW_SPEED_UUID);
            }

            // Play exit sound if they were actually underground for a bit
            if (burrowTicksTracker.getOrDefault(playerUUID, 0) > 0) {
                player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_215781_, SoundSource.PLAYERS, 1.0f, 1.0f);
            }

            burrowTicksTracker.remove(playerUUID);
            ItemStack mainHand = player.m_21205_();
            ItemStack offHand = player.m_21206_();

            // The 150 value goes on the staff in the main hand, otherwise on the one in the
            // offhand. If neither hand holds a staff, nothing is set.
            if (mainHand.m_41720_() instanceof SculkStaffItem) {
                player.m_36335_().m_41524_(mainHand.m_41720_(), 150);
            } else if (offHand.m_41720_() instanceof SculkStaffItem) {
                player.m_36335_().m_41524_(offHand.m_41720_(), 150);
            }
        }
    }

    @Mod.EventBusSubscriber(modid = "refurbishedimensions", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class ClientEvents {

        /**
         * The camera mode to restore when a burrow ends. It is captured on the first burrowing
         * tick; FIRST_PERSON is only the value before any capture.
         */
        private static CameraType originalCamera = CameraType.FIRST_PERSON;
        /**
         * Edge flag that makes the camera get captured and switched once on entry and restored
         * once on exit, rather than on every tick.
         */
        private static boolean wasBurrowing = false;

        @SubscribeEvent
        public static void onClientPlayerTick(TickEvent.PlayerTickEvent event) {
            // Acts only in the END phase, and skips ticks whose side reports server.
            if (event.phase != TickEvent.Phase.END || event.side.isServer()) return;

            Player player = event.player;
            Minecraft mc = Minecraft.m_91087_();

            // Only the player equal to mc.f_91074_ changes the camera; other players ticking on
            // this client are ignored.
            if (player == mc.f_91074_) {
                // Either source is enough, which matches the check in onRenderPlayer.
                boolean isBurrowing = player.getPersistentData().m_128471_(SculkStaffItem.BURROW_TAG) || SculkStaffItem.isBurrowing(player);

                if (isBurrowing) {
                    if (!wasBurrowing) {
                        originalCamera = mc.f_91066_.m_92176_();
                        mc.f_91066_.m_92157_(CameraType.THIRD_PERSON_BACK);
                        wasBurrowing = true;
                    }
                } else {
                    if (wasBurrowing) {
                        mc.f_91066_.m_92157_(originalCamera);
                        wasBurrowing = false;
                    }
                }
            }
        }

        @SubscribeEvent
        public static void onRenderPlayer(RenderPlayerEvent.Pre event) {
            Player player = event.getEntity();
            boolean isBurrowing = player.getPersistentData().m_128471_(SculkStaffItem.BURROW_TAG) || SculkStaffItem.isBurrowing(player);

            if (isBurrowing) {
                // There is no identity check here, so cancelling the pre-render event hides the
                // model of any burrowing player, not just the local one.
                event.setCanceled(true);
            }
        }
    }
}
