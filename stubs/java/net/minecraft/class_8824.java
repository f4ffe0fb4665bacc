// Stand-in for the game's TextCodecs: decodes the JSON text format.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.Arrays;

public class class_8824 {
    public static final Codec<class_2561> field_46597 = new Codec<>() {
        @Override
        public <T> DataResult<Pair<class_2561, T>> decode(DynamicOps<T> ops, T input) {
            try {
                // The only ops in this stand-in read JSON trees.
                return DataResult.success(Pair.of(class_8824.decode((JsonElement) input), input));
            } catch (RuntimeException e) {
                return DataResult.error(e.getMessage());
            }
        }
    };

    private static class_2561 decode(JsonElement json) {
        if (json.isJsonPrimitive()) return class_2561.method_43470(json.getAsString());
        if (json.isJsonArray()) {
            JsonArray array = json.getAsJsonArray();
            if (array.isEmpty()) throw new JsonParseException("Unexpected empty array of components");
            class_5250 text = decode(array.get(0)).method_27661();
            for (int i = 1; i < array.size(); i++) text.method_10852(decode(array.get(i)));
            return text;
        }
        JsonObject object = json.getAsJsonObject();
        class_5250 text;
        if (object.has("text")) {
            text = class_2561.method_43470(object.get("text").getAsString());
        } else if (object.has("translate")) {
            Object[] args = object.has("with") ? object.getAsJsonArray("with").asList().stream().map(class_8824::decode).toArray() : new Object[0];
            text = class_2561.method_43469(object.get("translate").getAsString(), args);
        } else {
            // Only text and translate contents are read; keybind, score, selector and nbt
            // contents, which the game's codec accepts, fail here.
            throw new JsonParseException("Don't know how to turn " + json + " into a Component");
        }
        // Only the color and the on/off flags reach the style, while the game's codec also reads
        // font, insertion, shadow color and click and hover events.
        class_2583 style = class_2583.field_24360;
        if (object.has("color")) {
            String color = object.get("color").getAsString();
            style = color.startsWith("#") ? style.method_36139(Integer.parseInt(color.substring(1), 16))
                    : style.method_10977(Arrays.stream(class_124.values()).filter(f -> f.name.equals(color)).findFirst()
                    .orElseThrow(() -> new JsonParseException("Unknown color: " + color)));
        }
        for (String flag : class_2583.FLAGS) {
            if (!object.has(flag)) continue;
            boolean value = object.get(flag).getAsBoolean();
            style = switch (flag) {
                case "bold" -> style.method_10982(value);
                case "italic" -> style.method_10978(value);
                case "underlined" -> style.method_30938(value);
                case "strikethrough" -> style.method_36140(value);
                default -> style.method_36141(value);
            };
        }
        text.method_10862(style);
        if (object.has("extra")) object.getAsJsonArray("extra").forEach(extra -> text.method_10852(decode(extra)));
        return text;
    }
}
