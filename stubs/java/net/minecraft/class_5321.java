// Stand-in for the game's RegistryKey.
package net.minecraft;

/**
 * Holds only the value id, not the game's registry id too.
 */
public record class_5321<T>(class_2960 value) {
    public class_2960 method_29177() {
        return value;
    }
}
