// Stand-in for brigadier's com.mojang.brigadier.exceptions.CommandSyntaxException: plain state, no simulation.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message, null, false, false);
    }
}
