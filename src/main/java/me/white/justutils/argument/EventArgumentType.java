/*
 * A Brigadier argument whose value must be the name of an event in the open editor,
 * JustUtils.editor. Parsing and suggestions both read the editor's event map at call time, so
 * results follow its current contents. With no editor open, parsing fails and suggestions are
 * empty.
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

public class EventArgumentType implements ArgumentType<String> {
    public static final SimpleCommandExceptionType NO_SUCH_EVENT_EXCEPTION = new SimpleCommandExceptionType(class_2561.method_43471("argument.event.error.nosuchevent"));

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        if (JustUtils.editor == null) throw Editor.NOT_IN_EDITOR_EXCEPTION.createWithContext(reader);
        final Set<String> names = JustUtils.editor.getEvents().keySet();
        // Takes all the rest of the input, spaces included, so this argument can only come last.
        // The check is an exact, case-sensitive key match.
        final String argument = reader.getRemaining();
        if (names.contains(argument)) {
            // Moving the cursor to the end marks the whole remainder as consumed. On failure it
            // stays where the argument began.
            reader.setCursor(reader.getTotalLength());
            return argument;
        }
        throw NO_SUCH_EVENT_EXCEPTION.createWithContext(reader);
    }

    public static EventArgumentType event() {
        return new EventArgumentType();
    }

    /**
     * Returns the exact event name that parse matched.
     */
    public static String getEventArgument(CommandContext<FabricClientCommandSource> context, String name) {
        return context.getArgument(name, String.class);
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        if (JustUtils.editor == null) return builder.buildFuture();
        String remaining = builder.getRemaining();
        final Set<String> names = JustUtils.editor.getEvents().keySet();
        for (String name : names) {
            // Matching ignores case and accepts any substring, so typing "ST" suggests a name like
            // "onStart". Parsing still needs exact case.
            if (!name.toLowerCase(Locale.ROOT).contains(remaining.toLowerCase(Locale.ROOT))) continue;
            builder.suggest(name);
        }
        return builder.buildFuture();
    }
}
