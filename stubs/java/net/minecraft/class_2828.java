// Stand-in for the game's PlayerMoveC2SPacket.
package net.minecraft;

public class class_2828 {
    public record class_2831(float yaw, float pitch, boolean onGround) implements class_2596<class_634> {
    }
}
