// Stand-in for the game's GUI Element: takes keys, typed characters and clicks.
package net.minecraft;

public interface class_364 {
    default boolean method_25404(class_11908 input) {
        return false;
    }

    default boolean method_25400(char chr, int modifiers) {
        return false;
    }

    default boolean method_25402(class_11909 click, boolean doubled) {
        return false;
    }
}
