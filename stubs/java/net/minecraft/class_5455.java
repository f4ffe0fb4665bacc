// Stand-in for the game's DynamicRegistryManager.
package net.minecraft;

import com.mojang.serialization.DynamicOps;

public interface class_5455 {
    default <V> class_6903<V> method_57093(DynamicOps<V> delegate) {
        // These ops hold no registries, unlike the game's, which reach this manager's registries.
        return new class_6903<>(delegate);
    }

    interface class_6890 extends class_5455 {
    }
}
