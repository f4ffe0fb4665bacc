// Stand-in for the game's ClientPlayNetworkHandler: the client's end of the connection to the stand-in server.
package net.minecraft;

public class class_634 {
    private final class_310 client;
    private final StandInServer server;
    private final class_5455.class_6890 registryManager = new class_5455.class_6890() {
    };

    public class_634(class_310 client, StandInServer server) {
        this.client = client;
        this.server = server;
    }

    public class_5455.class_6890 method_29091() {
        return registryManager;
    }

    public class_10936.class_10937 method_68823() {
        return Object::hashCode;
    }

    public void method_45730(String command) {
        server.onChatCommand(command);
    }

    public void method_52787(class_2596<?> packet) {
        server.onPacket(packet);
    }

    void onGameJoin(class_638 world) {
        client.method_1507(null);
        client.field_1724 = new class_746(this);
        // The game mode is fixed here, whereas the game's handler takes it from the join packet.
        client.field_1761 = new class_636(class_1934.field_9220);
        client.networkHandler = this;
        client.method_1481(world);
    }

    public void onPlayerPositionLook(class_2708 packet) {
        // Coordinates are applied as absolute and no teleport confirmation is sent back.
        client.field_1724.setPos(new class_243(packet.method_11734(), packet.method_11735(), packet.method_11738()));
    }
}
