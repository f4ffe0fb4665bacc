// Stand-in for the game's DrawContext: records what is drawn as lines of text instead of pixels.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Draws and records nothing in this stub; the game fills the rectangle.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    public void method_52706(String pipeline, class_2960 sprite, int x, int y, int width, int height) {
    }

    public void method_51427(class_1799 stack, int x, int y) {
        drawn.add("item " + stack.method_7909() + " at " + x + "," + y);
    }

    public void method_64038(class_327 textRenderer, List<class_2561> lines, Optional<Object> data, int x, int y) {
        lines.forEach(line -> drawn.add("tooltip " + styled(line)));
    }

    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        drawn.add("text " + styled(text) + " at " + x + "," + y);
    }

    // The text with a tag of colour and true format flags before each piece that has any, e.g. [#FF5555 bold]there.
    private static String styled(class_2561 text) {
        StringBuilder builder = new StringBuilder();
        ((class_5250) text).forEachPiece(class_2583.field_24360, (style, piece) -> {
            if (piece.isEmpty()) return;
            List<String> tags = new ArrayList<>();
            if (style.color() != null) tags.add(String.format("#%06X", style.color()));
            Boolean[] flags = {style.bold(), style.italic(), style.underlined(), style.strikethrough(), style.obfuscated()};
            for (int i = 0; i < flags.length; i++) if (Boolean.TRUE.equals(flags[i])) tags.add(class_2583.FLAGS[i]);
            builder.append(tags.isEmpty() ? "" : "[" + String.join(" ", tags) + "]").append(piece);
        });
        return builder.toString();
    }
}
