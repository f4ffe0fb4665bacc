/*
 * Turns a string with ampersand formatting codes into a chain of styled text components. The
 * parser scans for '&', copies plain text into a buffer, and closes the buffer into a component
 * with the current style whenever a code is met. It then updates the style from the code. A code
 * is a colour digit, a format letter, r, or # followed by six hex digits.
 */
package me.white.justutils;

import com.mojang.brigadier.StringReader;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_5250;

public class TextParser {
    /**
     * Colour codes start again from BLANK_STYLE, so "&l&a" drops bold. The l, m, n, o and k codes
     * add a flag to the current style instead. An unknown code returns the style unchanged.
     */
    private static class_2583 modifyStyleWith(class_2583 style, char code) {
        return switch (code) {
            case '0' -> Value.BLANK_STYLE.method_10977(class_124.field_1074);
            case '1' -> Value.BLANK_STYLE.method_10977(class_124.field_1058);
            case '2' -> Value.BLANK_STYLE.method_10977(class_124.field_1077);
            case '3' -> Value.BLANK_STYLE.method_10977(class_124.field_1062);
            case '4' -> Value.BLANK_STYLE.method_10977(class_124.field_1079);
            case '5' -> Value.BLANK_STYLE.method_10977(class_124.field_1064);
            case '6' -> Value.BLANK_STYLE.method_10977(class_124.field_1065);
            case '7' -> Value.BLANK_STYLE.method_10977(class_124.field_1080);
            case '8' -> Value.BLANK_STYLE.method_10977(class_124.field_1063);
            case '9' -> Value.BLANK_STYLE.method_10977(class_124.field_1078);
            case 'a' -> Value.BLANK_STYLE.method_10977(class_124.field_1060);
            case 'b' -> Value.BLANK_STYLE.method_10977(class_124.field_1075);
            case 'c' -> Value.BLANK_STYLE.method_10977(class_124.field_1061);
            case 'd' -> Value.BLANK_STYLE.method_10977(class_124.field_1076);
            case 'e' -> Value.BLANK_STYLE.method_10977(class_124.field_1054);
            case 'f' -> Value.BLANK_STYLE.method_10977(class_124.field_1068);
            case 'l' -> style.method_10982(true);
            case 'm' -> style.method_36140(true);
            case 'n' -> style.method_30938(true);
            case 'o' -> style.method_10978(true);
            case 'r' -> Value.BLANK_STYLE;
            case 'k' -> style.method_36141(true);
            default -> style;
        };
    }

    public static class_5250 parseLegacy(String string) {
        List<class_5250> components = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        // textStart is the index where the next run of plain text starts.
        int textStart = 0;
        StringReader reader = new StringReader(string);
        class_2583 style = Value.BLANK_STYLE;
        while (reader.canRead()) {
            char c = reader.read();
            if (c != '&') continue;
            int start = reader.getCursor();
            if (!reader.canRead()) continue;
            // "&&" is an escaped ampersand
            if (reader.peek() == c) {
                // The range ends just after the first '&', so "a&&b" becomes the single run "a&b".
                builder.append(string, textStart, start);
                reader.skip();
                textStart = reader.getCursor();
                continue;
            }
            // Flushes the text before this '&' so it keeps the style that was active before the
            // code; the next run starts at the '&'.
            if (textStart != start) builder.append(string, textStart, start - 1);
            textStart = start - 1;
            char code = reader.read();
            // Only a non-empty buffer becomes a component, so back-to-back codes such as "&l&o"
            // add nothing between them. The buffer is also flushed for codes that turn out
            // unknown.
            if (!builder.isEmpty()) {
                components.add(class_2561.method_43470(builder.toString()).method_10862(style));
                builder = new StringBuilder();
            }
            switch (Character.toLowerCase(code)) {
                // "&#rrggbb" sets a hex color
                case '#' -> {
                    // With fewer than six characters left, continue leaves textStart at the '&',
                    // so "&#" and what follows are kept as literal text.
                    if (!reader.canRead(6)) continue;
                    boolean valid = true;
                    int color = 0;
                    for (int j = 0; j < 6; j++) {
                        char digit = Character.toLowerCase(reader.read());
                        if ((digit < '0' || digit > '9') && (digit < 'a' || digit > 'f')) {
                            valid = false;
                            break;
                        }
                        // Builds the value one hex digit at a time: "&#ff8000" yields 0xFF8000.
                        // The new style starts from BLANK_STYLE, so earlier bold or italic is
                        // dropped.
                        color = (color << 4) + (digit <= '9' ? digit - '0' : digit - 'a' + 10);
                    }
                    // An invalid digit leaves textStart at the '&', so "&#" and the digits read so
                    // far stay in the output as literal text.
                    if (!valid) continue;
                    style = Value.BLANK_STYLE.method_36139(color);
                }
                case '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f', 'k', 'l', 'o', 'n', 'm', 'r' ->
                        style = modifyStyleWith(style, Character.toLowerCase(code));
                // Any other character after '&' is swallowed: "a&zb" gives "a" and "b" as separate
                // components with the same style.
                default -> {
                }
            }
            textStart = reader.getCursor();
        }
        // Picks up trailing plain text, including a lone '&' at the very end, which stays literal.
        if (textStart != reader.getCursor()) builder.append(string, textStart, reader.getCursor());
        if (!builder.isEmpty())
            components.add(class_2561.method_43470(builder.toString()).method_10862(style));
        // Input with no visible text, such as "" or "&l", gets a separate empty component.
        if (components.isEmpty()) return class_2561.method_43473();
        class_5250 result = components.getFirst();
        // Later runs are appended as siblings of the first, so each keeps its own style. "a&lb"
        // gives plain "a" with bold "b" attached.
        for (int i = 1; i < components.size(); i++) result.method_10852(components.get(i));
        return result;
    }
}
