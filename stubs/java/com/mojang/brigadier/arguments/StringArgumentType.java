// Stand-in for Brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

/**
 * Not an ArgumentType here, unlike Brigadier's.
 */
public class StringArgumentType {
    public static String getString(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }
}
