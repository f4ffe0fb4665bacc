// Stand-in for Brigadier's LiteralMessage.
package com.mojang.brigadier;

public record LiteralMessage(String string) implements Message {
    public String getString() {
        return string;
    }
}
