/*
 * A Brigadier argument that accepts only a function name from the open editor's function map. Both
 * parsing and suggestions read the map at call time, so they follow its current contents. When no
 * editor is open, parsing throws and suggestions come back empty.
 */
package me.white.justutils.argument;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import me.white.justutils.JustUtils;
import me.white.justutils.editor.Editor;

import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;

public class FunctionArgumentType implements ArgumentType<String> {
    public static final SimpleCommandExceptionType NO_SUCH_FUNCTION_EXCEPTION = new SimpleCommandExceptionType(class_2561.method_43471("argument.function.error.nosuchfunction"));

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        if (JustUtils.editor == null) throw Editor.NOT_IN_EDITOR_EXCEPTION.createWithContext(reader);
        final Set<String> names = JustUtils.editor.getFunctions().keySet();
        // The argument is the entire remainder of the input, spaces and all, so nothing can follow
        // it. It must match a key exactly, case included.
        final String argument = reader.getRemaining();
        if (names.contains(argument)) {
            // Jumping the cursor to the total length consumes the remainder. A failed match leaves
            // it at the argument's start, where the error is reported.
            reader.setCursor(reader.getTotalLength());
            return argument;
        }
        throw NO_SUCH_FUNCTION_EXCEPTION.createWithContext(reader);
    }

    public static FunctionArgumentType function() {
        return new FunctionArgumentType();
    }

    /**
     * Gives back the function name stored by parse.
     */
    public static String getFunctionArgument(CommandContext<FabricClientCommandSource> context, String name) {
        return context.getArgument(name, String.class);
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        if (JustUtils.editor == null) return builder.buildFuture();
        String remaining = builder.getRemaining();
        final Set<String> names = JustUtils.editor.getFunctions().keySet();
        for (String name : names) {
            // A name is suggested when it contains the typed text anywhere, compared in lower case
            // under Locale.ROOT. So "init" matches "doInit", even though parse would reject that
            // partial text.
            if (!name.toLowerCase(Locale.ROOT).contains(remaining.toLowerCase(Locale.ROOT))) continue;
            builder.suggest(name);
        }
        return builder.buildFuture();
    }
}
