// Stand-in for the game's ClickableWidget.
package net.minecraft;

public abstract class class_339 implements class_364, class_4068 {
    protected final int x;
    protected final int y;
    protected final int width;
    protected final int height;
    private boolean hovered;

    /**
     * The message argument is dropped here, unlike the game's widget, which keeps it as its label.
     */
    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        hovered = contains(mouseX, mouseY);
        method_48579(context, mouseX, mouseY, delta);
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    protected abstract void method_47399(class_6382 builder);

    public boolean method_49606() {
        return hovered;
    }

    public void method_25348(class_11909 click, boolean doubled) {
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        if (click.method_74245() != 0 || !contains(click.x(), click.y())) return false;
        method_25348(click, doubled);
        return true;
    }

    private boolean contains(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
}
