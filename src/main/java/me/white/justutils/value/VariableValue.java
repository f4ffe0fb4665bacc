/*
 * Converts between a variable item and text of the form "scope name". parse takes a leading scope
 * id (line when there is none), stores the scope and the name, and shows the scope's lore line.
 * getText joins them back together, so a bare "x" reads back as "line x".
 */
package me.white.justutils.value;

import java.util.List;

import me.white.justutils.TextParser;
import me.white.justutils.Value;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_2561;

public class VariableValue implements Value {

    private static final String TYPE = "variable";

    @Override
    public String getText(class_1799 item) {
        class_2487 nbt = Value.getValueNbt(item);
        String variableScope = nbt.method_10558("scope").orElseThrow();
        String variableName = nbt.method_10558("variable").orElseThrow();
        // strip drops the separator when the name is empty, so "save" on its own round-trips as
        // "save".
        return (variableScope + " " + variableName).strip();
    }

    @Override
    public class_1799 parse(String text) {
        text = text.strip();
        VariableScope scope = VariableScope.LINE;
        // The id must either be the whole text or be followed by a space, so "localx" is kept as a
        // line variable named "localx".
        for (VariableScope variant : VariableScope.values()) {
            if (!text.startsWith(variant.id + " ") && !text.equals(variant.id)) continue;
            scope = variant;
            text = text.substring(variant.id.length());
            if (!text.isEmpty()) text = text.substring(1);
            break;
        }
        class_2487 nbt = new class_2487();
        nbt.method_10582("type", TYPE);
        nbt.method_10582("scope", scope.id);
        nbt.method_10582("variable", text);
        return Value.construct(class_1802.field_8135, nbt,
                class_2561.method_43470(text).method_10862(Value.BLANK_STYLE.method_10977(class_124.field_1054)),
                List.of(scope.lore)
        );
    }

    /**
     * Each constant pairs the stored scope id with the single lore line placed on the item.
     */
    private enum VariableScope {

        LINE("line", TextParser.parseLegacy("&7Тип: &bСтрочная")),
        LOCAL("local", TextParser.parseLegacy("&7Тип: &aЛокальная")),
        GAME("game", TextParser.parseLegacy("&7Тип: &#ABC4D6Игровая")),
        SAVE("save", TextParser.parseLegacy("&7Тип: &eСохранённая"));

        final String id;
        final class_2561 lore;

        VariableScope(String id, class_2561 lore) {
            this.id = id;
            this.lore = lore;
        }

    }

}
