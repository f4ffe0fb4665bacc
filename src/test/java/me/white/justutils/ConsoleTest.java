package me.white.justutils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.ConsoleClient;

/**
 * Drives the console client the way a player types into it, and reads back what it prints.
 */
abstract class ConsoleTest {
    /**
     * Its path matches JustUtils.EDITOR_WORLD_ID_PATTERN, so joining this id enters the editor.
     */
    static final String EDITOR_ID = "minecraft:editor_123e4567-e89b-12d3-a456-426614174000";

    static List<String> run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Captures everything printed while the lines run. The finally block restores the old
        // stream even when a line throws.
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        try {
            for (String line : lines) ConsoleClient.run(line);
        } catch (Exception e) {
            // Wrapped so that callers need no throws clause.
            throw new RuntimeException(e);
        } finally {
            System.setOut(out);
        }
        // One entry per printed line, or an empty list if nothing was printed.
        return buffer.toString(StandardCharsets.UTF_8).lines().toList();
    }

    static void join(String id, String... blocks) throws IOException {
        Path file = Files.createTempFile("world", ".txt");
        // The world file holds the world id on its first line, then one block per line.
        Files.writeString(file, id + "\n" + String.join("\n", blocks));
        run("join " + file);
    }

    // Leaves any editor first: joining while in one only leaves it.
    static void enterEditor(String... blocks) throws IOException {
        join("minecraft:overworld");
        join(EDITOR_ID, blocks);
    }
}
