// Stand-in for the game's RegistryOps: a format with registry access.
package net.minecraft;

import com.mojang.serialization.DynamicOps;

public record class_6903<T>(DynamicOps<T> delegate) implements DynamicOps<T> {
}
