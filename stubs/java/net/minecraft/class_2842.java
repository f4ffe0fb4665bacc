// Stand-in for the game's UpdatePlayerAbilitiesC2SPacket.
package net.minecraft;

public record class_2842(boolean flying) implements class_2596<class_634> {
}
