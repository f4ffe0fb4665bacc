/*
 * Checks TextParser.parseLegacy: escaped and broken codes stay as text, and colour and format
 * codes become styles on the root text and its siblings.
 */
package me.white.justutils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2583;

import org.junit.jupiter.api.Test;

class TextParserTest {
    /**
     * A negative index reads the root text's own style; any other index reads that sibling's
     * style.
     */
    static class_2583 styleOf(class_2561 text, int sibling) {
        return sibling < 0 ? text.method_10866() : text.method_10855().get(sibling).method_10866();
    }

    @Test
    void legacyCodes() {
        // "&&" gives one "&", a trailing "&" stays, and "&#" followed by anything other than six
        // hex digits is kept as literal text.
        assertEquals("a&b", TextParser.parseLegacy("a&&b").getString());
        assertEquals("a&", TextParser.parseLegacy("a&").getString());
        assertEquals("&#12zz56x", TextParser.parseLegacy("&#12zz56x").getString());
        assertEquals("ab&#12 x&#1zy c&#1", TextParser.parseLegacy("ab&#12 x&#1zy c&#1").getString());
        // "a" keeps the root style and "b" becomes sibling 0 coloured 0xFF8000.
        class_2561 hex = TextParser.parseLegacy("a&#FF8000b");
        assertEquals("ab", hex.getString());
        assertEquals(0xFF8000, styleOf(hex, 0).color());
        // Codes work in upper case. A code at the start styles the root ("g" green), each later
        // code starts a sibling ("b" green and bold), and &r resets "c" to the blank style.
        class_2561 upper = TextParser.parseLegacy("&Ag&Lb&rc");
        assertEquals(Value.BLANK_STYLE.method_10977(class_124.field_1060), styleOf(upper, -1));
        assertEquals(Value.BLANK_STYLE.method_10977(class_124.field_1060).method_10982(true), styleOf(upper, 0));
        assertEquals(Value.BLANK_STYLE, styleOf(upper, 1));
    }
}
