/*
 * Registers the castspell command, which takes a target entity and one word and records the spell
 * on the target's persistent data as two boolean flags. A source must pass the requires check to
 * run it, and executes is reached only when both arguments are given; the caller then gets a
 * message naming the spell and the target.
 */
package net.pelberio.refurbishedimensions.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class SpellCommand
{
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher)
    {
        dispatcher.register(Commands.m_82127_("castspell")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                        .then(Commands.m_82129_("spell", StringArgumentType.word())
                                .executes(context -> {
                                    Player target = EntityArgument.m_91474_(context, "target");
                                    // Lower-casing makes "Reverse" and "REVERSE" both match the
                                    // checks below.
                                    String spell = StringArgumentType.getString(context, "spell").toLowerCase();

                                    // Apply the effect to the player's Persistent Data
                                    target.getPersistentData().m_128379_("is_reversed", spell.equals("reverse"));
                                    // Both flags are written on every run, so the new spell
                                    // replaces any earlier one: "reverse" sets is_reversed true
                                    // and is_paralized false, while any other word, such as
                                    // "heal", clears both.
                                    target.getPersistentData().m_128379_("is_paralized", spell.equals("paralization"));

                                    // Report the result to the command source
                                    context.getSource().m_288197_(() -> Component.m_237113_("Applied " + spell + " to " + target.m_7755_().getString()), true);
                                    // Brigadier takes this return value as the command's result.
                                    return 1;
                                })
                        )
                )
        );
    }
}
