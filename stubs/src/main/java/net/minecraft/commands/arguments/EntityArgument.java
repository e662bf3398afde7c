// Stand-in for Minecraft's net.minecraft.commands.arguments.EntityArgument: plain state, no simulation.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

// Holds the selector word (a player name or @s) and resolves it when read.
public class EntityArgument implements ArgumentType<String> {
    private EntityArgument() {
    }

    public static EntityArgument m_91466_() {
        return new EntityArgument();
    }

    @Override
    public String parse(String word) {
        return word;
    }

    public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        CommandSourceStack source = context.getSource();
        Entity found = null;
        // Only @s and a plain player name, matched without regard to case, are resolved in this
        // stub; Minecraft's selector parser also takes @p, @a, @r, @e and bracketed options.
        if (selector.equals("@s")) {
            found = source.getEntity();
        } else {
            for (Entity e : source.getLevel().entities) {
                if (found == null && e instanceof ServerPlayer && e.m_7755_().getString().equalsIgnoreCase(selector)) {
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
