// Stand-in for the game's BlockEntityType.
package net.minecraft;

public class class_2591<T extends class_2586> {
    public static final class_2591<class_2625> field_11911 = new class_2591<>();
}
