/*
 * Each level() call builds a new level with its own floor. player and mob add entities to the
 * level passed in, and tick advances that level, running queued tasks after every step.
 */
package net.pelberio.refurbishedimensions;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.loading.StandInLoader;

/**
 * Plays the game's part in the tests: boots the mod once through the stand-in loader, then makes a
 * server level with a stone floor at y 63 and players and mobs standing on it.
 */
public final class StandInWorld {
    static {
        StandInLoader.boot();
    }

    private StandInWorld() {
    }

    public static ServerLevel level() {
        ServerLevel level = new ServerLevel();
        // x and z run from -40 to 40 inclusive, giving 81 by 81 positions, so anything placed
        // within 40 blocks of the origin has floor beneath it.
        for (int x = -40; x <= 40; x++) {
            for (int z = -40; z <= 40; z++) {
                level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
            }
        }
        return level;
    }

    public static ServerPlayer player(ServerLevel level, Item mainHand) {
        ServerPlayer player = new ServerPlayer(level);
        // y 64 is one above the floor, and 0.5, 0.5 is the centre of the origin column.
        player.m_6034_(0.5, 64, 0.5);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(mainHand));
        level.m_7967_(player);
        return player;
    }

    public static Vindicator mob(ServerLevel level, double x, double z) {
        Vindicator mob = new Vindicator(EntityType.VINDICATOR, level);
        mob.m_6034_(x, 64, z);
        level.m_7967_(mob);
        return mob;
    }

    public static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick(() -> true);
            // Tasks queued during the tick run before the next step, so their effects are visible
            // when tick returns.
            level.m_7654_().runAllTasks();
        }
    }
}
