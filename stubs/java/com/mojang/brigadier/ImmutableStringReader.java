// Stand-in for Brigadier's ImmutableStringReader.
package com.mojang.brigadier;

/**
 * Brigadier's interface also declares getRead and peek(int).
 */
public interface ImmutableStringReader {
    String getString();

    int getCursor();

    int getTotalLength();

    String getRemaining();

    boolean canRead();

    boolean canRead(int length);

    char peek();
}
