// Stand-in for the game's PlayerInventory: hotbar 0-8, main 9-35.
package net.minecraft;

public class class_1661 extends class_1277 {
    public class_1661() {
        // Only 36 slots in this stub; the game's PlayerInventory also holds armour and the
        // offhand.
        super(36);
    }
}
