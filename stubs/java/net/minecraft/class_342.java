// Stand-in for the game's TextFieldWidget: a one-line text that takes typed characters and backspace.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_342 extends class_339 {
    private final class_327 textRenderer;
    private String text = "";
    private int maxLength = 32;
    private boolean drawsBackground = true;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        super(x, y, width, height, text);
        this.textRenderer = textRenderer;
    }

    public String method_1882() {
        return text;
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
        if (text.length() > maxLength) text = text.substring(0, maxLength);
    }

    public void method_1858(boolean drawsBackground) {
        this.drawsBackground = drawsBackground;
    }

    public void method_1852(String text) {
        if (text != null) this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    // Focus here only moves when the screen sets it, so there is no lock to lift.
    public void method_1856(boolean focusUnlocked) {
    }

    @Override
    public boolean method_25404(class_11908 input) {
        // Backspace is the only key handled, removing the last character; the game's field also
        // moves a cursor and handles delete, arrows, selection and the clipboard.
        if (input.comp_4795() != GLFW.GLFW_KEY_BACKSPACE || text.isEmpty()) return false;
        text = text.substring(0, text.length() - 1);
        return true;
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        // Characters are only ever appended at the end, where the game's field inserts them at its
        // cursor.
        if (text.length() >= maxLength || chr < ' ' || chr == '\u00a7') return false;
        text += chr;
        return true;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        if (drawsBackground) context.method_25294(x - 1, y - 1, x + width + 1, y + height + 1, 0xFF000000);
        context.method_51439(textRenderer, class_2561.method_43470(text), x + 4, y + (height - 8) / 2, 0xFFE0E0E0, true);
    }

    @Override
    protected void method_47399(class_6382 builder) {
    }
}
