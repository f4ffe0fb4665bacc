// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record IntegerArgumentType(int minimum, int maximum) implements ArgumentType<Integer> {
    /**
     * Only the two-bound factory exists here; Brigadier also has integer() and integer(min).
     */
    public static IntegerArgumentType integer(int min, int max) {
        return new IntegerArgumentType(min, max);
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return context.getArgument(name, Integer.class);
    }

    public Integer parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        int value = reader.readInt();
        String bound = value < minimum ? "less than " + minimum : value > maximum ? "more than " + maximum : null;
        if (bound == null) return value;
        reader.setCursor(start);
        throw new CommandSyntaxException(new LiteralMessage("Integer must not be " + bound + ", found " + value), reader.getString(), start);
    }
}
