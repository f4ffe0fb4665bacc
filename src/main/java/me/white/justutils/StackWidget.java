/*
 * Draws one item stack in a 16-by-16 clickable cell and labels it with the name of a key binding
 * picked by index. Rendering has two paths. When hovered, it draws a framing sprite, the stack and
 * the stack's tooltip at the mouse. Otherwise it draws a filled square behind the stack. A click
 * anywhere on the cell runs the supplied action.
 */
package me.white.justutils;

import net.minecraft.class_10799;
import net.minecraft.class_11909;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_4068;
import net.minecraft.class_465;
import net.minecraft.class_6382;

public class StackWidget extends class_339 implements class_4068 {
    private final class_310 client = class_310.method_1551();
    private final class_1799 stack;
    private final int x;
    private final int y;
    /**
     * Index into the client's key binding array used for the label; a value outside that array's
     * bounds makes every render throw.
     */
    private final int index;
    private final Runnable action;

    public StackWidget(int x, int y, class_1799 stack, Runnable action, int index) {
        super(x, y, 16, 16, class_2561.method_43473());
        this.stack = stack;
        this.action = action;
        this.x = x;
        this.y = y;
        this.index = index;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        if (method_49606()) {
            // The 24-by-24 sprite starts 4 pixels up and left of the cell, so it overhangs the
            // 16-pixel stack by 4 on every side.
            context.method_52706(class_10799.field_56883, class_465.field_54268,
                    this.x - 4, this.y - 4, 24, 24);
            context.method_51427(stack, x, y);
            context.method_64038(client.field_1772, class_465.method_25408(client, stack), stack.method_32347(),
                    mouseX, mouseY);
        } else {
            context.method_25294(this.x, this.y, this.x + 16, this.y + 16, client.field_1690.method_19344(Integer.MIN_VALUE));
            context.method_51427(stack, x, y);
        }
        class_327 textRenderer = client.field_1772;
        // label with the hotbar key bound to this slot
        class_2561 actionText = client.field_1690.field_1852[index].method_16007().method_27661().method_10862(class_2583.field_24360.method_10977(class_124.field_1054));
        // Right-aligns the label so it ends one pixel past the cell's right edge: a label 6 pixels
        // wide starts at x + 11. It is drawn 9 pixels down, in the lower half of the cell.
        context.method_51439(textRenderer, actionText, this.x + 17 - textRenderer.method_27525(actionText), this.y + 9, 0xFFFFFF, true);
    }

    @Override
    protected void method_47399(class_6382 builder) {

    }

    @Override
    public void method_25348(class_11909 click, boolean doubled) {
        // Runs for every click this method receives, whatever the button and whether or not it is
        // a double click.
        action.run();
    }
}
