// Stand-in for brigadier's com.mojang.brigadier.CommandDispatcher: plain state, no simulation.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, s -> true, null);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        return root.getChild(node.getName());
    }

    public CommandNode<S> getRoot() {
        return root;
    }

    public ParseResults<S> parse(String command, S source) {
        // Unlike brigadier, this stub drops a leading slash and splits on spaces, so each argument
        // takes exactly one word.
        String input = command.startsWith("/") ? command.substring(1) : command;
        String trimmed = input.trim();
        String[] words = trimmed.isEmpty() ? new String[0] : trimmed.split(" +");
        Map<String, Object> args = new LinkedHashMap<>();
        CommandNode<S> node = root;
        for (String word : words) {
            CommandNode<S> next = null;
            CommandSyntaxException error = null;
            for (CommandNode<S> child : node.getChildren()) {
                if (child.getType() == null && child.getName().equals(word) && child.canUse(source)) {
                    next = child;
                    break;
                }
            }
            // Brigadier tries every matching argument branch and keeps the best; this stub takes
            // the first child whose type parses.
            for (CommandNode<S> child : node.getChildren()) {
                if (next != null) {
                    break;
                }
                if (child.getType() != null && child.canUse(source)) {
                    try {
                        args.put(child.getName(), child.getType().parse(word));
                        next = child;
                    } catch (CommandSyntaxException e) {
                        error = e;
                    }
                }
            }
            if (next == null) {
                String msg = node == root ? "Unknown command" : "Incorrect argument for command";
                return new ParseResults<>(new CommandContext<>(source, input, args, null),
                        error != null ? error : new CommandSyntaxException(msg + ": " + word));
            }
            node = next;
        }
        CommandSyntaxException error = node.getCommand() == null ? new CommandSyntaxException("Unknown or incomplete command: " + input) : null;
        return new ParseResults<>(new CommandContext<>(source, input, args, node.getCommand()), error);
    }

    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        if (parse.getException() != null) {
            throw parse.getException();
        }
        return parse.getContext().getCommand().run(parse.getContext());
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        return execute(parse(input, source));
    }
}
