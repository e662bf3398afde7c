package net.pelberio.refurbishedimensions.entity;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.pelberio.refurbishedimensions.StandInWorld;
import net.pelberio.refurbishedimensions.entity.custom.ModBoatEntity;
import net.pelberio.refurbishedimensions.entity.custom.ModChestBoatEntity;
import net.pelberio.refurbishedimensions.item.ModItems;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class BoatTest {
    private static Boat place(RegistryObject<Item> boatItem, Class<? extends Boat> expected) {
        ServerLevel level = StandInWorld.level();
        Item item = boatItem.get();
        ServerPlayer player = StandInWorld.player(level, item);
        Vec3 at = new Vec3(4.25, 64, 6.75);
        UseOnContext ctx = new UseOnContext(player, InteractionHand.MAIN_HAND,
                new BlockHitResult(at, Direction.UP, new BlockPos(4, 63, 6), false));
        assertEquals(InteractionResult.CONSUME, player.m_21205_().useOn(ctx));
        assertTrue(player.m_21205_().m_41619_());
        Boat boat = (Boat) level.entities.stream().filter(e -> e instanceof Boat).findFirst().orElseThrow();
        assertSame(expected, boat.getClass());
        assertEquals(at, boat.m_20182_());
        assertSame(item, boat.m_38369_());
        CompoundTag saved = boat.saveWithoutId(new CompoundTag());
        assertEquals("chorus", saved.m_128461_("Type"));
        return boat;
    }

    @Test
    void chorusBoatItemPlacesChorusBoat() {
        ModBoatEntity boat = (ModBoatEntity) place(ModItems.CHORUS_BOAT, ModBoatEntity.class);
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Type", "chorus");
        boat.load(tag);
        assertEquals(ModBoatEntity.Type.CHORUS, boat.getModVariant());
        tag.m_128359_("Type", "oak");
        boat.load(tag);
        assertEquals(ModBoatEntity.Type.CHORUS, boat.getModVariant());
    }

    @Test
    void chorusChestBoatItemPlacesChorusChestBoat() {
        ModChestBoatEntity boat = (ModChestBoatEntity) place(ModItems.CHORUS_CHEST_BOAT, ModChestBoatEntity.class);
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Type", "no_such_wood");
        boat.load(tag);
        assertEquals(ModBoatEntity.Type.CHORUS, boat.getModVariant());
        assertEquals("chorus", boat.saveWithoutId(new CompoundTag()).m_128461_("Type"));
    }
}
