/*
 * Checks the code-blocks creative tab: it is laid out in rows of nine with empty slots, shows the
 * exact stacks from JustUtils.CODE_BLOCKS, and keeps that size after switching tabs or reopening
 * the screen.
 */
package me.white.justutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_481;

import org.junit.jupiter.api.Test;

class CreativeTabTest extends ConsoleTest {
    @Test
    void codeBlocksTabIsLaidOutInRowsOfNine() throws Exception {
        enterEditor("0 4 0 stone");
        run("open creative", "tab justutils:code_blocks");
        List<class_1799> items = ((class_481) class_310.method_1551().field_1755).method_17577().field_2897;
        // Each entry is a CODE_BLOCKS index, and -1 marks an empty slot. The 45 entries make five
        // rows: 15-19, 10-14, 5-9 and 0-4 sit on the left of rows one to four, 20-22 sit at the
        // right end of rows two to four, and the values 23-31 fill the last row.
        int[] layout = {15, 16, 17, 18, 19, -1, -1, -1, -1, 10, 11, 12, 13, 14, -1, -1, -1, 20, 5, 6, 7, 8, 9, -1, -1, -1, 21,
                0, 1, 2, 3, 4, -1, -1, -1, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31};
        assertEquals(layout.length, items.size());
        for (int i = 0; i < layout.length; i++) {
            if (layout[i] < 0) assertTrue(items.get(i).method_7960());
            else assertSame(JustUtils.CODE_BLOCKS.get(layout[i]), items.get(i));
        }
        // Another tab shows its own items. Switching back must rebuild the grid at the same size,
        // not an appended one.
        assertEquals(List.of("row 1: stone cobblestone oak_planks bricks"), run("tab minecraft:building_blocks", "show"));
        run("tab justutils:code_blocks");
        assertEquals(layout.length, items.size());
        // Reopening the screen after closing it must also give 45 slots.
        run("key ESCAPE", "open creative");
        assertEquals(layout.length, ((class_481) class_310.method_1551().field_1755).method_17577().field_2897.size());
    }
}
