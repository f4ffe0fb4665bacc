// Stand-in for the game's ClientPlayerEntity.
package net.minecraft;

public class class_746 {
    public final class_634 field_3944;
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661();
    private class_243 pos = new class_243(0, 0, 0);
    private float yaw;
    private float pitch;
    /**
     * Nothing here lowers health, so method_5805 keeps returning true.
     */
    private float health = 20;

    public class_746(class_634 networkHandler) {
        field_3944 = networkHandler;
    }

    public class_243 method_19538() {
        return pos;
    }

    public void setPos(class_243 pos) {
        this.pos = pos;
    }

    public class_241 method_5802() {
        return new class_241(pitch, yaw);
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    // A flying player stands on nothing; otherwise the stand-in world has no gravity to leave the ground.
    public boolean method_24828() {
        return !abilities.field_7479;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public void method_7355() {
        field_3944.method_52787(new class_2842(abilities.field_7479));
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public boolean method_5805() {
        return health > 0;
    }

    public void method_7346() {
        // Only the screen is closed; the game's player also tells the server the container was
        // closed.
        class_310.method_1551().method_1507(null);
    }
}
