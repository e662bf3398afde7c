/*
 * Tests the Enderite gear. Tools put mined drops into the inventory and fall back to a world drop
 * when it is full. The sword and axe throw a target horizontally when the attacker sneaks. A full
 * armour set teleports a low-health wearer, with a cooldown stored on the boots. The mine helper
 * places a block at POS and calls the held tool's mining hook directly, so removing the block and
 * routing its drop are both down to the tool.
 */
package net.pelberio.refurbishedimensions.item;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.RegistryObject;
import net.pelberio.refurbishedimensions.StandInWorld;
import org.junit.jupiter.api.Test;

class EnderiteJobsTest {
    /**
     * One block position shared by every mining call; each call overwrites whatever is there.
     */
    private static final BlockPos POS = new BlockPos(2, 64, 0);

    /**
     * Returns the hook's result, which the first test requires to be true.
     */
    private static boolean mine(ServerLevel level, ServerPlayer player, Block block) {
        level.m_7731_(POS, block.m_49966_(), 3);
        ItemStack tool = player.m_21205_();
        return tool.m_41720_().m_6813_(tool, level, block.m_49966_(), POS, player);
    }

    @Test
    void enderiteToolsSendDropsToTheInventory() {
        Object[][] cases = {{ModItems.ENDERITE_PICKAXE, Blocks.f_50069_}, {ModItems.ENDERITE_SHOVEL, Blocks.DIRT},
                {ModItems.ENDERITE_HOE, Blocks.OAK_LEAVES}, {ModItems.ENDERITE_AXE, Blocks.OAK_LOG}};
        // Each case gets a new level and player, so drops and inventory contents do not carry over
        // between cases.
        for (Object[] c : cases) {
            ServerLevel level = StandInWorld.level();
            ServerPlayer player = StandInWorld.player(level, ((RegistryObject<Item>) c[0]).get());
            Block block = (Block) c[1];
            assertTrue(mine(level, player, block));
            assertTrue(level.m_8055_(POS).m_60795_(), c[0].toString());
            assertEquals(1, player.m_21205_().getDamageValue());
            // The mined block's item must land in slot 1, because slot 0 holds the tool.
            assertEquals(block.m_5456_(), player.m_150109_().getItem(1).m_41720_());
            assertTrue(level.entities.stream().noneMatch(e -> e instanceof ItemEntity));
        }
        ServerLevel level = StandInWorld.level();
        ServerPlayer player = StandInWorld.player(level, ModItems.ENDERITE_PICKAXE.get());
        // Slots 1 to 35 are filled with full stacks, so the mined item cannot be inserted and must
        // appear as an ItemEntity instead.
        for (int i = 1; i < 36; i++) player.m_150109_().setItem(i, new ItemStack(Items.f_42416_, 64));
        mine(level, player, Blocks.f_50069_);
        ItemEntity dropped = (ItemEntity) level.entities.stream().filter(e -> e instanceof ItemEntity).findFirst().orElseThrow();
        assertEquals(Blocks.f_50069_.m_5456_(), dropped.getItem().m_41720_());

        // Mining dirt with the pickaxe leaves the dirt in place, and the only ItemEntity is still
        // the earlier one, so the hook leaves blocks the tool does not suit untouched.
        mine(level, player, Blocks.DIRT);
        assertEquals(Blocks.DIRT, level.m_8055_(POS).getBlock());
        assertEquals(1, level.entities.stream().filter(e -> e instanceof ItemEntity).count());
    }

    @Test
    void enderiteSwordAndAxeThrowTargetsOnSneakHits() {
        // The expected horizontal throw distance per tool: 10 blocks for the sword and 7.5 for the
        // axe.
        Object[][] cases = {{ModItems.ENDERITE_SWORD, 10.0}, {ModItems.ENDERITE_AXE, 7.5}};
        for (Object[] c : cases) {
            ServerLevel level = StandInWorld.level();
            ServerPlayer player = StandInWorld.player(level, ((RegistryObject<Item>) c[0]).get());
            Vindicator target = new Vindicator(EntityType.VINDICATOR, level);
            target.m_6034_(2.5, 64, 0.5);
            level.m_7967_(target);
            // A hit without sneaking must leave x at 2.5; only the later sneaking hit throws the
            // target.
            player.attack(target);
            assertEquals(2.5, target.m_20185_());
            StandInWorld.tick(level, 20);
            player.setShiftKeyDown(true);
            player.attack(target);
            // The distance is measured in the x-z plane from the start (2.5, 0.5), and y must stay
            // 64, so the throw is purely horizontal.
            double dx = target.m_20185_() - 2.5, dz = target.m_20189_() - 0.5;
            assertEquals((double) c[1], Math.sqrt(dx * dx + dz * dz), 1e-6);
            assertEquals(64, target.m_20186_());
        }
    }

    /**
     * Equips all four Enderite pieces, calls m_21153_(6) and sets the game time to 1000, so the
     * timestamp written by a teleport has a known value.
     */
    private static ServerPlayer armoured(ServerLevel level) {
        ServerPlayer player = StandInWorld.player(level, Items.f_42416_);
        player.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.ENDERITE_HELMET.get()));
        player.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.ENDERITE_CHESTPLATE.get()));
        player.m_8061_(EquipmentSlot.LEGS, new ItemStack(ModItems.ENDERITE_LEGGINGS.get()));
        player.m_8061_(EquipmentSlot.FEET, new ItemStack(ModItems.ENDERITE_BOOTS.get()));
        player.m_21153_(6);
        level.gameTime = 1000;
        return player;
    }

    /**
     * Horizontal distance from the player's start at (0.5, 0.5).
     */
    private static double moved(ServerPlayer player) {
        return Math.hypot(player.m_20185_() - 0.5, player.m_20189_() - 0.5);
    }

    @Test
    void enderiteArmourTeleportsAtLowHealthWithCooldown() {
        ServerLevel level = StandInWorld.level();
        ServerPlayer player = armoured(level);
        StandInWorld.tick(level, 1);
        double d = moved(player);
        assertTrue(d >= 12 && d <= 31, "moved " + d); // 15 to 30, less the truncation to a block
        assertEquals(64, player.m_20186_());
        // The boots record the game time of the teleport: 1000 plus the one tick just run gives
        // 1001.
        assertEquals(1001, player.m_6844_(EquipmentSlot.FEET).m_41783_().m_128454_("LastEmergencyTeleport"));

        // After moving back, 100 ticks must pass with no teleport and the very next tick must
        // teleport again; this pins where the cooldown ends relative to the first teleport.
        player.m_6021_(0.5, 64, 0.5);
        StandInWorld.tick(level, 100);
        assertEquals(0, moved(player));
        StandInWorld.tick(level, 1);
        assertTrue(moved(player) >= 12);
    }

    @Test
    void enderiteArmourStaysWithoutSafeSpotFullSetOrLowHealth() {
        // A bare ServerLevel offers no destination, so the wearer stays put and the boots gain no
        // LastEmergencyTeleport entry.
        ServerLevel empty = new ServerLevel();
        ServerPlayer player = armoured(empty);
        StandInWorld.tick(empty, 1);
        assertEquals(0, moved(player));
        assertFalse(player.m_6844_(EquipmentSlot.FEET).m_41783_() != null
                && player.m_6844_(EquipmentSlot.FEET).m_41783_().m_128441_("LastEmergencyTeleport"));

        ServerLevel level = StandInWorld.level();
        ServerPlayer healthy = armoured(level);
        // Calling m_21153_ with 7 must not trigger the teleport, while 6 from armoured does, so
        // the threshold lies between them.
        healthy.m_21153_(7);
        ServerPlayer partial = armoured(level);
        // With the helmet removed only three pieces remain, and that must not trigger either.
        partial.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
        StandInWorld.tick(level, 1);
        assertEquals(0, moved(healthy));
        assertEquals(0, moved(partial));
    }
}
