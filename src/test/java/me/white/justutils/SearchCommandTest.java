/*
 * Runs /search and /editortp against the small editor world in WORLD and compares the chat lines
 * and server packets printed. Each test enters the world again first, so no state carries over
 * from an earlier test.
 */
package me.white.justutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SearchCommandTest extends ConsoleTest {
    // Floor 1: greet (calls helper, missing and two left-out names), helper, the event join (calls greet).
    // Floor 2: twice defined twice, a function named like a subcommand. Floor 3 has no marker.
    static final String[] WORLD = {
            "0 4 0 stone",
            "4 5 4 lapis_block", "4 5 5 sign greet",
            "6 5 4 lapis_ore", "6 5 5 sign helper",
            "8 5 4 emerald_ore", "8 5 5 sign missing",
            "10 5 4 lapis_ore", "10 5 5 sign %var%",
            "12 5 4 lapis_ore", "12 5 5 sign",
            "4 5 8 emerald_block", "4 5 9 sign helper",
            "4 5 12 diamond_block", "4 5 13 sign join",
            "6 5 12 lapis_ore", "6 5 13 sign greet",
            "0 11 0 stone",
            "4 12 4 lapis_block", "4 12 5 sign twice",
            "4 12 8 lapis_block", "4 12 9 sign twice",
            "4 12 12 lapis_block", "4 12 13 sign unused",
            "4 19 4 lapis_block", "4 19 5 sign hidden"
    };

    @BeforeEach
    void enter() throws Exception {
        enterEditor(WORLD);
    }

    @Test
    void definitionTeleportsAndRestoresTheView() {
        // Sets a rotation first, so that the expected look packet shows the view is restored after
        // the teleport.
        run("look 90 30");
        // The teleport target for a block is x+0.5, the same y, and z+2.5: greet's block at 4 5 4
        // gives 4.50 5.00 6.50.
        assertEquals(List.of("server: command editor tp 4.50 5.00 6.50", "Teleported to floor 1 line 1 block 1",
                "server: abilities flying true", "server: look yaw 90.0 pitch 30.0 on ground false"), run("/search definition greet"));
    }

    @Test
    void definitionsInSeveralPlacesAreListed() {
        // A bare name is looked up like definition; the two definitions of twice are listed, not
        // teleported to.
        assertEquals(List.of("Found in several places:", "floor 2 line 1 block 1", "floor 2 line 2 block 1"), run("/search twice"));
    }

    @Test
    void unknownAndUnscannedNamesAreRefused() {
        assertEquals(List.of("No such function"), run("/search definition nope"));
        // hidden is defined only on floor 3, which has no marker, so it is never scanned.
        assertEquals(List.of("No such function"), run("/search hidden"));
    }

    @Test
    void usageTeleportsToTheCall() {
        // greet calls helper from block 2 (x=6), so the target is 6.50 5.00 6.50.
        assertEquals("server: command editor tp 6.50 5.00 6.50", run("/search usage helper").getFirst());
        assertEquals(List.of("No usages found"), run("/search usage twice"));
    }

    @Test
    void unusedListsFunctionsWithoutCalls() {
        List<String> lines = run("/search unused");
        assertEquals("Unused functions:", lines.getFirst());
        // The three lines are the header plus two entries; twice is reported once, at its second
        // definition. greet and helper are called, and join is an event.
        assertTrue(lines.containsAll(List.of("twice: floor 2 line 2 block 1", "unused: floor 2 line 3 block 1")));
        assertEquals(3, lines.size());
    }

    @Test
    void eventTeleports() {
        assertEquals(List.of("server: command editor tp 4.50 5.00 14.50", "Teleported to the event at floor 1 line 3 block 1",
                "server: abilities flying true", "server: look yaw 0.0 pitch 0.0 on ground false"), run("/search event join"));
        assertEquals(List.of("No such event"), run("/search event leave"));
    }

    @Test
    void invalidListsCallsToMissingFunctionsOnly() throws Exception {
        // Lines beginning with Skipping are dropped, so only the report is compared. The calls to
        // %var% and to the unnamed sign are not listed as missing.
        List<String> lines = run("/search invalid").stream().filter(line -> !line.startsWith("Skipping")).toList();
        List<String> shown = lines.subList(lines.indexOf("Calls to missing functions:"), lines.size());
        assertEquals(List.of("Calls to missing functions:", "missing: floor 1 line 1 block 3"), shown);
        // Re-enters a world where a is both defined and called, so nothing is missing.
        enterEditor("0 4 0 stone", "4 5 4 lapis_block", "4 5 5 sign a", "6 5 4 lapis_ore", "6 5 5 sign a");
        assertEquals("No calls to missing functions", run("/search invalid").getLast());
    }

    @Test
    void editorTpTeleportsWithinRange() {
        assertEquals(List.of("server: command editor tp 10.50 19.00 18.50", "Teleported to floor 3 line 4 block 4",
                "server: abilities flying true", "server: look yaw 0.0 pitch 0.0 on ground false"), run("/editortp 2 3 3"));
        // The block argument accepts 0-43 and the others start at 0; the messages come from the
        // bound check in IntegerArgumentType.
        assertEquals(List.of("Integer must not be more than 43, found 44"), run("/editortp 0 0 44"));
        assertEquals(List.of("Integer must not be less than 0, found -1"), run("/editortp -1 0 0"));
    }

    @Test
    void suggestionsHoldThePartInAnyCase() {
        // Names match when they contain the typed part in any case: "T" matches greet and twice,
        // and "O" matches join.
        assertEquals(List.of("greet", "twice"), run("suggest /search usage T"));
        assertEquals(List.of("join"), run("suggest /search event O"));
    }
}
