/*
 * Checks that the chorus boat and chorus chest boat items place the matching boat entity where the
 * player's line of sight meets the surface, and that the variant always saves and loads as chorus.
 * place lays a 7 by 7 surface, uses the held item, and checks the boat's class, position, yaw,
 * item and saved Type before returning it to each test. Further checks cover chest contents kept
 * through a save and load, unknown Type names, and looking upward placing nothing.
 */
package net.pelberio.refurbishedimensions.entity;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.pelberio.refurbishedimensions.StandInWorld;
import net.pelberio.refurbishedimensions.entity.custom.ModBoatEntity;
import net.pelberio.refurbishedimensions.entity.custom.ModChestBoatEntity;
import net.pelberio.refurbishedimensions.item.ModItems;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class BoatTest {
    // A player standing on the surface at y 64 looks 60 degrees down at yaw 30 and uses the boat.
    private static Boat place(RegistryObject<Item> boatItem, Class<? extends Boat> expected, Block surface) {
        ServerLevel level = StandInWorld.level();
        // Covers x and z from -3 to 3 at y 63, so the surface lies under the point where the
        // player looks.
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                level.m_7731_(new BlockPos(x, 63, z), surface.m_49966_(), 3);
            }
        }
        Item item = boatItem.get();
        ServerPlayer player = StandInWorld.player(level, item);
        player.setYRot(30);
        player.setXRot(60);
        assertEquals(InteractionResult.CONSUME, player.m_21205_().use(level, player, InteractionHand.MAIN_HAND).getResult());
        // CONSUME with an empty hand afterwards means the single boat item was used up.
        assertTrue(player.m_21205_().m_41619_());
        Boat boat = (Boat) level.entities.stream().filter(e -> e instanceof Boat).findFirst().orElseThrow();
        assertSame(expected, boat.getClass());
        assertSame(surface, level.m_8055_(BlockPos.m_274446_(boat.m_20182_())).getBlock());
        // Horizontal distance to where the line of sight meets y 64: eye height above 64 divided
        // by tan 60. The boat sits that far along yaw 30 from 0.5, 0.5, so x = 0.5 - d·sin 30 and
        // z = 0.5 + d·cos 30; with an eye 1.62 above 64, d ≈ 0.935, x ≈ 0.03 and z ≈ 1.31.
        double ahead = (player.m_20188_() - 64) / Math.tan(Math.toRadians(60));
        assertEquals(0.5 - ahead * Math.sin(Math.toRadians(30)), boat.m_20185_(), 0.05);
        assertEquals(64, boat.m_20186_(), 0.05);
        assertEquals(0.5 + ahead * Math.cos(Math.toRadians(30)), boat.m_20189_(), 0.05);
        assertEquals(30, boat.m_146908_());
        // The boat must report the very item instance used, not just an item of the same kind.
        assertSame(item, boat.m_38369_());
        CompoundTag saved = boat.saveWithoutId(new CompoundTag());
        assertEquals("chorus", saved.m_128461_("Type"));
        return boat;
    }

    @Test
    void chorusBoatItemPlacesChorusBoatOnWater() {
        ModBoatEntity boat = (ModBoatEntity) place(ModItems.CHORUS_BOAT, ModBoatEntity.class, Blocks.WATER);
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Type", "chorus");
        boat.load(tag);
        assertEquals(ModBoatEntity.Type.CHORUS, boat.getModVariant());
        tag.m_128359_("Type", "oak");
        boat.load(tag);
        // Loading Type oak still leaves CHORUS, so the tag never switches these boats to another
        // wood.
        assertEquals(ModBoatEntity.Type.CHORUS, boat.getModVariant());
    }

    @Test
    void chorusChestBoatItemPlacesChorusChestBoatOnStone() {
        ModChestBoatEntity boat = (ModChestBoatEntity) place(ModItems.CHORUS_CHEST_BOAT, ModChestBoatEntity.class, Blocks.f_50069_);
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Type", "no_such_wood");
        boat.load(tag);
        // An unknown name also loads as CHORUS, and saving writes chorus back.
        assertEquals(ModBoatEntity.Type.CHORUS, boat.getModVariant());
        assertEquals("chorus", boat.saveWithoutId(new CompoundTag()).m_128461_("Type"));

        // The chest keeps its stacks through a save and load, as when its chunk unloads and loads again.
        boat.setItem(4, new ItemStack(Items.f_42516_, 5));
        ModChestBoatEntity reloaded = new ModChestBoatEntity(boat.m_9236_(), 0, 64, 0);
        reloaded.load(boat.saveWithoutId(new CompoundTag()));
        // Slot 4 must come back with the same item and its count of 5.
        assertSame(Items.f_42516_, reloaded.getItem(4).m_41720_());
        assertEquals(5, reloaded.getItem(4).getCount());
        assertEquals(ModBoatEntity.Type.CHORUS, reloaded.getModVariant());
    }

    @Test
    void lookAtTheSkyPlacesNoBoat() {
        ServerLevel level = StandInWorld.level();
        ServerPlayer player = StandInWorld.player(level, ModItems.CHORUS_BOAT.get());
        player.setXRot(-60);
        // A negative pitch looks upward: the use passes, the stack keeps its count of 1 and no
        // Boat entity is created.
        assertEquals(InteractionResult.PASS, player.m_21205_().use(level, player, InteractionHand.MAIN_HAND).getResult());
        assertEquals(1, player.m_21205_().getCount());
        assertTrue(level.entities.stream().noneMatch(e -> e instanceof Boat));
    }
}
