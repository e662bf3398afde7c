package net.pelberio.refurbishedimensions.item.custom;

import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * A staff with three roles. On hit it applies an effect and a sound to the target. Held-use works
 * like a charge: use starts in m_7203_, m_5929_ plays rising sounds through the first 50 ticks,
 * and m_5551_ fires only if the staff was held at least 50 ticks. A successful release sets a
 * 60-tick cooldown and, on a ServerLevel, traces a 20-block ray from the player's eyes that
 * damages and knocks back the nearest living entity it crosses. The static isBurrowing check reads
 * that same cooldown, so a recent blast disables it until the cooldown ends.
 */
public class SculkStaffItem extends Item {
    /**
     * Built from a fixed string, so every load of the class yields the same UUID value.
     */
    public static final UUID BURROW_SPEED_UUID = UUID.fromString("7f43b610-d014-4b53-bc2e-f18ee085f123");
    public static final String BURROW_TAG = "is_burrowing_sculk";

    public SculkStaffItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (!target.m_9236_().f_46443_) {
            // Lasts 2 * 60 = 120 ticks at amplifier 0. The three boolean flags are passed as
            // given.
            target.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 2 * 60, 0, false, true, true));

            target.m_9236_().m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(),
                    SoundEvents.f_215774_, SoundSource.PLAYERS,
                    1.0F, 0.7F);
        }
        return super.m_7579_(stack, target, attacker);
    }

    /**
     * Returns false for null. Otherwise it needs a staff in either hand and m_6047_ true.
     */
    public static boolean isBurrowing(Player player) {
        if (player == null) return false;

        ItemStack mainHand = player.m_21205_();
        ItemStack offHand = player.m_21206_();

        boolean holdingStaff = mainHand.m_41720_() instanceof SculkStaffItem ||
                offHand.m_41720_() instanceof SculkStaffItem;

        if (holdingStaff && player.m_6047_()) {
            // When both hands hold a staff, the main-hand item is the one checked for cooldown.
            Item staffItem = mainHand.m_41720_() instanceof SculkStaffItem ? mainHand.m_41720_() : offHand.m_41720_();
            // An active cooldown, such as the one set after a sonic boom, makes this false even
            // while the other conditions hold.
            return !player.m_36335_().m_41519_(staffItem);
        }

        return false;
    }

    @Override
    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BOW;
    }

    @Override
    public int m_8105_(ItemStack pStack) {
        // Use length in ticks. The charge timers below subtract the remaining count from it, so
        // this number must stay the same as the value they use.
        return 72000;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemStack = player.m_21120_(hand);
        // Starts continuous use. The m_19096_ result keeps the item in use until release calls
        // m_5551_.
        player.m_6672_(hand);

        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_215777_, SoundSource.PLAYERS, 1.0F, 1.3F);

        return InteractionResultHolder.m_19096_(itemStack);
    }

    @Override
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int count) {
        if (entity instanceof Player player) {
            // Ticks held so far. For example, with 71990 ticks left, durationHeld is 72000 - 71990
            // = 10.
            int durationHeld = m_8105_(stack) - count;

            // Sounds play only on multiples of 5 below 50, so on ticks 0, 5, …, 45. Pitch rises by
            // 0.02 per tick: at tick 20 it is 0.6 + 0.4 = 1.0.
            if (durationHeld < 50 && durationHeld % 5 == 0) {
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_215774_, SoundSource.PLAYERS, 1.5F,
                        0.6F + (durationHeld * 0.02F));

                // A second sound on every tenth tick, rising more slowly. At tick 20 its pitch is
                // 0.8 + 0.2 = 1.0.
                if (durationHeld % 10 == 0) {
                    level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                            SoundEvents.f_215762_, SoundSource.PLAYERS, 1.5F,
                            0.8F + (durationHeld * 0.01F));
                }
            }
        }
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (entity instanceof Player player) {
            int durationHeld = m_8105_(stack) - timeLeft;

            // Released before 50 ticks does nothing: no cooldown and no blast. That matches the
            // 50-tick window of the charge sounds.
            if (durationHeld >= 50) {
                int cooldownTicks = 3 * 20;
                // Set before the side check, so the cooldown applies on both sides while the blast
                // itself runs only on a ServerLevel.
                player.m_36335_().m_41524_(this, cooldownTicks);

                if (!level.f_46443_ && level instanceof ServerLevel serverLevel) {
                    performSonicBoom(serverLevel, player);
                }
            }
        }
    }

    private void performSonicBoom(ServerLevel serverLevel, Player player) {
        double range = 20.0;
        float damage = 15.0F;

        Vec3 eyePosition = player.m_20299_(1.0F);
        Vec3 lookAngle = player.m_20154_();

        // Since i < 20.0, one particle is placed at each whole step from 1 to 19 along the look
        // direction. None is placed at the eye or at the 20-block end.
        for (int i = 1; i < range; i++) {
            Vec3 particlePos = eyePosition.m_82549_(lookAngle.m_82490_(i));
            serverLevel.m_8767_(ParticleTypes.f_235902_,
                    particlePos.f_82479_, particlePos.f_82480_, particlePos.f_82481_,
                    1, 0, 0, 0, 0);
        }

        serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_215771_, SoundSource.PLAYERS, 3.0F, 1.0F);

        // End point of the ray, 20 blocks out, used by the hit test below.
        Vec3 targetVec = eyePosition.m_82549_(lookAngle.m_82490_(range));
        // The player's box is stretched 20 blocks along the look direction and then grown by 2 on
        // every side. This gives a coarse candidate set before the exact ray test.
        AABB searchArea = player.m_20191_()
                .m_82369_(lookAngle.m_82490_(range))
                .m_82400_(2.0);

        List<LivingEntity> entities = serverLevel.m_6443_(
                LivingEntity.class,
                searchArea,
                (candidate) -> candidate != player && candidate.m_6084_());

        LivingEntity closestTarget = null;
        double closestDistance = Double.MAX_VALUE;

        // Nearest living entity whose box the look ray passes through
        for (LivingEntity entity : entities) {
            // The 0.5 margin lets rays that pass just beside an entity still count as hits.
            AABB entityBox = entity.m_20191_().m_82400_(0.5);
            if (entityBox.m_82371_(eyePosition, targetVec).isPresent()) {
                // Used only to compare candidates, measured from the eye to the entity's position.
                // Strict < keeps the first-listed entity on a tie.
                double distance = eyePosition.m_82557_(entity.m_20182_());
                if (distance < closestDistance) {
                    closestDistance = distance;
                    closestTarget = entity;
                }
            }
        }

        if (closestTarget != null) {
            // The player is passed as both arguments of m_269104_.
            DamageSource sculkMagic = serverLevel.m_269111_().m_269104_(player, player);

            closestTarget.m_6469_(sculkMagic, damage);

            double xKnock = lookAngle.f_82479_ * 0.5;
            double zKnock = lookAngle.f_82481_ * 0.5;
            // Pushes the target 0.5 up plus half the horizontal look components. Looking straight
            // along +X, (1,0,0), gives (0.5, 0.5, 0). The vertical look component is ignored.
            closestTarget.m_5997_(xKnock, 0.5, zKnock);
            closestTarget.f_19864_ = true;
        }
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // The translated description appears only while Screen.m_96638_() is true. Otherwise the
        // SHIFT prompt is shown, and the inherited lines are added in both cases.
        if(Screen.m_96638_()) {
            pTooltipComponents.add(Component.m_237115_("tooltip.refurbishedimensions.sculk_staff.tooltip")
                    .m_130940_(ChatFormatting.DARK_AQUA));
        } else {
            pTooltipComponents.add(Component.m_237113_("Hold ").m_130940_(ChatFormatting.GRAY)
                    .m_7220_(Component.m_237113_("SHIFT").m_130944_(ChatFormatting.WHITE, ChatFormatting.BOLD))
                    .m_7220_(Component.m_237113_(" for details.").m_130940_(ChatFormatting.GRAY)));
        }
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
}
