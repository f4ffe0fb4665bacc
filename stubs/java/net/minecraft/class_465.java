// Stand-in for the game's HandledScreen: a container screen with its slots, as the game routes input to it.
package net.minecraft;

public class class_465<T extends class_1703> extends class_437 {
    public static final class_2960 field_54268 = class_2960.method_60654("container/slot_highlight_back");
    protected class_1735 field_2787;
    protected final T field_2797;
    protected int field_2776;
    protected int field_2800;

    public class_465(T handler) {
        field_2797 = handler;
    }

    public T method_17577() {
        return field_2797;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - 176) / 2;
        field_2800 = (field_22790 - 166) / 2;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        field_2787 = null;
        for (class_1735 slot : field_2797.field_7761) {
            int x = mouseX - field_2776 - slot.field_7873;
            int y = mouseY - field_2800 - slot.field_7872;
            if (x >= -1 && x < 17 && y >= -1 && y < 17) field_2787 = slot;
        }
        method_2380(context, mouseX, mouseY);
    }

    protected void method_2380(class_332 context, int x, int y) {
        if (field_2787 == null || field_2787.method_7677().method_7960()) return;
        class_1799 stack = field_2787.method_7677();
        context.method_64038(field_22787.field_1772, method_25408(field_22787, stack), stack.method_32347(), x, y);
    }

    @Override
    public boolean method_25404(class_11908 input) {
        if (super.method_25404(input)) return true;
        // Besides escape, only this one binding is read, where the game's screen also reads the
        // hotbar and drop keys.
        if (field_22787.field_1690.field_1822.method_1417(input)) {
            method_25419();
            return true;
        }
        return false;
    }

    // Picking a stack up with the mouse is not part of this stand-in; the pick-item key is the one read.
    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        if (super.method_25402(click, doubled)) return true;
        return field_22787.field_1690.field_1871.method_1433(click);
    }

    @Override
    public void method_25393() {
        super.method_25393();
        if (!field_22787.field_1724.method_5805()) field_22787.field_1724.method_7346();
    }

    @Override
    public void method_25419() {
        field_22787.field_1724.method_7346();
    }
}
