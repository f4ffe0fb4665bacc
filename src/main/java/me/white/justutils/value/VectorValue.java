/*
 * Converts between a vector item and text of three numbers, x y z. parse reads up to three
 * space-separated doubles, leaves 0 for any word that is missing or unparsable, stores them, and
 * builds a colored name from them. getText reads the three numbers back.
 */
package me.white.justutils.value;

import java.util.List;

import me.white.justutils.TextParser;
import me.white.justutils.Value;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;

public class VectorValue implements Value {

    private static final String NAME_FORMAT = "&#78F7AFx: &f%s&#78F7AF y: &f%s&#78F7AF z: &f%s";
    private static final String TYPE = "vector";

    @Override
    public String getText(class_1799 item) {
        class_2487 nbt = Value.getValueNbt(item);
        double x = nbt.method_10574("x").orElseThrow();
        double y = nbt.method_10574("y").orElseThrow();
        double z = nbt.method_10574("z").orElseThrow();
        // The raw doubles are formatted with %s rather than Value.doubleToString, so a stored 1
        // reads back as "1.0".
        return String.format("%s %s %s", x, y, z);
    }

    @Override
    public class_1799 parse(String text) {
        // Words after the third are ignored, so "1 2 3 4" stores 1, 2, 3, and "1 x" stores 1, 0,
        // 0.
        String[] arguments = text.strip().split(" +");
        double[] args = {0, 0, 0};
        for (int i = 0; i < 3 && i < arguments.length; i ++) {
            try {
                args[i] = Double.parseDouble(arguments[i]);
            } catch (NumberFormatException ignored) {}
        }
        class_2487 nbt = new class_2487();
        nbt.method_10582("type", TYPE);
        nbt.method_10549("x", args[0]);
        nbt.method_10549("y", args[1]);
        nbt.method_10549("z", args[2]);
        return Value.construct(class_1802.field_8662, nbt,
                TextParser.parseLegacy(String.format(
                NAME_FORMAT,
                Value.doubleToString(args[0]),
                Value.doubleToString(args[1]),
                Value.doubleToString(args[2])
        )), List.of());
    }

}
