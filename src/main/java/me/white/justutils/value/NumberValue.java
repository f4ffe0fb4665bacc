/*
 * Converts between a number item and its text. parse stores the stripped text as a double when it
 * parses as one and otherwise as the raw string, and uses the text as the item name. getText
 * prints a numeric tag through Value.doubleToString and returns a string tag unchanged.
 */
package me.white.justutils.value;

import java.util.List;

import me.white.justutils.Value;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_2514;
import net.minecraft.class_2520;
import net.minecraft.class_2561;

public class NumberValue implements Value {

    private static final String TYPE = "number";

    @Override
    public String getText(class_1799 item) {
        class_2487 nbt = Value.getValueNbt(item);
        class_2520 element = nbt.method_10580("number");
        // A numeric tag is printed with doubleToString; any other tag must be a string, or
        // orElseThrow fails.
        if (element instanceof class_2514 number) return Value.doubleToString(number.method_10697());
        return element.method_68658().orElseThrow();
    }

    @Override
    public class_1799 parse(String text) {
        text = text.strip();
        class_2487 nbt = new class_2487();
        nbt.method_10582("type", TYPE);
        try {
            // Double.parseDouble also accepts forms like "1e3" or "NaN", so these are stored as
            // numbers; any other text, such as "%var%", goes to the string branch.
            nbt.method_10549("number", Double.parseDouble(text));
        } catch (NumberFormatException ignored) {
            nbt.method_10582("number", text);
        }
        return Value.construct(class_1802.field_8777, nbt,
                class_2561.method_43470(text).method_10862(Value.BLANK_STYLE.method_10977(class_124.field_1061)),
                List.of());
    }

}
