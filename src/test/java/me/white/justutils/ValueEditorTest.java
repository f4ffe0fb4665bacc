/*
 * Drives the value editor inside an open chest screen. V opens it for the hovered slot, and a
 * number key, a click on a widget, typing, Enter and Escape decide what is written to the slot.
 * The expected server lines show how a new value reaches its slot: first through a creative hotbar
 * slot, then by a click, and then the hotbar slot is cleared.
 */
package me.white.justutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import me.white.justutils.value.NumberValue;

import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_310;
import net.minecraft.class_465;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ValueEditorTest extends ConsoleTest {
    @BeforeEach
    void openChest() throws Exception {
        enterEditor("0 4 0 stone");
        run("open chest");
    }

    /**
     * Reads the stack in the given slot of the screen open now, which must be a handled screen.
     */
    static class_1799 slot(int id) {
        return ((class_465<?>) class_310.method_1551().field_1755).method_17577().field_7761.get(id).method_7677();
    }

    @Test
    void hotbarKeyCreatesAnEmptyValue() {
        // The editor draws number labels over the slots; show lists them with their positions.
        List<String> lines = run("hover 0", "key V", "show");
        assertTrue(lines.containsAll(List.of("text [#FFFF55]1 at 112,73", "text [#FFFF55]6 at 112,54")));
        // Key 1 makes an empty number value. It is put in creative hotbar slot 36, moved to chest
        // slot 0 by a click that leaves screen slot 54 empty, and then slot 36 is cleared.
        assertEquals(List.of("server: creative slot 36  (slime_ball) {creative_plus:{value:{type:\"number\",number:\"\"}}}",
                "server: click slot 0 button 0 field_7791 changed {0=>1 slime_ball, 54=>0 air}",
                "server: creative slot 36 air (air)"), run("key 1"));
        assertEquals("", new NumberValue().getText(slot(0)));
    }

    @Test
    void clickOnAWidgetCreatesItsValue() {
        // Finds where the book widget was drawn and clicks there, which makes a text value whose
        // text reads "plain".
        String book = run("hover 1", "key V", "show").stream().filter(line -> line.startsWith("item book at ")).findFirst().orElseThrow();
        run("click " + book.substring("item book at ".length()).replace(',', ' '));
        assertEquals("plain", Value.getValue(slot(1)).getText(slot(1)));
    }

    @Test
    void enterPlacesTheEditedValue() {
        // Typing "4x", erasing the "x" and typing "2" leaves 42.
        run("hover 2", "key V", "key 1", "type 4x", "key BACKSPACE", "type 2");
        List<String> lines = run("key ENTER");
        // Enter places the value and the screen stays open.
        assertEquals("server: click slot 2 button 0 field_7791 changed {2=>1 slime_ball, 54=>1 slime_ball}", lines.get(1));
        assertEquals("42", new NumberValue().getText(slot(2)));
        assertNotNull(class_310.method_1551().field_1755);
    }

    @Test
    void escapeLeavesTheEditorThenClosesTheScreen() {
        // The first Escape leaves only the value editor. The second discards the typed "5", so
        // slot 0 keeps its empty number, and the third closes the screen.
        run("hover 0", "key V", "key 1", "key ESCAPE");
        assertNotNull(class_310.method_1551().field_1755);
        run("key V", "type 5", "key ESCAPE");
        assertEquals("", new NumberValue().getText(slot(0)));
        run("key ESCAPE");
        assertNull(class_310.method_1551().field_1755);
    }

    @Test
    void aStackWithoutValueIsLeftToTheGame() {
        // Hotbar slot 0 shows as screen slot 54; a plain stone has no value, so V does nothing and
        // Escape closes the screen.
        class_310.method_1551().field_1724.method_31548().method_5447(0, new class_1799(class_2246.field_10340));
        run("hover 54", "key V", "key ESCAPE");
        assertNull(class_310.method_1551().field_1755);
    }
}
