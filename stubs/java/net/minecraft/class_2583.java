// Stand-in for the game's text Style: colour, format flags and events, each unset until given.
package net.minecraft;

/**
 * Holds no font or shadow colour, which the game's Style also carries; its other fields match the
 * game's, each null until set.
 */
public record class_2583(Integer color, Boolean bold, Boolean italic, Boolean underlined, Boolean strikethrough,
        Boolean obfuscated, class_2568 hoverEvent, class_2558 clickEvent, String insertion) {
    // The format flags' names, in the order of their fields.
    static final String[] FLAGS = {"bold", "italic", "underlined", "strikethrough", "obfuscated"};
    public static final class_2583 field_24360 = new class_2583(null, null, null, null, null, null, null, null, null);

    public class_2583 method_10977(class_124 color) {
        return method_36139(color.rgb);
    }

    public class_2583 method_36139(int rgb) {
        return new class_2583(rgb, bold, italic, underlined, strikethrough, obfuscated, hoverEvent, clickEvent, insertion);
    }

    public class_2583 method_10982(Boolean bold) {
        return new class_2583(color, bold, italic, underlined, strikethrough, obfuscated, hoverEvent, clickEvent, insertion);
    }

    public class_2583 method_10978(Boolean italic) {
        return new class_2583(color, bold, italic, underlined, strikethrough, obfuscated, hoverEvent, clickEvent, insertion);
    }

    public class_2583 method_30938(Boolean underlined) {
        return new class_2583(color, bold, italic, underlined, strikethrough, obfuscated, hoverEvent, clickEvent, insertion);
    }

    public class_2583 method_36140(Boolean strikethrough) {
        return new class_2583(color, bold, italic, underlined, strikethrough, obfuscated, hoverEvent, clickEvent, insertion);
    }

    public class_2583 method_36141(Boolean obfuscated) {
        return new class_2583(color, bold, italic, underlined, strikethrough, obfuscated, hoverEvent, clickEvent, insertion);
    }

    public class_2583 method_10949(class_2568 hoverEvent) {
        return new class_2583(color, bold, italic, underlined, strikethrough, obfuscated, hoverEvent, clickEvent, insertion);
    }

    public class_2583 method_10958(class_2558 clickEvent) {
        return new class_2583(color, bold, italic, underlined, strikethrough, obfuscated, hoverEvent, clickEvent, insertion);
    }

    public class_2583 method_10975(String insertion) {
        return new class_2583(color, bold, italic, underlined, strikethrough, obfuscated, hoverEvent, clickEvent, insertion);
    }

    // This style with what it leaves unset taken from its parent, as nested text is drawn.
    public class_2583 inherit(class_2583 parent) {
        return new class_2583(or(color, parent.color), or(bold, parent.bold), or(italic, parent.italic),
                or(underlined, parent.underlined), or(strikethrough, parent.strikethrough), or(obfuscated, parent.obfuscated),
                or(hoverEvent, parent.hoverEvent), or(clickEvent, parent.clickEvent), or(insertion, parent.insertion));
    }

    private static <T> T or(T own, T parent) {
        return own != null ? own : parent;
    }
}
