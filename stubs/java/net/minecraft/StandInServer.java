// Stand-in for the game's server: sends a world from a file, prints what the client sends and answers "editor tp".
package net.minecraft;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

public class StandInServer {
    private final class_310 client;
    private class_634 connection;

    public StandInServer(class_310 client) {
        this.client = client;
    }

    // The first line is the world id; then "x y z <block id>" or "x y z sign <second line>"; '#' lines are comments.
    public void join(Path file) throws IOException {
        List<String> lines = Files.readAllLines(file);
        class_638 world = new class_638(new class_5321<>(class_2960.method_60654(lines.getFirst().strip())));
        for (String line : lines.subList(1, lines.size())) {
            if (line.isBlank() || line.strip().startsWith("#")) continue;
            String[] parts = line.strip().split("\\s+", 5);
            class_2338 pos = new class_2338(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            if (parts[3].equals("sign")) {
                world.method_8501(pos, class_2246.field_10121.method_9564());
                class_2561 empty = class_2561.method_43473();
                world.method_8438(new class_2625(pos, new class_8242(new class_2561[] {empty, class_2561.method_43470(parts.length > 4 ? parts[4] : ""), empty, empty})));
                continue;
            }
            class_2248 block = class_2248.BY_ID.get(parts[3]);
            if (block == null) throw new IllegalArgumentException("unknown block " + parts[3] + " in " + line);
            world.method_8501(pos, block.method_9564());
        }
        connection = new class_634(client, this);
        client.execute(() -> connection.onGameJoin(world));
    }

    public void onChatCommand(String command) {
        System.out.println("server: command " + command);
        String[] args = command.split(" ");
        if (args.length != 5 || !args[0].equals("editor") || !args[1].equals("tp")) return;
        class_2708 packet = new class_2708(new class_243(Double.parseDouble(args[2]), Double.parseDouble(args[3]), Double.parseDouble(args[4])));
        client.execute(() -> connection.onPlayerPositionLook(packet));
    }

    public void onPacket(class_2596<?> packet) {
        System.out.println("server: " + switch (packet) {
            case class_2873 p -> "creative slot " + p.slot() + " " + describe(p.stack());
            case class_2813 p -> "click slot " + p.slot() + " button " + p.button() + " " + p.actionType() + " changed " + p.modifiedStacks();
            case class_2828.class_2831 p -> "look yaw " + p.yaw() + " pitch " + p.pitch() + " on ground " + p.onGround();
            case class_2842 p -> "abilities flying " + p.flying();
            default -> packet;
        });
    }

    public static String describe(class_1799 stack) {
        class_9279 data = stack.method_58694(class_9334.field_49628);
        return stack.method_7964().getString() + " (" + stack.method_7909() + ")" + (data == null ? "" : " " + data);
    }
}
