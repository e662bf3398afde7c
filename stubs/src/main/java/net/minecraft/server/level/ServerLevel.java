// Stand-in for Minecraft's net.minecraft.server.level.ServerLevel: plain state, no simulation.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public final MinecraftServer server;
    public final DimensionDataStorage dataStorage = new DimensionDataStorage();
    public BlockPos spawnPos = new BlockPos(0, 64, 0);

    public ServerLevel() {
        this(new MinecraftServer(), Level.f_46428_);
    }

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(false);
        this.server = server;
        this.dimension = dimension;
        server.levels.put(dimension, this);
    }

    @Override
    public MinecraftServer m_7654_() { return server; }
    public DimensionDataStorage m_8895_() { return dataStorage; }
    public BlockPos m_220360_() { return spawnPos; }

    public Entity m_8791_(UUID uuid) {
        for (Entity e : entities) if (e.m_20148_().equals(uuid) && !e.isRemoved()) return e;
        return null;
    }

    /**
     * Returns count; the game returns how many players the particles were sent to.
     */
    public <T extends ParticleOptions> int m_8767_(T options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particle(options, x, y, z, count, dx, dy, dz, speed));
        return count;
    }

    /**
     * Only advances game time and ticks entities; the game also runs weather, chunks, block ticks
     * and more.
     */
    public void tick(BooleanSupplier hasTime) {
        gameTime++;
        // As the game does: the entity's tick count rises just before its tick.
        for (Entity e : new ArrayList<>(entities)) {
            if (!e.isRemoved()) {
                e.f_19797_++;
                e.m_8119_();
            }
        }
        entities.removeIf(Entity::isRemoved);
    }
}
