/*
 * Provides a staff item with two server-side behaviours that share one stack. Using it casts a
 * 15-block ray from the player's camera along the look vector. The cell in front of the struck
 * face, or the ray's end if nothing is struck, becomes the destination if it and the cell above
 * pass m_60795_; the player is then moved there, with sound and particles at both ends. Holding it
 * while m_6047_ is true counts calls in the stack's "TicksSneaked" tag, and at 100 calls hands off
 * to teleportToSpawnPoint. Tooltip text switches on Screen.m_96638_.
 */
package net.pelberio.refurbishedimensions.item.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class TeleportationStaffItem extends Item {

    public TeleportationStaffItem(Properties properties) {
        // The constructor forces 50 into the properties through m_41503_, whatever the caller
        // supplied.
        super(properties.m_41503_(50));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player user, InteractionHand hand) {
        ItemStack itemStack = user.m_21120_(hand);

        // The teleport body runs only when m_5776_ is false and the level is a ServerLevel; every
        // other call falls through to the final return unchanged.
        if (!level.m_5776_() && level instanceof ServerLevel serverLevel) {
            double maxDistance = 15.0;
            Vec3 cameraPos = user.m_20299_(1.0F);
            Vec3 rotation = user.m_20252_(1.0F);
            // endPos lies exactly 15 units along the rotation vector, so the ray never looks
            // further than that.
            Vec3 endPos = cameraPos.m_82520_(rotation.f_82479_ * maxDistance, rotation.f_82480_ * maxDistance, rotation.f_82481_ * maxDistance);

            BlockHitResult hitResult = level.m_45547_(new ClipContext(cameraPos, endPos, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, user));

            BlockPos targetPos;
            if (hitResult.m_6662_() == HitResult.Type.BLOCK) {
                // When the ray is blocked, the target comes from the struck block and the face it
                // hit rather than from the ray's end point.
                targetPos = hitResult.m_82425_().m_121945_(hitResult.m_82434_());
            } else {
                // With no hit, the far end of the ray is turned into a block position, so the
                // player can land in mid-air up to 15 blocks away.
                targetPos = BlockPos.m_274446_(endPos);
            }

            // Ensure the 2 blocks player occupies are Air
            if (level.m_8055_(targetPos).m_60795_() && level.m_8055_(targetPos.m_7494_()).m_60795_()) {

                // Spawn particles at the Origin
                double oldX = user.m_20185_(); double oldY = user.m_20186_(); double oldZ = user.m_20189_();
                level.m_6263_(null, oldX, oldY, oldZ, SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0F, 1.0F);
                // The effect is placed one block above the recorded Y so it surrounds the body
                // rather than the ground.
                serverLevel.m_8767_(ParticleTypes.f_123760_, oldX, oldY + 1, oldZ, 32, 0.3, 0.5, 0.3, 0.1);

                // X and Z are offset by 0.5 to centre the player in the cell while Y stays at its
                // floor; targetPos (10, 64, -3) gives (10.5, 64.0, -2.5).
                double newX = targetPos.m_123341_() + 0.5;
                double newY = targetPos.m_123342_();
                double newZ = targetPos.m_123343_() + 0.5;
                user.m_6021_(newX, newY, newZ);

                // Spawn particles at the Destination
                level.m_6263_(null, newX, newY, newZ, SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0F, 1.0F);
                serverLevel.m_8767_(ParticleTypes.f_123760_, newX, newY + 1, newZ, 32, 0.3, 0.5, 0.3, 0.1);

                // m_41622_ and m_41524_ run only after a successful move; the blocked branch plays
                // a sound and skips both.
                itemStack.m_41622_(1, user, player -> player.m_21190_(hand));
                user.m_36335_().m_41524_(this, 60);

                // Only a completed teleport returns m_19090_; the blocked and client paths return
                // m_19098_.
                return InteractionResultHolder.m_19090_(itemStack);
            } else {
                level.m_6263_(null, user.m_20185_(), user.m_20186_(), user.m_20189_(), SoundEvents.f_12209_.get(), SoundSource.PLAYERS, 1.0F, 0.5F);
            }
        }

        return InteractionResultHolder.m_19098_(itemStack);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        if (!level.m_5776_() && entity instanceof ServerPlayer player) {
            // Identity comparison means only this exact stack object in either hand counts, not
            // another stack of the same item.
            boolean isHolding = (player.m_21205_() == stack || player.m_21206_() == stack);

            if (player.m_6047_() && isHolding) {
                CompoundTag nbt = stack.m_41784_();
                int ticksSneaked = nbt.m_128451_("TicksSneaked");

                // Each call while held and m_6047_ is true adds one, so the threshold of 100 is
                // counted in calls.
                ticksSneaked++;

                if (ticksSneaked >= 100) {
                    nbt.m_128405_("TicksSneaked", 0);
                    teleportToSpawnPoint(player, level, stack);
                } else {
                    if (ticksSneaked % 20 == 0) {
                        // The countdown only fires on multiples of 20 below 100, so it shows 4, 3,
                        // 2 and 1 at counts 20, 40, 60 and 80, and never 5 or 0.
                        int secondsLeft = 5 - (ticksSneaked / 20);
                        player.m_5661_(Component.m_237113_("Teleporting to spawn in: " + secondsLeft + "..."), true);
                        // The pitch rises with the count: 0.7 at 20 and 1.3 at 80.
                        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11899_, SoundSource.PLAYERS, 1.0F, 0.5F + (ticksSneaked / 100f));
                    }
                    nbt.m_128405_("TicksSneaked", ticksSneaked);
                }

            } else {
                if (stack.m_41782_() && stack.m_41783_().m_128441_("TicksSneaked")) {
                    // Removing the key when the hold breaks means an interrupted hold keeps no
                    // progress.
                    stack.m_41783_().m_128473_("TicksSneaked");
                }
            }
        }
    }

    private void teleportToSpawnPoint(ServerPlayer player, Level level, ItemStack stack) {
        // The cast relies on the caller, which invokes this only after m_5776_ was false.
        ServerLevel serverLevel = (ServerLevel) level;

        // Try to get the player's respawn point first
        BlockPos spawnPos = player.m_8961_();
        ServerLevel targetDimension = serverLevel.m_7654_().m_129880_(player.m_8963_());

        // If the player has no respawn point, use the World Spawn (Overworld)
        if (spawnPos == null || targetDimension == null) {
            spawnPos = serverLevel.m_7654_().m_129880_(Level.f_46428_).m_220360_();
            targetDimension = serverLevel.m_7654_().m_129880_(Level.f_46428_);
        }

        // This guard also covers the fallback lookup returning null, in which case nothing happens
        // and the stack is untouched.
        if (targetDimension != null) {

            serverLevel.m_8767_(ParticleTypes.f_123760_, player.m_20185_(), player.m_20186_() + 1, player.m_20189_(), 64, 0.5, 1.0, 0.5, 0.2);
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11852_, SoundSource.PLAYERS, 1.5F, 0.8F);

            // Works across dimensions as well as within the same one
            player.m_8999_(
                    targetDimension,
                    spawnPos.m_123341_() + 0.5,
                    spawnPos.m_123342_() + 1.0,
                    spawnPos.m_123343_() + 0.5,
                    player.m_146908_(),
                    player.m_146909_()
            );

            // The arrival effect is queued on the destination level, one block above where the
            // player lands.
            targetDimension.m_8767_(ParticleTypes.f_123760_, spawnPos.m_123341_() + 0.5, spawnPos.m_123342_() + 2.0, spawnPos.m_123343_() + 0.5, 64, 0.5, 1.0, 0.5, 0.2);
            targetDimension.m_6263_(null, spawnPos.m_123341_() + 0.5, spawnPos.m_123342_() + 1.0, spawnPos.m_123343_() + 0.5, SoundEvents.f_11852_, SoundSource.PLAYERS, 1.5F, 0.8F);

            // No hand is passed into this method, so the callback uses the player's m_7655_
            // instead.
            stack.m_41622_(1, player, (p) -> p.m_21190_(player.m_7655_()));
        }
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        // Screen.m_96638_ picks between the translated detail line and the three-part "Hold SHIFT
        // for details." hint; super then appends its own lines after these.
        if (Screen.m_96638_()) {
            tooltipComponents.add(Component.m_237115_("tooltip.refurbishedimensions.teleportation_staff.tooltip").m_130940_(ChatFormatting.LIGHT_PURPLE));
        } else {
            tooltipComponents.add(Component.m_237113_("Hold ").m_130940_(ChatFormatting.GRAY)
                    .m_7220_(Component.m_237113_("SHIFT").m_130944_(ChatFormatting.WHITE, ChatFormatting.BOLD))
                    .m_7220_(Component.m_237113_(" for details.").m_130940_(ChatFormatting.GRAY))
            );
        }
        super.m_7373_(stack, level, tooltipComponents, isAdvanced);
    }
}
