// Stand-in for the game's Screen: holds its children and routes keys, characters and clicks to them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.glfw.GLFW;

public class class_437 implements class_364, class_4068 {
    public class_310 field_22787;
    public int field_22789;
    public int field_22790;
    private final List<class_364> children = new ArrayList<>();
    private class_364 focused;

    protected void method_25426() {
    }

    public void method_25423(int width, int height) {
        field_22789 = width;
        field_22790 = height;
        children.clear();
        focused = null;
        method_25426();
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public void method_25393() {
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }

    public <T extends class_364> T method_25429(T child) {
        children.add(child);
        return child;
    }

    public void method_48265(class_364 element) {
        method_25395(element);
    }

    public void method_25395(class_364 element) {
        focused = element;
    }

    @Override
    public boolean method_25404(class_11908 input) {
        // Escape always closes here, while the game's screen first asks whether it should close on
        // escape; tab and arrow focus moves are not handled either.
        if (input.comp_4795() == GLFW.GLFW_KEY_ESCAPE) {
            method_25419();
            return true;
        }
        return focused != null && focused.method_25404(input);
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        return focused != null && focused.method_25400(chr, modifiers);
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        for (class_364 child : List.copyOf(children)) {
            if (!child.method_25402(click, doubled)) continue;
            method_25395(child);
            return true;
        }
        return false;
    }

    public static List<class_2561> method_25408(class_310 client, class_1799 stack) {
        // Only the name and lore lines are given, where the game builds the item's full tooltip
        // with its other lines.
        List<class_2561> lines = new ArrayList<>(List.of(stack.method_7964()));
        class_9290 lore = stack.method_58694(class_9334.field_49632);
        if (lore != null) lines.addAll(lore.lines());
        return lines;
    }
}
