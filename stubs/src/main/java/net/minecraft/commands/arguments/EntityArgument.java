// Stand-in for Minecraft's net.minecraft.commands.arguments.EntityArgument: plain state, no simulation.
package net.minecraft.commands.arguments;

import java.util.UUID;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

// Holds the selector word (a player name, an entity UUID, @s or @p) and resolves it when read.
public class EntityArgument implements ArgumentType<String> {
    private EntityArgument() {
    }

    public static EntityArgument m_91466_() {
        return new EntityArgument();
    }

    @Override
    public String parse(String word) throws CommandSyntaxException {
        if (word.startsWith("@")) {
            if (!word.equals("@s") && !word.equals("@p")) {
                throw new CommandSyntaxException("Unknown selector type '" + word + "'");
            }
        } else if (uuid(word) == null && !word.matches("[A-Za-z0-9_]{1,16}")) {
            throw new CommandSyntaxException("Invalid name or UUID: " + word);
        }
        return word;
    }

    private static UUID uuid(String word) {
        try {
            return UUID.fromString(word);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        CommandSourceStack source = context.getSource();
        ServerLevel level = source.getLevel();
        Entity found = null;
        if (selector.equals("@s")) {
            found = source.getEntity();
        } else if (level != null && selector.equals("@p")) {
            Vec3 pos = source.getPosition();
            double best = Double.MAX_VALUE;
            for (Entity e : level.entities) {
                double d = e.m_20182_().m_82557_(pos);
                if (e instanceof ServerPlayer && d < best) {
                    best = d;
                    found = e;
                }
            }
        } else if (level != null) {
            UUID id = uuid(selector);
            for (Entity e : level.entities) {
                if (found == null && (id != null ? id.equals(e.m_20148_()) : e instanceof ServerPlayer && e.m_7755_().getString().equalsIgnoreCase(selector))) {
                    found = e;
                }
            }
        }
        if (found instanceof ServerPlayer player) {
            return player;
        }
        throw new CommandSyntaxException("No player was found");
    }
}
