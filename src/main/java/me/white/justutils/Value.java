/*
 * Reads and builds item stacks that carry a typed value in their custom data at creative_plus,
 * then value. The "type" string in that compound selects which implementation handles the stack.
 * Each implementation renders a stack back to text and parses text into a new stack. construct
 * writes the same creative_plus, value nesting that both readers walk.
 */
package me.white.justutils;

import java.util.List;
import java.util.Optional;

import me.white.justutils.value.GameValue;
import me.white.justutils.value.LocationValue;
import me.white.justutils.value.NumberValue;
import me.white.justutils.value.TextValue;
import me.white.justutils.value.VariableValue;
import me.white.justutils.value.VectorValue;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_9279;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

public interface Value {
    /**
     * Sets the five flags that codes l, m, n, o and k turn on in TextParser explicitly to false.
     */
    class_2583 BLANK_STYLE = class_2583.field_24360.method_10982(false).method_10978(false).method_30938(false)
            .method_36141(false).method_36140(false);

    /**
     * Returns null at the first missing link: no custom data, no creative_plus, no value, no type
     * string. It also returns null for an unlisted type. The instance is created without the
     * stack, so callers pass the stack again to getText.
     */
    static Value getValue(class_1799 stack) {
        if (!stack.method_57826(class_9334.field_49628)) return null;
        class_2487 nbt = stack.method_58694(class_9334.field_49628).method_57461();
        Optional<class_2487> creativeNbt = nbt.method_10562("creative_plus");
        if (creativeNbt.isEmpty()) return null;
        Optional<class_2487> valueCompound = creativeNbt.get().method_10562("value");
        if (valueCompound.isEmpty()) return null;
        Optional<String> typeOptional = valueCompound.get().method_10558("type");
        if (typeOptional.isEmpty()) return null;
        return switch (typeOptional.get()) {
            case "number" -> new NumberValue();
            case "text" -> new TextValue();
            case "variable" -> new VariableValue();
            case "vector" -> new VectorValue();
            case "location" -> new LocationValue();
            case "game_value" -> new GameValue();
            default -> null;
        };
    }

    /**
     * Walks the same path as getValue but skips the type check. It returns the inner value
     * compound even when its type is missing or unknown.
     */
    static class_2487 getValueNbt(class_1799 stack) {
        if (!stack.method_57826(class_9334.field_49628)) return null;
        class_2487 nbt = stack.method_58694(class_9334.field_49628).method_57461();
        Optional<class_2487> creativeNbt = nbt.method_10562("creative_plus");
        if (creativeNbt.isEmpty()) return null;
        Optional<class_2487> valueCompound = creativeNbt.get().method_10562("value");
        if (valueCompound.isEmpty()) return null;
        return valueCompound.get();
    }

    /**
     * Nests valueNbt as {creative_plus: {value: valueNbt}}, so getValueNbt on the new stack finds
     * it again. It also sets the stack's name and lore.
     */
    static class_1799 construct(class_1792 item, class_2487 valueNbt, class_2561 name, List<class_2561> lore) {
        class_2487 valueCompound = new class_2487();
        valueCompound.method_10566("value", valueNbt);
        class_2487 creativeCompound = new class_2487();
        creativeCompound.method_10566("creative_plus", valueCompound);
        class_1799 stack = new class_1799(item);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(creativeCompound));
        stack.method_57379(class_9334.field_49631, name);
        stack.method_57379(class_9334.field_49632, new class_9290(lore));
        return stack;
    }

    static String doubleToString(double value) {
        String str = Double.toString(value);
        // Drops only a literal ".0" ending: 3.0 gives "3" and 2.5 stays "2.5". 1.0E10 stays
        // "1.0E10" because it does not end with ".0".
        if (str.endsWith(".0")) return str.substring(0, str.length() - 2);
        return str;
    }

    String getText(class_1799 stack);

    class_1799 parse(String text);
}
