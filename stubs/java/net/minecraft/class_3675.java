// Stand-in for the game's InputUtil: the kinds of input a key binding can take.
package net.minecraft;

public class class_3675 {
    public enum class_307 {
        field_1668, field_1671, field_1672
    }
}
