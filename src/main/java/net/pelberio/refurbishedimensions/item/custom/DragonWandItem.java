package net.pelberio.refurbishedimensions.item.custom;

import java.util.Comparator;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.DragonFireball;
import net.minecraft.world.entity.projectile.ShulkerBullet;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Wand that pulls a healing beam from a nearby end crystal while held, dashes when used in the
 * air, and on the ground fires a shulker bullet when sneaking or a dragon fireball otherwise.
 */
public class DragonWandItem extends Item {

    public DragonWandItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        if (entity instanceof Player player) {
            // Check if player is holding this wand in either hand
            boolean isHoldingWand = player.m_21205_() == stack || player.m_21206_() == stack;
                
            // The comparison is by identity, so only this exact stack counts as held, not an equal
            // copy.
            if (isHoldingWand) {
                // Enable healing from crystals
                AABB searchArea = player.m_20191_().m_82400_(32.0);
                // The 32-block search box is wider than the 10-block healing range so that
                // out-of-range crystals are still found and their beams cleared in the loop below.
                List<EndCrystal> crystals = level.m_45976_(EndCrystal.class, searchArea);
                
                // Only look for crystal to heal from if player needs healing
                EndCrystal activeHealingCrystal = null;
                // At full health no crystal is chosen, so the loop below clears every nearby beam
                // aimed near the player.
                if (player.m_21223_() < player.m_21233_() && !crystals.isEmpty()) {
                    // Find nearest crystal
                    EndCrystal closestCrystal = crystals.stream()
                        .min(Comparator.comparingDouble(player::m_20280_))
                        .orElse(null);
                        
                    // Check if closest crystal is in range
                    if (closestCrystal != null && player.m_20280_(closestCrystal) <= 100.0) { // 10 blocks squared
                        // The check compares squared distance with 100, so a new range has to be
                        // squared too, e.g. 12 blocks means 144.
                        activeHealingCrystal = closestCrystal;
                    }
                }
                
                // Apply healing and maintain connection only for active crystal
                for (EndCrystal crystal : crystals) {
                    // The beam is retargeted without the level check; healing and sound only
                    // happen when the check below passes.
                    if (crystal == activeHealingCrystal) {
                        // Force beam to player's position
                        crystal.m_31052_(player.m_20183_().m_6625_(2)); // Direct beam to player
                        if (!level.m_5776_()) {
                            // At 20 ticks per second this heals 2 health each second.
                            player.m_5634_(0.1F); // 0.1 health per tick
                            // Play the healing sound only every 10 ticks
                            if (level.m_46467_() % 10 == 0) {
                                // Game time modulo 10 plays the sound at most twice per second.
                                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), 
                                    SoundEvents.f_11894_, SoundSource.PLAYERS, 0.2F, 1.5F);
                            }
                        }
                    } else {
                        // Remove tracking from non-healing crystals
                        BlockPos currentTarget = crystal.m_31064_();
                        // Only beams whose target is within 32 of the player are cleared, so
                        // crystals aimed elsewhere keep their target.
                        if (currentTarget != null && currentTarget.m_123314_(player.m_20183_(), 32.0)) {
                            crystal.m_31052_(null);
                        }
                    }
                }
            } else {
                // When not holding the wand, remove target tracking from all nearby crystals
                AABB searchArea = player.m_20191_().m_82400_(32.0);
                // The same cleanup runs when the wand is not held, so a beam is released once the
                // wand is put away.
                List<EndCrystal> crystals = level.m_45976_(EndCrystal.class, searchArea);
                
                for (EndCrystal crystal : crystals) {
                    BlockPos currentTarget = crystal.m_31064_();
                    if (currentTarget != null && currentTarget.m_123314_(player.m_20183_(), 32.0)) {
                        crystal.m_31052_(null);
                    }
                }
            }
        }
        super.m_6883_(stack, level, entity, slotId, isSelected);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        
        // Check if player is airborne
        if (!player.m_20096_()) {
            // Airborne use is a dash. It returns early and never fires a projectile.
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), 
                    SoundEvents.f_12519_, SoundSource.PLAYERS, 1.0F, 1.0F);
            float yaw = player.m_146908_(); // Get horizontal rotation
            float pitch = player.m_146909_(); // Get vertical rotation
            
            // Calculate direction vector
            float dirX = -Mth.m_14031_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
            // 0.017453292 is pi/180 and converts the rotation from degrees to radians.
            float dirY = -Mth.m_14031_(pitch * 0.017453292F);
            float dirZ = Mth.m_14089_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
            
            // Normalize direction and multiply by speed
            float length = Mth.m_14116_(dirX * dirX + dirY * dirY + dirZ * dirZ);
            // The yaw/pitch vector is already about unit length, so the division mainly corrects
            // float error. Yaw 0 and pitch 0 give (0, 0, 3).
            float speed = 3.0F; // Adjust this value to change dash speed
            
            // Apply the dash velocity
            dirX *= speed / length;
            dirY *= speed / length;
            dirZ *= speed / length;
            
            player.m_5997_(dirX, dirY, dirZ);
            player.m_204079_(20);
            player.f_19789_ = 0.0F; // Reset fall distance
            
            // Apply cooldown
            player.m_36335_().m_41524_(this, 40); // 2 second cooldown
            
            // The dash cooldown above is applied without any level check, unlike the ground
            // cooldown.
            return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
        }
        
        // Ground behavior
        player.m_6674_(hand);
        // Projectiles, their sounds and the ground cooldown are only created when this level check
        // passes.
        if (!level.m_5776_()) {
            Vec3 lookVec = player.m_20154_();
            
            // Get position in front of player for projectile spawn
            double x = player.m_20185_() + lookVec.f_82479_;
            // The spawn point is moved one look vector ahead of the player so the projectile does
            // not start inside the player.
            double y = player.m_20188_() + lookVec.f_82480_;
            double z = player.m_20189_() + lookVec.f_82481_;
            
            // Sneaking fires a shulker bullet, otherwise a dragon fireball
            if (player.m_36341_()) {
                // Find nearest living entity within 30 blocks
                AABB searchArea = player.m_20191_().m_82400_(30.0);
                // The filter excludes the player and any entity that fails the m_6084_ check.
                List<LivingEntity> nearbyEntities = level.m_6443_(LivingEntity.class, searchArea, 
                    entity -> entity != player && entity.m_6084_());
                
                // The box is a cube, so a target in a corner can be up to about 52 blocks away.
                // Target is null when nothing matches, and the bullet is still created with it.
                LivingEntity target = nearbyEntities.stream()
                    .min(Comparator.comparingDouble(player::m_20280_))
                    .orElse(null);

                // Shoot shulker bullet at the target
                ShulkerBullet bullet = new ShulkerBullet(level, player, target, Direction.Axis.Y);
                bullet.m_6034_(x, y, z);
                
                // Increase speed by 50%
                Vec3 currentMovement = bullet.m_20184_();
                // Velocity is scaled after construction, e.g. (0, 0.2, 0) becomes (0, 0.3, 0).
                bullet.m_20256_(currentMovement.m_82490_(1.5));
                
                level.m_7967_(bullet);
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_12417_, SoundSource.PLAYERS, 1.0F, 1.0F);
            } else {
                // Shoot dragon fireball
                DragonFireball fireball = new DragonFireball(level, player, lookVec.f_82479_, lookVec.f_82480_, lookVec.f_82481_);
                // The fireball is built along the look vector, and its position is then set to the
                // same spawn point the bullet uses.
                fireball.m_6034_(x, y, z);
                level.m_7967_(fireball);
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_11896_, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
            
            // Apply cooldown
            player.m_36335_().m_41524_(this, 40); // 2 second cooldown
        }
        
        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        if (Screen.m_96638_()) {
            // SHIFT is held
            pTooltipComponents.add(Component.m_237115_("tooltip.refurbishedimensions.dragon_wand.tooltip").m_130940_(ChatFormatting.DARK_PURPLE));
        } else {
            // SHIFT is not held
            pTooltipComponents.add(Component.m_237113_("Hold ").m_130940_(ChatFormatting.GRAY)
                    .m_7220_(Component.m_237113_("SHIFT").m_130944_(ChatFormatting.WHITE, ChatFormatting.BOLD))
                    .m_7220_(Component.m_237113_(" for details.").m_130940_(ChatFormatting.GRAY)));
        }
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
