// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestion;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    // A parsed node, linked to the one before it, with its text range and the arguments so far.
    private record Path<S>(Path<S> parent, CommandNode<S> node, int start, int end, Map<String, Object> args) {
    }

    // Where parsing stopped, and how the children tried there failed.
    private record Result<S>(Path<S> path, int cursor, List<CommandSyntaxException> errors) {
    }

    public RootCommandNode<S> getRoot() {
        return root;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Result<S> result = parse(new Path<>(null, root, 0, -1, Map.of()), input);
        Path<S> path = result.path();
        if (result.cursor() < input.length()) {
            if (result.errors().size() == 1) throw result.errors().get(0);
            throw error(path.parent() == null ? "Unknown command" : "Incorrect argument for command", input, result.cursor());
        }
        Command<S> command = path.node().getCommand();
        if (command == null) throw error("Unknown or incomplete command, see below for error", input, result.cursor());
        return command.run(new CommandContext<>(source, input, path.args(), command));
    }

    /**
     * Brigadier completes from the ParseResults that parse returns; this stub takes the raw input
     * and source, and only the text of each suggestion is kept.
     */
    public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) {
        Result<S> result = parse(new Path<>(null, root, 0, -1, Map.of()), input);
        Path<S> path = result.path();
        // A node ending at the end of the input is the word being typed: offer it and its siblings.
        boolean typing = result.cursor() == input.length() && path.parent() != null;
        int start = typing ? path.start() : path.end() + 1;
        CommandContext<S> context = new CommandContext<>(source, input, path.args(), null);
        List<CompletableFuture<Suggestions>> futures = (typing ? path.parent() : path).node().getChildren().stream()
                .map(child -> child.listSuggestions(context, new SuggestionsBuilder(input, start))).toList();
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new)).thenApply(done -> Suggestions.create(
                futures.stream().flatMap(future -> future.join().getList().stream()).map(Suggestion::getText).toList()));
    }

    /**
     * Brigadier also checks each node's requirement and follows redirects while parsing; this stub
     * does neither.
     */
    private Result<S> parse(Path<S> path, String input) {
        int start = path.end() + 1;
        List<CommandSyntaxException> errors = new ArrayList<>();
        Result<S> best = null;
        for (CommandNode<S> child : relevant(path.node(), input, start)) {
            StringReader reader = new StringReader(input);
            reader.setCursor(start);
            Map<String, Object> args = new HashMap<>(path.args());
            try {
                child.parse(reader, args);
                if (reader.canRead() && reader.peek() != ' ') {
                    throw error("Expected whitespace to end one argument, but found trailing data", input, reader.getCursor());
                }
            } catch (CommandSyntaxException e) {
                errors.add(e);
                continue;
            }
            Path<S> next = new Path<>(path, child, start, reader.getCursor(), args);
            Result<S> result = reader.canRead(2) ? parse(next, input) : new Result<>(next, reader.getCursor(), List.of());
            if (best == null || best.cursor() < input.length() && result.cursor() == input.length()) best = result;
        }
        return best != null ? best : new Result<>(path, start, errors);
    }

    // A literal child named like the next word is the only candidate; otherwise the argument children are.
    private static <S> List<CommandNode<S>> relevant(CommandNode<S> node, String input, int start) {
        int space = input.indexOf(' ', start);
        CommandNode<S> literal = node.getChild(input.substring(start, space < 0 ? input.length() : space));
        if (literal instanceof LiteralCommandNode) return List.of(literal);
        return node.getChildren().stream().filter(child -> child instanceof ArgumentCommandNode).toList();
    }

    private static CommandSyntaxException error(String message, String input, int cursor) {
        return new CommandSyntaxException(new LiteralMessage(message), input, cursor);
    }
}
