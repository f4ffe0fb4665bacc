// Stand-in for the game's Slot: one index of an inventory at a place on the screen.
package net.minecraft;

public class class_1735 {
    private final class_1277 inventory;
    private final int index;
    public int field_7874;
    public final int field_7873;
    public final int field_7872;

    public class_1735(class_1277 inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        field_7873 = x;
        field_7872 = y;
    }

    public class_1799 method_7677() {
        return inventory.method_5438(index);
    }

    public void method_7673(class_1799 stack) {
        inventory.method_5447(index, stack);
    }
}
