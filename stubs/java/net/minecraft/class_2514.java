// Stand-in for the game's numeric NBT type.
package net.minecraft;

public interface class_2514 extends class_2520 {
    double method_10697();
}
