/*
 * Converts between a game-value item and text of the form "selection name", such as "killer_entity
 * health". parse removes a leading selection id, or uses current when there is none, and stores
 * the selection as a small JSON object string next to the name. getText reads the name and pulls
 * the type field back out of that JSON. Each Selection constant supplies both the stored id and
 * the lore line shown on the item.
 */
package me.white.justutils.value;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.List;

import me.white.justutils.TextParser;
import me.white.justutils.Value;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_2561;

public class GameValue implements Value {

    private static final String TYPE = "game_value";

    @Override
    public String getText(class_1799 item) {
        class_2487 nbt = Value.getValueNbt(item);
        // Both keys must be present, because orElseThrow throws when a key yields nothing, so only
        // items whose value compound was written by parse can be read.
        String gameValueName = nbt.method_10558("game_value").orElseThrow();
        String selectionJson = nbt.method_10558("selection").orElseThrow();
        String selection;
        // Malformed JSON, a non-object, or a type that is not a plain value falls back to an empty
        // selection instead of failing.
        try {
            JsonObject json = JsonParser.parseString(selectionJson).getAsJsonObject();
            selection = json.get("type").getAsString();
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            selection = "";
        }
        // With an empty selection the leading space is stripped, so selection "" and name "hp"
        // give "hp" rather than " hp".
        return (selection + " " + gameValueName).strip();
    }

    @Override
    public class_1799 parse(String text) {
        text = text.strip();
        Selection selection = Selection.CURRENT;
        // Checks the constants in declaration order and takes the first id that either is the
        // whole text or is followed by a space; "victim_entity hp" gives VICTIM_ENTITY with "hp",
        // while "victim_entityhp" matches nothing and stays whole under CURRENT.
        for (Selection variant : Selection.values()) {
            if (!text.startsWith(variant.id + " ") && !text.equals(variant.id)) continue;
            selection = variant;
            text = text.substring(variant.id.length());
            // Drops the single separating space; when the text was only the id, it is already
            // empty at this point.
            if (!text.isEmpty()) text = text.substring(1);
            break;
        }
        class_2487 nbt = new class_2487();
        nbt.method_10582("type", TYPE);
        // Wrapped as a JSON object so that getText can parse the type field back out.
        nbt.method_10582("selection", String.format("{\"type\":\"%s\"}", selection.id));
        nbt.method_10582("game_value", text);
        return Value.construct(class_1802.field_8448, nbt,
                class_2561.method_43470(text).method_10862(Value.BLANK_STYLE),
                List.of(selection.lore));
    }

    /**
     * Each constant pairs the id stored in the selection JSON with the single lore line put on the
     * item.
     */
    private enum Selection {

        CURRENT("current", TextParser.parseLegacy("&7Цель: &fТекущая цель")),
        DEFAULT("default", TextParser.parseLegacy("&7Цель: &fПо умолчанию")),
        DEFAULT_ENTITY("default_entity", TextParser.parseLegacy("&7Цель: &fСущество по умолчанию")),
        KILLER_ENTITY("killer_entity", TextParser.parseLegacy("&7Цель: &fУбийца")),
        DAMAGER_ENTITY("damager_entity", TextParser.parseLegacy("&7Цель: &fАтакующий")),
        VICTIM_ENTITY("victim_entity", TextParser.parseLegacy("&7Цель: &fЖертва")),
        SHOOTER_ENTITY("shooter_entity", TextParser.parseLegacy("&7Цель: &fСтрелок")),
        PROJECTILE("projectile", TextParser.parseLegacy("&7Цель: &fСнаряд")),
        LAST_ENTITY("last_entity", TextParser.parseLegacy("&7Цель: &fПоследняя сущность"));

        final String id;
        final class_2561 lore;

        Selection(String id, class_2561 lore) {
            this.id = id;
            this.lore = lore;
        }

    }

}
