// Stand-in for the game's NbtDouble.
package net.minecraft;

public record class_2489(double value) implements class_2514 {
    @Override
    public double method_10697() {
        return value;
    }

    @Override
    public String toString() {
        return value + "d";
    }
}
