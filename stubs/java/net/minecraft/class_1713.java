// Stand-in for the game's SlotActionType (the one used here).
package net.minecraft;

public enum class_1713 {
    field_7791
}
