// Stand-in for brigadier's com.mojang.brigadier.arguments.ArgumentType: plain state, no simulation.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
    // The stand-in's reader splits the line into words; each argument parses one word.
    T parse(String word) throws CommandSyntaxException;
}
