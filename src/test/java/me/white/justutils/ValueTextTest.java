/*
 * Checks each Value type in both directions: parse turns typed text into a stack, Value.getValue
 * must find the same type on that stack, and getText gives back the normalised text. The name
 * helper checks the display text parse stores, including colours and formats from the legacy,
 * MiniMessage and JSON modes. The cases show trimming, defaults filled in for missing parts, extra
 * parts dropped, and prefixes added where the text gives none.
 */
package me.white.justutils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import me.white.justutils.value.GameValue;
import me.white.justutils.value.LocationValue;
import me.white.justutils.value.NumberValue;
import me.white.justutils.value.TextValue;
import me.white.justutils.value.VariableValue;
import me.white.justutils.value.VectorValue;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_9334;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ValueTextTest extends ConsoleTest {
    @BeforeAll
    static void connect() throws Exception {
        join("minecraft:overworld");
    }

    /**
     * Fails unless Value.getValue detects the same subclass on the parsed stack, then returns that
     * value's text.
     */
    static String roundTrip(Value value, String text) {
        class_1799 stack = value.parse(text);
        assertEquals(value.getClass(), Value.getValue(stack).getClass());
        return value.getText(stack);
    }

    /**
     * Returns the component that parse stored under field_49631 on the stack.
     */
    static class_2561 name(Value value, String text) {
        return value.parse(text).method_58694(class_9334.field_49631);
    }

    @Test
    void number() {
        // Spaces are trimmed and "3.0" becomes "3"; %var% placeholders are kept as typed.
        assertEquals("3", roundTrip(new NumberValue(), " 3.0 "));
        assertEquals("2.5", roundTrip(new NumberValue(), "2.5"));
        assertEquals("%var%", roundTrip(new NumberValue(), "%var%"));
    }

    @Test
    void text() {
        // In plain mode %space% becomes a space and %empty% is removed. "%%" escapes the
        // placeholder, and "plainly" is not the plain keyword, so plain is added in front.
        assertEquals("plain a b", roundTrip(new TextValue(), "a%space%b"));
        assertEquals("legacy %space%", roundTrip(new TextValue(), "legacy %%space%"));
        assertEquals("plain x", roundTrip(new TextValue(), "x%empty%"));
        assertEquals("plain plainly", roundTrip(new TextValue(), "plainly"));
        class_2561 legacy = name(new TextValue(), "legacy &aHi");
        assertEquals("Hi", legacy.getString());
        assertEquals(0x55FF55, legacy.method_10866().color());
        class_2561 mini = name(new TextValue(), "minimessage <red>Hi <bold>there");
        assertEquals("Hi there", mini.getString());
        assertEquals(0xFF5555, mini.method_10866().color());
        assertEquals(true, mini.method_10855().getFirst().method_10866().bold());
        class_2561 json = name(new TextValue(), "json {\"text\":\"J\",\"color\":\"#123456\",\"extra\":[\"!\"]}");
        assertEquals("J!", json.getString());
        assertEquals(0x123456, json.method_10866().color());
        // JSON that cannot be parsed is shown as the raw text.
        assertEquals("{bad", name(new TextValue(), "json {bad").getString());
    }

    @Test
    void variable() {
        assertEquals("save coins", roundTrip(new VariableValue(), "save coins"));
        // A first word that is not recognised gets "line" put in front.
        assertEquals("line savings", roundTrip(new VariableValue(), "savings"));
    }

    @Test
    void vector() {
        // A part that is not a number becomes 0.0, and parts after the third are dropped.
        assertEquals("1.0 0.0 -2.5", roundTrip(new VectorValue(), "1 x -2.5 9"));
        assertEquals("x: 1 y: 0 z: -2.5", name(new VectorValue(), "1 x -2.5").getString());
    }

    @Test
    void location() {
        // Repeated spaces collapse, and a missing pitch is filled in as 0 once a yaw is given.
        assertEquals("1 2 3", roundTrip(new LocationValue(), "1  2 3"));
        assertEquals("1 2 3 90 0", roundTrip(new LocationValue(), "1 2 3 90"));
        assertEquals("x: 1 y: 2 z: 3 yaw: 90 pitch: 45", name(new LocationValue(), "1 2 3 90 45").getString());
    }

    @Test
    void gameValue() {
        assertEquals("victim_entity health", roundTrip(new GameValue(), "victim_entity health"));
        // Without a first word, "current" is put in front.
        assertEquals("current projectiles", roundTrip(new GameValue(), "projectiles"));
    }
}
