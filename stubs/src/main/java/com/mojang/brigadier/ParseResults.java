// Stand-in for brigadier's com.mojang.brigadier.ParseResults: plain state, no simulation.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class ParseResults<S> {
    private final CommandContext<S> context;
    private final CommandSyntaxException exception;

    public ParseResults(CommandContext<S> context, CommandSyntaxException exception) {
        this.context = context;
        this.exception = exception;
    }

    public CommandContext<S> getContext() {
        return context;
    }

    // null when the line parsed to an executable command
    public CommandSyntaxException getException() {
        return exception;
    }
}
