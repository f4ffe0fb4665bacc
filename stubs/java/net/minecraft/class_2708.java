// Stand-in for the game's PlayerPositionLookS2CPacket: where the server puts the player.
package net.minecraft;

public class class_2708 {
    private final class_243 position;

    public class_2708(class_243 position) {
        this.position = position;
    }

    public double method_11734() {
        return position.field_1352;
    }

    public double method_11735() {
        return position.field_1351;
    }

    public double method_11738() {
        return position.field_1350;
    }
}
