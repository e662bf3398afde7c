/*
 * Turns a full set of four pieces of this armor into an emergency escape. On each inventory tick
 * the boots piece checks for low health and for a cooldown kept in its own tag, then hands off to
 * a random search for a standing spot 15 to 30 blocks away. tryEmergencyTeleport draws candidate
 * columns and asks isLocationSafe about each height; the first hit moves the player, and the boots
 * stamp the game time so the next jump waits. The tooltip override only switches between a detail
 * key and a "Hold SHIFT" hint.
 */
package net.pelberio.refurbishedimensions.item.custom;

import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

import org.jetbrains.annotations.Nullable;

public class EnderiteArmorItem extends ArmorItem {
    public EnderiteArmorItem(ArmorMaterial pMaterial, Type pType, Properties pProperties) {
        super(pMaterial, pType, pProperties);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        // Work happens only when level.f_46443_ is false and the entity is a Player, so the tag
        // write and teleport never run where that flag is set.
        if (!level.f_46443_ && entity instanceof Player player) {
            // Only proceed if wearing full set and player health is low but not 0
            if (isWearingFullSet(player) && 
                player.m_6844_(EquipmentSlot.FEET).equals(stack) && // Only boots can trigger the teleport
                player.m_21223_() <= 6.0F && player.m_21223_() > 0) {
                // Check cooldown
                long lastTeleportTime = stack.m_41784_().m_128454_("LastEmergencyTeleport");
                long gameTime = level.m_46467_();
                // Example: last stamp 1000 and game time 1100 give 100, which is not above 100, so
                // it waits; at 1101 it may fire.
                if (gameTime - lastTeleportTime > 100) { // 5 seconds cooldown
                    if (tryEmergencyTeleport(player, level)) {
                        // The time is stored only after a successful move, so a tick where no safe
                        // spot is found tries again on the next tick.
                        stack.m_41784_().m_128356_("LastEmergencyTeleport", gameTime);
                    }
                }
            }
        }
    }

    private boolean isWearingFullSet(Player player) {
        ItemStack head = player.m_6844_(EquipmentSlot.HEAD);
        ItemStack chest = player.m_6844_(EquipmentSlot.CHEST);
        ItemStack legs = player.m_6844_(EquipmentSlot.LEGS);
        ItemStack feet = player.m_6844_(EquipmentSlot.FEET);

        return head.m_41720_() instanceof EnderiteArmorItem &&
               chest.m_41720_() instanceof EnderiteArmorItem &&
               legs.m_41720_() instanceof EnderiteArmorItem &&
               feet.m_41720_() instanceof EnderiteArmorItem;
    }

    private boolean tryEmergencyTeleport(Player player, Level level) {
        // Try to find a suitable teleport location within range
        Random rand = new Random();
        // Up to 30 columns times 17 heights, 510 safety checks, before giving up.
        for (int i = 0; i < 30; i++) { // Try different locations
            double angle = rand.nextDouble() * 2 * Math.PI;
            // Polar offset: angle 0 and distance 20 give x+20 and z+0.
            double distance = 15 + rand.nextDouble() * 15; // 15-30 blocks away
            double xOffset = Math.cos(angle) * distance;
            double zOffset = Math.sin(angle) * distance;
            
            // The int casts truncate toward zero, so for negative coordinates the column sits one
            // block nearer the origin than flooring would give, e.g. -3.7 becomes -3.
            BlockPos originPos = new BlockPos(
                (int)(player.m_20185_() + xOffset),
                (int)player.m_20186_(),
                (int)(player.m_20189_() + zOffset)
            );
            
            // Try different heights at this X,Z position
            for (int yOffset = -8; yOffset <= 8; yOffset++) {
                // Heights run from 8 below to 8 above the player's level, so the lowest safe spot
                // in the column wins.
                BlockPos targetPos = originPos.m_6630_(yOffset);
                if (isLocationSafe(level, targetPos)) {
                    // Play teleport sound at original location
                    level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                            SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0F, 1.0F);
                    
                    // Teleport to the center of the target block
                    player.m_6021_(
                        targetPos.m_123341_() + 0.5,
                        targetPos.m_123342_(),
                        targetPos.m_123343_() + 0.5
                    );
                    
                    // Play arrival sound
                    level.m_6263_(null, targetPos.m_123341_(), targetPos.m_123342_(), targetPos.m_123343_(),
                            SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0F, 1.0F);
                    // Stops at the first safe spot; later columns are never checked.
                    return true;
                }
            }
        }
        // No sample held a safe spot, and the caller leaves the cooldown unchanged.
        return false;
    }

    /**
     * Checks the feet block, the block above it and the block below it.
     */
    private boolean isLocationSafe(Level level, BlockPos pos) {
        BlockState feetState = level.m_8055_(pos);
        BlockState headState = level.m_8055_(pos.m_7494_());
        BlockState groundState = level.m_8055_(pos.m_7495_());
        
        FluidState feetFluid = level.m_6425_(pos);
        FluidState groundFluid = level.m_6425_(pos.m_7495_());
        
        // Check if there's space to stand
        if (feetState.m_280555_() || headState.m_280555_()) {
            // Either the feet or head state reporting true from m_280555_ rules the spot out.
            return false;
        }
        
        // Feet must be free of fluid and the ground must not be lava
        if (!feetFluid.m_76178_() || groundFluid.m_192917_(Fluids.f_76195_)) {
            // A fluid at the feet, or Fluids.f_76195_ in the ground block, rejects the spot before
            // the ground face is tested.
            return false;
        }
        
        // Must have solid ground to stand on
        return groundState.m_60783_(level, pos.m_7495_(), Direction.UP);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // The detail line needs SHIFT; otherwise a three-part gray and bold white hint is added,
        // and super then appends its own lines after either.
        if (Screen.m_96638_()) {
            // SHIFT is held
            pTooltipComponents.add(Component.m_237115_("tooltip.refurbishedimensions.enderite_armor.tooltip").m_130940_(ChatFormatting.LIGHT_PURPLE));
        } else {
            // SHIFT is not held
            pTooltipComponents.add(Component.m_237113_("Hold ").m_130940_(ChatFormatting.GRAY)
                    .m_7220_(Component.m_237113_("SHIFT").m_130944_(ChatFormatting.WHITE, ChatFormatting.BOLD))
                    .m_7220_(Component.m_237113_(" for details.").m_130940_(ChatFormatting.GRAY)));
        }
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
