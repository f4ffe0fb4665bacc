/*
 * Converts between a location item and text of three or five numbers: x y z, optionally followed
 * by yaw and pitch. parse fills a five-slot array from the space-separated words, stores x, y and
 * z, and stores yaw and pitch only when more than three words were given. The item name shows the
 * same numbers in a colored legacy format. getText reads them back and prints five values whenever
 * yaw or pitch is stored.
 */
package me.white.justutils.value;

import java.util.List;

import me.white.justutils.TextParser;
import me.white.justutils.Value;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_2561;

public class LocationValue implements Value {

    private static final String NAME_FORMAT = "&ax: &f%s&a y: &f%s&a z: &f%s";
    private static final String NAME_EXTENDED_FORMAT = "&ax: &f%s&a y: &f%s&a z: &f%s&a yaw: &f%s&a pitch: &f%s";
    private static final String TYPE = "location";

    @Override
    public String getText(class_1799 item) {
        class_2487 nbt = Value.getValueNbt(item);
        String x = Value.doubleToString(nbt.method_10574("x").orElseThrow());
        String y = Value.doubleToString(nbt.method_10574("y").orElseThrow());
        String z = Value.doubleToString(nbt.method_10574("z").orElseThrow());
        // The short form is used only when both keys are absent; if just one of them exists, the
        // orElseThrow for the other one throws.
        if (!nbt.method_10545("yaw") && !nbt.method_10545("pitch")) return String.format("%s %s %s", x, y, z);
        String yaw = Value.doubleToString(nbt.method_10574("yaw").orElseThrow());
        String pitch = Value.doubleToString(nbt.method_10574("pitch").orElseThrow());
        return String.format("%s %s %s %s %s", x, y, z, yaw, pitch);
    }

    @Override
    public class_1799 parse(String text) {
        // Splits on runs of spaces and ignores words after the fifth; a word that is not a double
        // leaves its slot at 0, so "1 abc 3" becomes 1 0 3.
        String[] arguments = text.strip().split(" +");
        double[] args = {0, 0, 0, 0, 0};
        for (int i = 0; i < 5 && i < arguments.length; i ++) {
            try {
                args[i] = Double.parseDouble(arguments[i]);
            } catch (NumberFormatException ignored) {}
        }
        class_2561 name = TextParser.parseLegacy(String.format(
                NAME_FORMAT,
                Value.doubleToString(args[0]),
                Value.doubleToString(args[1]),
                Value.doubleToString(args[2])
        ));
        class_2487 nbt = new class_2487();
        nbt.method_10582("type", TYPE);
        nbt.method_10549("x", args[0]);
        nbt.method_10549("y", args[1]);
        nbt.method_10549("z", args[2]);
        // Four words also count as extended: "1 2 3 90" stores yaw 90 and pitch 0 from the default
        // slot, and the name switches to the five-value format.
        if (arguments.length > 3) {
            nbt.method_10549("yaw", args[3]);
            nbt.method_10549("pitch", args[4]);
            name = TextParser.parseLegacy(String.format(
                    NAME_EXTENDED_FORMAT,
                    Value.doubleToString(args[0]),
                    Value.doubleToString(args[1]),
                    Value.doubleToString(args[2]),
                    Value.doubleToString(args[3]),
                    Value.doubleToString(args[4])
            ));
        }
        return Value.construct(class_1802.field_8407, nbt, name, List.of());
    }

}
