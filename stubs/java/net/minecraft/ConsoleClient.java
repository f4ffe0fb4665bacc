// Stand-in for the game client's window: reads one action a line, runs a client tick after each and prints what a player would see.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import org.lwjgl.glfw.GLFW;

public class ConsoleClient {
    private static final class_310 client = class_310.method_1551();
    private static final StandInServer server = new StandInServer(client);
    private static final FabricClientCommandSource source = message -> System.out.println(message.getString());
    private static final List<String> SCREEN_VERBS = List.of("tab", "hover", "key", "type", "click", "show");
    private static int mouseX;
    private static int mouseY;

    public static void main(String[] args) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                run(line.stripLeading());
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
    }

    public static void run(String line) throws Exception {
        String verb = line.split(" ")[0];
        String arg = line.substring(verb.length()).strip();
        class_437 screen = client.field_1755;
        if (line.startsWith("/")) {
            chat(line.strip().substring(1));
        } else if (screen == null && SCREEN_VERBS.contains(verb)) {
            System.out.println("no screen is open");
        } else {
            switch (verb) {
                case "" -> {
                }
                case "join" -> server.join(Path.of(arg));
                case "suggest" -> ClientCommandManager.getActiveDispatcher().getCompletionSuggestions(
                        line.substring(verb.length()).stripLeading().replaceFirst("^/", ""), source)
                        .join().getList().forEach(suggestion -> System.out.println(suggestion.getText()));
                case "look" -> {
                    String[] angles = arg.split(" ");
                    client.field_1724.method_36456(Float.parseFloat(angles[0]));
                    client.field_1724.method_36457(Float.parseFloat(angles[1]));
                }
                case "open" -> client.method_1507(arg.equals("creative") ? new class_481() : chest());
                case "tab" -> ((class_481) screen).method_2466(class_7923.field_44687.entries.get(class_2960.method_60654(arg)));
                case "hover" -> {
                    class_465<?> handled = (class_465<?>) screen;
                    class_1735 slot = handled.field_2797.field_7761.get(Integer.parseInt(arg));
                    mouseX = handled.field_2776 + slot.field_7873 + 8;
                    mouseY = handled.field_2800 + slot.field_7872 + 8;
                    screen.method_25394(new class_332(), mouseX, mouseY, 0);
                }
                case "key" -> screen.method_25404(new class_11908(keyCode(arg), 0, 0));
                case "type" -> arg.chars().forEach(c -> screen.method_25400((char) c, 0));
                case "click" -> {
                    String[] position = arg.split(" ");
                    mouseX = Integer.parseInt(position[0]);
                    mouseY = Integer.parseInt(position[1]);
                    screen.method_25402(new class_11909(mouseX, mouseY, GLFW.GLFW_MOUSE_BUTTON_LEFT), false);
                }
                case "show" -> show(screen);
                default -> System.out.println("unknown action: " + verb);
            }
        }
        client.method_1574();
    }

    // GLFW numbers letters and digits by their characters.
    private static int keyCode(String name) {
        return switch (name) {
            case "ENTER" -> GLFW.GLFW_KEY_ENTER;
            case "ESCAPE" -> GLFW.GLFW_KEY_ESCAPE;
            case "BACKSPACE" -> GLFW.GLFW_KEY_BACKSPACE;
            default -> {
                if (!name.matches("[A-Z0-9]")) throw new IllegalArgumentException("unknown key " + name);
                yield name.charAt(0);
            }
        };
    }

    // A command the mod registered runs on the client; anything else goes to the server.
    private static void chat(String command) {
        CommandDispatcher<FabricClientCommandSource> dispatcher = ClientCommandManager.getActiveDispatcher();
        if (dispatcher.getRoot().getChild(command.split(" ")[0]) == null) {
            client.method_1562().method_45730(command);
            return;
        }
        try {
            dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            System.out.println(e.getRawMessage().getString());
        }
    }

    private static class_465<class_1703> chest() {
        class_1703 handler = new class_1703(1);
        handler.addRows(new class_1277(27), 0, 3, 18);
        handler.addRows(client.field_1724.method_31548(), 9, 3, 84);
        handler.addRows(client.field_1724.method_31548(), 0, 1, 142);
        return new class_465<>(handler);
    }

    private static void show(class_437 screen) {
        class_332 context = new class_332();
        screen.method_25394(context, mouseX, mouseY, 0);
        if (screen instanceof class_481 creative) {
            List<class_1799> items = creative.field_2797.field_2897;
            for (int i = 0; i < items.size(); i += 9) {
                System.out.println("row " + (i / 9 + 1) + ": " + items.subList(i, Math.min(i + 9, items.size())).stream()
                        .map(stack -> stack.method_7960() ? "-" : stack.method_7909().toString()).collect(Collectors.joining(" ")));
            }
        } else if (screen instanceof class_465<?> handled) {
            for (class_1735 slot : handled.field_2797.field_7761) {
                if (!slot.method_7677().method_7960()) System.out.println("slot " + slot.field_7874 + ": " + StandInServer.describe(slot.method_7677()));
            }
        }
        context.drawn.forEach(System.out::println);
    }
}
