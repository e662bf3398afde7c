/*
 * Drives four of the mod's weapons inside a StandInWorld level. Each right-click goes through
 * Forge's event bus before the item's own use or useOn, as the game does. Each test then checks
 * m_21223_ values, spawned entities, cooldowns and durability. Clicks always go through clickBlock
 * or clickItem, and player.attack covers melee hits. StandInWorld.tick advances time so
 * projectiles can fly and cooldowns can run out, and each test builds its own level and players.
 */
package net.pelberio.refurbishedimensions.item;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.DragonFireball;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.ShulkerBullet;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.pelberio.refurbishedimensions.StandInWorld;
import net.pelberio.refurbishedimensions.enchantment.ModEnchantments;
import net.pelberio.refurbishedimensions.entity.ModEntities;
import net.pelberio.refurbishedimensions.entity.SoulSpewProjectile;
import org.junit.jupiter.api.Test;

class WeaponJobsTest {

    // Posts the click as the game does, then the item's useOn if not cancelled; true if cancelled.
    private static boolean clickBlock(Player player) {
        // The cast assumes the pick at reach 5 lands on a block, so a test must aim the player at
        // one first, as the hammer test does with setXRot(90).
        BlockHitResult hit = (BlockHitResult) player.m_19907_(5, 0, false);
        boolean cancelled = MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, hit.m_82425_(), hit));
        // Skipping useOn on cancel keeps the two paths apart: the hammer's first click is consumed
        // by its handler, while its click during cooldown falls through to useOn and must do no
        // harm.
        if (!cancelled) player.m_21205_().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
        return cancelled;
    }

    private static void clickItem(Player player) {
        // The result of use is dropped; tests read its effects from the level and the player
        // instead.
        if (!MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND)))
            player.m_21205_().use(player.m_9236_(), player, InteractionHand.MAIN_HAND);
    }

    @Test
    void hammerWithAugmentSlamsAroundTheClickedBlock() {
        ServerLevel level = StandInWorld.level();
        ServerPlayer player = StandInWorld.player(level, ModItems.HAMMER.get());
        ItemStack hammer = player.m_21205_();
        hammer.enchant(ModEnchantments.AUGMENT.get(), 1);
        // Pitch 90 points the player straight down, so the pick in clickBlock hits the block under
        // them.
        player.setXRot(90);
        // near is placed much closer to the clicked spot than far, so the slam should reach only
        // near.
        Vindicator near = StandInWorld.mob(level, 1.5, 1.5), far = StandInWorld.mob(level, 6.5, 0.5);
        float full = near.m_21223_();

        assertTrue(clickBlock(player));
        // Expected loss is 7.5 * 1.015 = 7.6125, compared with a 1e-4 tolerance for float
        // rounding.
        assertEquals(7.5f * 1.015f, full - near.m_21223_(), 1e-4);
        // m_7639_ of the damage source must be the player, so the hit is credited to whoever
        // swung.
        assertSame(player, near.getLastDamageSource().m_7639_());
        assertEquals(full, far.m_21223_());
        // The player's own value stays at the full 20, so the slam does not hurt its user.
        assertEquals(20, player.m_21223_());
        assertFalse(level.particles.isEmpty());
        // A cancelled click must still start the item's cooldown.
        assertTrue(player.m_36335_().m_41519_(hammer.m_41720_()));

        // Twenty ticks in, the cooldown still holds: the second click is not cancelled and near's
        // value does not change.
        StandInWorld.tick(level, 20);
        float now = near.m_21223_();
        assertFalse(clickBlock(player));
        assertEquals(now, near.m_21223_());
        // 80 more ticks, 100 in all, clear the cooldown.
        StandInWorld.tick(level, 80);
        assertFalse(player.m_36335_().m_41519_(hammer.m_41720_()));
        // m_6832_ accepts one Items material and rejects the other for this hammer.
        assertTrue(hammer.m_41720_().m_6832_(hammer, new ItemStack(Items.f_42416_)));
        assertFalse(hammer.m_41720_().m_6832_(hammer, new ItemStack(Items.f_42418_)));
    }

    @Test
    void reaperScytheWithSoulStealerSpewsSoulsAndHealsOnKill() {
        ServerLevel level = StandInWorld.level();
        ServerPlayer player = StandInWorld.player(level, ModItems.REAPER_SCYTHE.get());
        player.m_21205_().enchant(ModEnchantments.SOUL_STEALER.get(), 1);
        Vindicator target = StandInWorld.mob(level, 0.5, 6.5);
        float full = target.m_21223_();

        // A plain click costs the player 3, from 20 to 17, and spawns a SoulSpewProjectile owned
        // by the player.
        clickItem(player);
        assertEquals(17, player.m_21223_());
        SoulSpewProjectile spew = level.entities.stream().filter(e -> e instanceof SoulSpewProjectile)
                .map(e -> (SoulSpewProjectile) e).findFirst().orElseThrow();
        assertSame(player, spew.m_19749_());
        // Within 20 ticks the spew takes 6 from target and is removed.
        StandInWorld.tick(level, 20);
        assertEquals(full - 6, target.m_21223_());
        assertTrue(spew.isRemoved());

        // With target at 1 and the player at 10, one melee hit kills, and the player ends at 14, a
        // gain of 4 on the kill.
        target.m_21153_(1);
        player.m_21153_(10);
        player.attack(target);
        assertFalse(target.m_6084_());
        assertEquals(14, player.m_21223_());
    }

    @Test
    void reaperScytheSneakBlastAndHealthThresholds() {
        ServerLevel level = StandInWorld.level();
        ServerPlayer player = StandInWorld.player(level, ModItems.REAPER_SCYTHE.get());
        player.m_21205_().enchant(ModEnchantments.SOUL_STEALER.get(), 1);
        // Sneaking turns the click into a blast instead of a spew.
        player.setShiftKeyDown(true);
        Vindicator near = StandInWorld.mob(level, 3.5, 0.5), far = StandInWorld.mob(level, 9.5, 0.5);
        float full = near.m_21223_();

        // The blast costs 2 (20 to 18), takes 6 from near, leaves near's f_82479_ velocity
        // positive, and leaves far untouched.
        clickItem(player);
        assertEquals(18, player.m_21223_());
        assertEquals(full - 6, near.m_21223_());
        assertTrue(near.m_20184_().f_82479_ > 0);
        assertEquals(full, far.m_21223_());

        ServerPlayer weak = StandInWorld.player(level, ModItems.REAPER_SCYTHE.get());
        weak.m_21205_().enchant(ModEnchantments.SOUL_STEALER.get(), 1);
        // Sneak is set only after the first click, so that click takes the spew path; at exactly 3
        // no spew appears, and the sneaking click at 2 leaves the value at 2.
        weak.m_21153_(3);
        clickItem(weak);
        weak.setShiftKeyDown(true);
        weak.m_21153_(2);
        clickItem(weak);
        assertEquals(2, weak.m_21223_());
        // The count spans the whole level, so it also confirms that the first player's sneak blast
        // spawned no spew.
        assertEquals(0, level.entities.stream().filter(e -> e instanceof SoulSpewProjectile).count());

        // A spew placed away from every mob survives 100 ticks and is removed on the 101st.
        SoulSpewProjectile old = new SoulSpewProjectile(ModEntities.SOUL_SPEW_PROJECTILE.get(), player, level);
        old.m_6034_(30.5, 70, 30.5);
        level.m_7967_(old);
        StandInWorld.tick(level, 100);
        assertFalse(old.isRemoved());
        StandInWorld.tick(level, 1);
        assertTrue(old.isRemoved());
    }

    @Test
    void dragonStaffHealsFromCrystalDashesAndFires() {
        ServerLevel level = StandInWorld.level();
        ServerPlayer player = StandInWorld.player(level, ModItems.DRAGON_STAFF.get());
        ItemStack staff = player.m_21205_();
        EndCrystal crystal = new EndCrystal(EntityType.END_CRYSTAL, level);
        crystal.m_6034_(6.5, 64, 0.5);
        level.m_7967_(crystal);
        // Starting below full lets the crystal's healing show.
        player.m_21153_(10);

        // One tick points the crystal's m_31064_ at the player's m_20183_ moved by m_6625_(2) and
        // raises the player from 10 to 10.1.
        StandInWorld.tick(level, 1);
        assertEquals(player.m_20183_().m_6625_(2), crystal.m_31064_());
        assertEquals(10.1f, player.m_21223_(), 1e-4);
        // Back at full, the next tick clears m_31064_, so the healing stops once the player is
        // full.
        player.m_21153_(20);
        StandInWorld.tick(level, 1);
        assertNull(crystal.m_31064_());

        // Clicked in the air, the staff sets the f_82481_ velocity to 3 and starts a cooldown.
        player.setOnGround(false);
        clickItem(player);
        assertEquals(3, player.m_20184_().f_82481_, 1e-4);
        assertTrue(player.m_36335_().m_41519_(staff.m_41720_()));

        // The cooldown is cleared by hand before the grounded click, which must fire exactly one
        // DragonFireball.
        player.m_36335_().removeCooldown(staff.m_41720_());
        player.setOnGround(true);
        clickItem(player);
        assertEquals(1, level.entities.stream().filter(e -> e instanceof DragonFireball).count());

        // The sneaking click fires a ShulkerBullet whose target must be this Vindicator, the only
        // mob in the level.
        Vindicator target = StandInWorld.mob(level, 0.5, 8.5);
        player.setShiftKeyDown(true);
        clickItem(player);
        ShulkerBullet bullet = (ShulkerBullet) level.entities.stream().filter(e -> e instanceof ShulkerBullet).findFirst().orElseThrow();
        assertSame(target, bullet.getTarget());
    }

    @Test
    void ghastStaffFiresFireballAndSetsTargetsOnFire() {
        ServerLevel level = StandInWorld.level();
        ServerPlayer player = StandInWorld.player(level, ModItems.GHAST_STAFF.get());
        ItemStack staff = player.m_21205_();

        // One click spawns a LargeFireball owned by the player, with f_36815_ positive and
        // f_36813_ near zero; it costs one durability point and starts a cooldown that 20 ticks
        // clear.
        clickItem(player);
        LargeFireball ball = (LargeFireball) level.entities.stream().filter(e -> e instanceof LargeFireball).findFirst().orElseThrow();
        assertSame(player, ball.m_19749_());
        assertTrue(ball.f_36815_ > 0 && Math.abs(ball.f_36813_) < 1e-6);
        assertEquals(1, staff.getDamageValue());
        assertTrue(player.m_36335_().m_41519_(staff.m_41720_()));
        StandInWorld.tick(level, 20);
        assertFalse(player.m_36335_().m_41519_(staff.m_41720_()));

        // A melee hit with the staff sets the target burning for 100 ticks and costs a second
        // durability point.
        LivingEntity target = StandInWorld.mob(level, 1.5, 0.5);
        player.attack(target);
        assertEquals(100, target.getRemainingFireTicks());
        assertEquals(2, staff.getDamageValue());
    }
}
