// Stand-in for the game's ScreenHandler: the slots of an open screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public final int field_7763;

    public class_1703(int syncId) {
        field_7763 = syncId;
    }

    // Adds rows of nine slots over an inventory, numbered on from the slots already there.
    public void addRows(class_1277 inventory, int firstIndex, int rows, int y) {
        for (int i = 0; i < rows * 9; i++) {
            class_1735 slot = new class_1735(inventory, firstIndex + i, 8 + i % 9 * 18, y + i / 9 * 18);
            slot.field_7874 = field_7761.size();
            field_7761.add(slot);
        }
    }

    // The stand-in server never updates slots, so the revision stays where it starts.
    public int method_37421() {
        return 0;
    }
}
