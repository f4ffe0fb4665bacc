// Stand-in for the game's NarrationMessageBuilder; nothing narrates here.
package net.minecraft;

public interface class_6382 {
}
