/*
 * Tests the four staffs. The Wither Staff fires skulls, dashes in the air and detonates after a
 * sneaking charge. The Shulker Staff fires homing bullets. The Sculk Staff releases a charged
 * boom, burrows while sneaking and spreads sculk on kills. The Teleportation Staff blinks to the
 * looked-at cell and returns to spawn after sneaking. The last test requires every mod item with a
 * shift prompt to show a tooltip key present in the English lang file. use mirrors a right-click
 * by posting RightClickItem first and calling the item's use only when no handler cancels it.
 */
package net.pelberio.refurbishedimensions.item;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ShulkerBullet;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.pelberio.refurbishedimensions.StandInWorld;
import net.pelberio.refurbishedimensions.item.custom.SculkStaffItem;
import org.junit.jupiter.api.Test;

class StaffJobsTest {

    /**
     * Returns null when a handler cancels the event, so a click the handler consumed can be told
     * apart from the item's own result.
     */
    private static InteractionResult use(Player player) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND))) return null;
        return player.m_21205_().use(player.m_9236_(), player, InteractionHand.MAIN_HAND).getResult();
    }

    /**
     * Filters the level's entities to the class, keeping their order, so index 0 is the earliest
     * one added.
     */
    private static <T> List<T> all(ServerLevel level, Class<T> type) {
        return level.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    private static List<String> messages(Player player) {
        return player.messages.stream().map(Component::getString).toList();
    }

    @Test
    void witherStaffFiresSkullsDashesAndDetonatesWhenSneaking() {
        ServerLevel level = StandInWorld.level();
        ServerPlayer player = StandInWorld.player(level, ModItems.WITHER_STAFF.get());
        Item staff = player.m_21205_().m_41720_();
        // On the ground a use fires a skull owned by the player with f_36815_ of 0.1 and starts
        // the staff's cooldown.
        player.setOnGround(true);
        use(player);
        WitherSkull skull = all(level, WitherSkull.class).get(0);
        assertSame(player, skull.m_19749_());
        assertEquals(0.1, skull.f_36815_, 1e-9);
        assertTrue(player.m_36335_().m_41519_(staff));

        // After 40 ticks an airborne use dashes instead: no second skull, and a z velocity of 3.0.
        StandInWorld.tick(level, 40);
        player.setOnGround(false);
        use(player);
        assertEquals(1, all(level, WitherSkull.class).size());
        assertEquals(3.0, player.m_20184_().f_82481_, 1e-6);

        // sneaking charges only once the dash's cooldown is over
        StandInWorld.tick(level, 40);
        player.setShiftKeyDown(true);
        StandInWorld.tick(level, 30);
        // Releasing after 30 ticks of charging resets WitherChargeTicks to 0, leaves the one
        // countdown message already sent and causes no explosion.
        player.setShiftKeyDown(false);
        StandInWorld.tick(level, 1);
        assertEquals(0, player.m_21205_().m_41783_().m_128451_("WitherChargeTicks"));
        assertTrue(player.messages.size() == 1 && level.explosions.isEmpty());
        player.setShiftKeyDown(true);
        // The full charge adds the countdown 4, 3, 2, 1 after the earlier aborted "4", then
        // explodes with radius 5.
        StandInWorld.tick(level, 100);
        assertEquals(List.of("§4Detonation in: §64...", "§4Detonation in: §64...", "§4Detonation in: §63...",
                "§4Detonation in: §62...", "§4Detonation in: §61..."), messages(player));
        assertEquals(5.0F, level.explosions.get(0).radius());
        player.setShiftKeyDown(false);
        // The staff is still cooling 198 ticks after the release and is free on the 199th.
        StandInWorld.tick(level, 198);
        assertTrue(player.m_36335_().m_41519_(staff));
        StandInWorld.tick(level, 1);
        assertFalse(player.m_36335_().m_41519_(staff));

        // A melee hit with the staff applies f_19615_ with amplifier 1, and m_19557_ reads 100.
        Vindicator target = StandInWorld.mob(level, 0.5, 2.5);
        player.attack(target);
        assertEquals(1, target.m_21124_(MobEffects.f_19615_).getAmplifier());
        assertEquals(100, target.m_21124_(MobEffects.f_19615_).m_19557_());
    }

    @Test
    void shulkerStaffPrefersTheAimedEntityThenTheNearestAndAccelerates() {
        ServerLevel level = StandInWorld.level();
        ServerPlayer player = StandInWorld.player(level, ModItems.SHULKER_STAFF.get());
        ItemStack stack = player.m_21205_();
        // The aimed mob is straight ahead at z 20.5, farther away than the near one at x 6.5, so
        // the aimed entity takes priority over distance.
        Vindicator aimed = StandInWorld.mob(level, 0.5, 20.5), near = StandInWorld.mob(level, 6.5, 0.5);
        assertEquals(InteractionResult.SUCCESS, use(player));
        ShulkerBullet bullet = all(level, ShulkerBullet.class).get(0);
        assertSame(aimed, bullet.getTarget());
        assertEquals(1, stack.getDamageValue());
        // A second use during the cooldown fails and fires nothing.
        assertEquals(InteractionResult.FAIL, use(player));
        assertEquals(1, all(level, ShulkerBullet.class).size());

        StandInWorld.tick(level, 40);
        // At yaw 180 neither mob is aimed at, so the bullet falls back to the nearest one. It is
        // then removed so that only the first bullet remains.
        player.setYRot(180);
        use(player);
        assertSame(near, all(level, ShulkerBullet.class).get(1).getTarget());
        level.entities.remove(all(level, ShulkerBullet.class).get(1));

        // The first bullet gets 40 direct ticks, and the next tick must double its speed, within
        // 0.01.
        for (int i = 40; i < 80; i++) bullet.m_8119_();
        double before = bullet.m_20184_().length();
        bullet.m_8119_();
        assertEquals(2 * before, bullet.m_20184_().length(), 0.01);

        // The melee hit applies f_19620_ with 60 on m_19557_ and wears the stack by 2, from 1 to
        // 3.
        player.attack(near);
        assertEquals(60, near.m_21124_(MobEffects.f_19620_).m_19557_());
        assertEquals(3, stack.getDamageValue());
    }

    @Test
    void sculkStaffBoomsOnlyAfterFiftyTicksOfCharge() {
        ServerLevel level = StandInWorld.level();
        ServerPlayer player = StandInWorld.player(level, ModItems.SCULK_STAFF.get());
        Item staff = player.m_21205_().m_41720_();
        Vindicator first = StandInWorld.mob(level, 0.5, 8.5), behind = StandInWorld.mob(level, 0.5, 12.5), aside = StandInWorld.mob(level, 8.5, 0.5);
        // Releasing after 49 ticks of charge does nothing: no cooldown, and the first mob still
        // reads 24.
        use(player);
        StandInWorld.tick(level, 49);
        player.releaseUsingItem();
        assertFalse(player.m_36335_().m_41519_(staff));
        assertEquals(24, first.m_21223_());

        // After 50 ticks the release brings the first mob in line to 9 and leaves the mob behind
        // it and the one to the side at 24. The damage is credited to the player and the staff
        // cools.
        use(player);
        StandInWorld.tick(level, 50);
        player.releaseUsingItem();
        assertEquals(9, first.m_21223_());
        assertEquals(24, behind.m_21223_());
        assertEquals(24, aside.m_21223_());
        assertSame(player, first.getLastDamageSource().m_7639_());
        assertTrue(player.m_36335_().m_41519_(staff));
        assertFalse(level.particles.isEmpty());

        // A melee hit applies f_216964_ with 120 on m_19557_.
        player.attack(aside);
        assertEquals(120, aside.m_21124_(MobEffects.f_216964_).m_19557_());
    }

    @Test
    void sculkStaffBurrowsWhileSneakingThenCoolsDown() {
        ServerLevel level = StandInWorld.level();
        ServerPlayer player = StandInWorld.player(level, ModItems.SCULK_STAFF.get());
        // A sculk block sits under the player at y 63, and m_21153_(5) lowers health. One tick of
        // sneaking starts the burrow: the tag is set and the speed attribute reads 0.75.
        level.m_7731_(new BlockPos(0, 63, 0), Blocks.f_220855_.m_49966_(), 3);
        player.m_21153_(5);
        player.setShiftKeyDown(true);
        StandInWorld.tick(level, 1);
        assertTrue(SculkStaffItem.isBurrowing(player));
        assertTrue(player.getPersistentData().m_128471_(SculkStaffItem.BURROW_TAG));
        assertEquals(0.75, player.m_21051_(Attributes.f_22279_).getValue(), 1e-6);
        // After 99 ticks the handler holds the pose at SWIMMING, and health is 5 + 4 * 2 = 13.
        StandInWorld.tick(level, 98);
        // the player's own tick restores its pose after the handler; read it right after the handler runs
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(player));
        assertEquals(Pose.SWIMMING, player.m_20089_());
        // healed by 2 on the player's ticks 20, 40, 60 and 80
        assertEquals(13, player.m_21223_());

        // The 100th tick ends the burrow: the tag is cleared and the speed modifier is removed.
        StandInWorld.tick(level, 1);
        assertFalse(player.getPersistentData().m_128471_(SculkStaffItem.BURROW_TAG));
        assertNull(player.m_21051_(Attributes.f_22279_).m_22111_(SculkStaffItem.BURROW_SPEED_UUID));
        assertFalse(SculkStaffItem.isBurrowing(player));
        // The staff still cools 148 ticks later. Two ticks after that, the burrow starts again
        // because sneaking never stopped, and releasing sneak then ends it with a new cooldown.
        StandInWorld.tick(level, 148);
        assertTrue(player.m_36335_().m_41519_(player.m_21205_().m_41720_()));
        StandInWorld.tick(level, 2);
        assertTrue(player.getPersistentData().m_128471_(SculkStaffItem.BURROW_TAG));
        player.setShiftKeyDown(false);
        StandInWorld.tick(level, 1);
        assertFalse(player.getPersistentData().m_128471_(SculkStaffItem.BURROW_TAG));
        assertTrue(player.m_36335_().m_41519_(player.m_21205_().m_41720_()));
    }

    @Test
    void sculkStaffKillSpreadsSculkFromTheDeathSpot() {
        ServerLevel level = StandInWorld.level();
        ServerPlayer player = StandInWorld.player(level, ModItems.SCULK_STAFF.get());
        // A kill with the staff at (10.5, 10.5) spreads sculk around (10, 10). An empty-handed
        // kill at (-10.5, -10.5) spreads none around (-11, -11).
        StandInWorld.mob(level, 10.5, 10.5).m_6469_(level.m_269111_().m_269075_(player), 100);
        assertTrue(sculkAround(level, 10) > 0);
        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        StandInWorld.mob(level, -10.5, -10.5).m_6469_(level.m_269111_().m_269075_(player), 100);
        assertEquals(0, sculkAround(level, -11));
    }

    /**
     * Counts sculk blocks at y 63 in the 11 by 11 square centred on (c, c); for example c = 10
     * covers x and z from 5 to 15.
     */
    private static int sculkAround(ServerLevel level, int c) {
        int n = 0;
        for (int x = c - 5; x <= c + 5; x++)
            for (int z = c - 5; z <= c + 5; z++)
                if (level.m_8055_(new BlockPos(x, 63, z)).m_60713_(Blocks.f_220855_)) n++;
        return n;
    }

    @Test
    void teleportationStaffBlinksToTheLookedAtCellUnlessBlocked() {
        ServerLevel level = StandInWorld.level();
        ServerPlayer player = StandInWorld.player(level, ModItems.TELEPORTATION_STAFF.get());
        ItemStack stack = player.m_21205_();
        // Pitch 45 aims down and ahead at (0, 64, 2). A stone at (0, 65, 2) blocks the blink: no
        // move, wear or cooldown, though a sound still plays.
        player.setXRot(45);
        level.m_7731_(new BlockPos(0, 65, 2), Blocks.f_50069_.m_49966_(), 3);
        use(player);
        assertEquals(0.5, player.m_20189_());
        assertEquals(0, stack.getDamageValue());
        assertFalse(player.m_36335_().m_41519_(stack.m_41720_()));
        assertFalse(level.sounds.isEmpty());

        // With the stone removed, the player lands centred at (0.5, 64, 2.5), the stack wears by 1
        // and the staff cools.
        level.m_7731_(new BlockPos(0, 65, 2), Blocks.AIR.m_49966_(), 3);
        use(player);
        assertEquals(List.of(0.5, 64.0, 2.5), List.of(player.m_20185_(), player.m_20186_(), player.m_20189_()));
        assertEquals(1, stack.getDamageValue());
        assertTrue(player.m_36335_().m_41519_(stack.m_41720_()));

        StandInWorld.tick(level, 60);
        // After the 60-tick cooldown, pitch -90 looks straight up and the blink ends at y 80.
        player.setXRot(-90);
        use(player);
        assertEquals(80.0, player.m_20186_());
    }

    @Test
    void teleportationStaffSneakReturnsToRespawnElseWorldSpawn() {
        ServerLevel level = StandInWorld.level();
        ServerPlayer player = StandInWorld.player(level, ModItems.TELEPORTATION_STAFF.get());
        player.m_6034_(20.5, 64, 20.5);
        // Sneaking 100 ticks sends the four countdown messages and moves the player to world spawn
        // at (0.5, 65, 0.5), one block up, wearing the staff by 1.
        player.setShiftKeyDown(true);
        StandInWorld.tick(level, 100);
        assertEquals(List.of("Teleporting to spawn in: 4...", "Teleporting to spawn in: 3...",
                "Teleporting to spawn in: 2...", "Teleporting to spawn in: 1..."), messages(player));
        assertEquals(List.of(0.5, 65.0, 0.5), List.of(player.m_20185_(), player.m_20186_(), player.m_20189_()));
        assertEquals(1, player.m_21205_().getDamageValue());

        // Once a respawn point at (10, 64, -10) is set, the next sneak goes there instead, centred
        // and one block up: (10.5, 65, -9.5).
        player.setRespawnPosition(Level.f_46428_, new BlockPos(10, 64, -10), 0, true, false);
        StandInWorld.tick(level, 100);
        assertEquals(List.of(10.5, 65.0, -9.5), List.of(player.m_20185_(), player.m_20186_(), player.m_20189_()));
    }

    @Test
    void hoverTextShowsShiftPromptThenTheTooltipKey() throws Exception {
        // For each item in the mod namespace whose unshifted tooltip starts with the shift prompt,
        // the shifted first line must be a tooltip key that appears quoted in en_us.json. Exactly
        // 15 items must show the prompt. Screen.shiftDown is reset in finally so that later tests
        // never see it left on.
        StandInLoader.boot();
        String lang;
        try (InputStream in = StaffJobsTest.class.getResourceAsStream("/assets/refurbishedimensions/lang/en_us.json")) {
            lang = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        int prompts = 0;
        try {
            for (Item item : ForgeRegistries.ITEMS.getValues()) {
                if (!ForgeRegistries.ITEMS.getKey(item).getNamespace().equals("refurbishedimensions")) continue;
                List<Component> lines = new ArrayList<>();
                Screen.shiftDown = false;
                item.m_7373_(new ItemStack(item), null, lines, TooltipFlag.NORMAL);
                if (lines.isEmpty() || !lines.get(0).getString().equals("Hold SHIFT for details.")) continue;
                prompts++;
                lines.clear();
                Screen.shiftDown = true;
                item.m_7373_(new ItemStack(item), null, lines, TooltipFlag.NORMAL);
                String key = lines.get(0).getString();
                assertTrue(key.startsWith("tooltip.refurbishedimensions.") && lang.contains("\"" + key + "\""), key);
            }
        } finally {
            Screen.shiftDown = false;
        }
        assertEquals(15, prompts);
    }
}
