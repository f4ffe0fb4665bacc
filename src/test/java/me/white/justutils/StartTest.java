/*
 * Checks that joining the editor world sets JustUtils.editor and enables /search, and that joining
 * a plain world clears it again, after which /search only refuses.
 */
package me.white.justutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

class StartTest extends ConsoleTest {
    @Test
    void joiningAnEditorWorldEntersTheEditorAndAnyOtherWorldLeavesIt() throws Exception {
        // Makes sure the mod class comes from a loader other than the system one, so the test runs
        // the mod as the game loads it.
        assertNotEquals(ClassLoader.getSystemClassLoader(), JustUtils.class.getClassLoader());
        enterEditor("0 4 0 stone");
        assertNotNull(JustUtils.editor);
        assertEquals(List.of("No unused functions"), run("/search unused"));
        join("minecraft:overworld");
        assertNull(JustUtils.editor);
        assertEquals(List.of("You are not in the editor"), run("/search unused"));
    }
}
