// Stand-in for the game's GameOptions: the key bindings the screens read.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_315 {
    private static final class_304.class_11900 INVENTORY = new class_304.class_11900(class_2960.method_60654("inventory"));
    public final class_304[] field_1852 = new class_304[9];
    public final class_304 field_1822 = new class_304("key.inventory", GLFW.GLFW_KEY_E, INVENTORY);
    public final class_304 field_1871 = new class_304("key.pickItem", class_3675.class_307.field_1672, GLFW.GLFW_MOUSE_BUTTON_MIDDLE, INVENTORY);

    public class_315() {
        for (int i = 0; i < 9; i++) field_1852[i] = new class_304("key.hotbar." + (i + 1), GLFW.GLFW_KEY_1 + i, INVENTORY);
    }

    // With the default "background for chat only", other text backgrounds take the fallback.
    public int method_19344(int fallbackColor) {
        return fallbackColor;
    }
}
