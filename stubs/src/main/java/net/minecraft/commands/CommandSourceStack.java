// Stand-in for Minecraft's net.minecraft.commands.CommandSourceStack: plain state, no simulation.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
    private final Entity entity;
    private final ServerLevel level;
    private final int permissionLevel;
    public final List<Component> messages = new ArrayList<>();

    // A source for the entity, in its level.
    public CommandSourceStack(Entity entity, int permissionLevel) {
        this.entity = entity;
        this.level = (ServerLevel) entity.m_9236_();
        this.permissionLevel = permissionLevel;
    }

    public Entity getEntity() {
        return entity;
    }

    public ServerLevel getLevel() {
        return level;
    }

    public boolean m_6761_(int level) {
        return permissionLevel >= level;
    }

    /**
     * Records the message and ignores broadcastToAdmins; the game sends it to the source and, if
     * asked, to operators.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcastToAdmins) {
        messages.add(message.get());
    }
}
