// Stand-in for Minecraft's net.minecraft.server.level.ServerPlayer: plain state, no simulation.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    private BlockPos respawnPosition;
    private ResourceKey<Level> respawnDimension = Level.f_46428_;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    public BlockPos m_8961_() {
        return respawnPosition;
    }

    public ResourceKey<Level> m_8963_() {
        return respawnDimension;
    }

    /**
     * Drops angle and forced and sends no message, where the game stores both and sends one.
     */
    public void setRespawnPosition(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) {
        respawnDimension = pos == null ? Level.f_46428_ : dimension;
        respawnPosition = pos;
    }

    public void m_8999_(ServerLevel newLevel, double x, double y, double z, float yRot, float xRot) {
        Level old = m_9236_();
        if (newLevel != old) {
            old.entities.remove(this);
            setLevel(newLevel);
            newLevel.m_7967_(this);
        }
        moveTo(x, y, z, yRot, xRot);
    }
}
