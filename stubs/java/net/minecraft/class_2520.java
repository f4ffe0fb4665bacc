// Stand-in for the game's NbtElement.
package net.minecraft;

import java.util.Optional;

public interface class_2520 {
    default Optional<String> method_68658() {
        return Optional.empty();
    }
}
