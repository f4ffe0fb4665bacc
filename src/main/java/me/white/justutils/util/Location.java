/*
 * Holds a position and rotation and moves to them in two steps. tp sends an editor command
 * carrying only the position and parks this object in the static awaiting field. resolveAwaiting
 * later applies the parked rotation and clears the field, so each tp is resolved at most once.
 */
package me.white.justutils.util;

import java.util.Locale;

import me.white.justutils.JustUtils;

import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_2828;
import net.minecraft.class_310;

public class Location {

    // Location whose rotation is applied once the pending editor teleport resolves
    public static Location awaiting = null;

    private class_243 position;
    private class_241 rotation;

    public Location(class_310 client) {
        this.position = client.field_1724.method_19538();
        this.rotation = client.field_1724.method_5802();
    }

    public Location(class_243 position, class_241 rotation) {
        this.position = position;
        this.rotation = rotation;
    }

    public void tp(class_310 client) {
        if (JustUtils.editor == null) {
            return;
        }
        // Locale.US keeps the decimal separator a dot whatever the default locale is, and %.2f
        // rounds, so 10.456 is sent as 10.46.
        client.field_1724.field_3944.method_45730(
                String.format(Locale.US, "editor tp %.2f %.2f %.2f", position.field_1352, position.field_1351, position.field_1350)
        );
        // A second tp before resolving replaces this, so only the latest rotation is applied.
        awaiting = this;
    }

    public static void resolveAwaiting(class_310 client) {
        if (awaiting == null) {
            return;
        }
        client.field_1724.method_31549().field_7479 = true;
        client.field_1724.method_7355();
        client.field_1724.method_36456(awaiting.rotation.field_1342);
        client.field_1724.method_36457(awaiting.rotation.field_1343);
        // The same two rotation values set just above are also sent through field_3944.
        client.field_1724.field_3944.method_52787(new class_2828.class_2831(
                awaiting.rotation.field_1342,
                awaiting.rotation.field_1343,
                client.field_1724.method_24828()
        ));
        awaiting = null;
    }

    public class_243 getPosition() {
        return position;
    }

    public class_241 getRotation() {
        return rotation;
    }

    public void setPosition(class_243 position) {
        this.position = position;
    }

    /**
     * Changing this after tp but before resolveAwaiting changes the rotation that gets applied,
     * since awaiting holds this object.
     */
    public void setRotation(class_241 rotation) {
        this.rotation = rotation;
    }
}
