/*
 * Converts between a text item and text of the form "mode content", where the mode decides how the
 * content is rendered into the item's display name. parse removes a leading mode id (plain when
 * there is none), expands the %empty% and %space% placeholders, and stores mode and content. The
 * lore is built from the mode's fixed lines followed by the raw content. getText joins the stored
 * mode and content back together, and each TextParsing constant overrides parse with its own
 * rendering.
 */
package me.white.justutils.value;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import java.util.ArrayList;
import java.util.List;

import me.white.justutils.TextParser;
import me.white.justutils.Value;

import net.kyori.adventure.text.minimessage.MiniMessage;
import net.kyori.adventure.text.serializer.gson.GsonComponentSerializer;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_8824;

public class TextValue implements Value {

    private static final String TYPE = "text";

    @Override
    public String getText(class_1799 item) {
        class_2487 nbt = Value.getValueNbt(item);
        String textParsing = nbt.method_10558("parsing").orElseThrow();
        String textValue = nbt.method_10558("text").orElseThrow();
        // The stored content already has its placeholders expanded and always carries a mode, so
        // the read-back text can differ from the input: "a%space%b" reads back as "plain a b".
        return (textParsing + " " + textValue).strip();
    }

    @Override
    public class_1799 parse(String text) {
        text = text.strip();
        TextParsing parsing = TextParsing.PLAIN;
        // Takes the first mode id that either is the whole text or is followed by a space, so
        // "jsonx" stays whole as plain text.
        for (TextParsing variant : TextParsing.values()) {
            if (!text.startsWith(variant.id + " ") && !text.equals(variant.id)) continue;
            parsing = variant;
            text = text.substring(variant.id.length());
            if (!text.isEmpty()) text = text.substring(1);
            break;
        }
        // The lookbehind skips placeholders written with a doubled percent, so "%empty%" is
        // removed here while "%%empty%" survives both passes. The two unescape passes then turn it
        // into a literal "%empty%". Running the unescapes first would let these first passes erase
        // that literal.
        text = text.replaceAll("(?<!%)%empty%", "");
        text = text.replaceAll("(?<!%)%space%", " ");
        text = text.replaceAll("%%empty%", "%empty%");
        text = text.replaceAll("%%space%", "%space%");
        class_2487 nbt = new class_2487();
        nbt.method_10582("type", TYPE);
        nbt.method_10582("parsing", parsing.id);
        nbt.method_10582("text", text);
        List<class_2561> description = new ArrayList<>();
        // The mode's lines come first, and their last line is a heading for the raw content line
        // added next.
        description.addAll(parsing.lore);
        description.add(class_2561.method_43470(text).method_10862(Value.BLANK_STYLE.method_10977(class_124.field_1068)));
        // The display name comes from the mode's own parse, while the lore shows the content as
        // typed.
        return Value.construct(class_1802.field_8529, nbt,
                parsing.parse(text),
                description);
    }

    private enum TextParsing {

        PLAIN("plain", List.of(
                TextParser.parseLegacy("&#ABC4D6Тип: &fОбычный"),
                TextParser.parseLegacy("&7Обычный текст без цветов и декораций"),
                TextParser.parseLegacy("&#ABC4D6Исходный вид:")
        )) {
            @Override
            public class_2561 parse(String text) {
                return class_2561.method_43470(text).method_10862(Value.BLANK_STYLE);
            }
        },

        LEGACY("legacy", List.of(
                TextParser.parseLegacy("&#ABC4D6Тип: &eЦветной"),
                TextParser.parseLegacy("&7Поддерживает цвета и декорации (&цвет)"),
                TextParser.parseLegacy("&#ABC4D6Исходный вид:")
        )) {
            @Override
            public class_2561 parse(String text) {
                return TextParser.parseLegacy(text);
            }
        },

        MINIMESSAGE("minimessage", List.of(
                TextParser.parseLegacy("&#ABC4D6Тип: &#A6FF6EСтилизуемый"),
                TextParser.parseLegacy("&7Поддерживает стили формата MiniMessage"),
                TextParser.parseLegacy("&#ABC4D6Исходный вид:")
        )) {
            @Override
            public class_2561 parse(String text) {
                // Turns the MiniMessage markup into Adventure JSON and hands it to the JSON
                // constant, so this mode gets that constant's fallback when decoding fails.
                return JSON.parse(GsonComponentSerializer.gson().serialize(MiniMessage.miniMessage().deserialize(text)));
            }
        },

        JSON("json", List.of(
                TextParser.parseLegacy("&#ABC4D6Тип: &#FFB657JSON"),
                TextParser.parseLegacy("&7Текст в формате JSON"),
                TextParser.parseLegacy("&#ABC4D6Исходный вид:")
        )) {
            @Override
            public class_2561 parse(String text) {
                try {
                    // Parses the text as JSON and decodes it with class_8824.field_46597, using
                    // ops obtained from class_310.method_1551(). If any exception is thrown, for
                    // example from invalid JSON, the raw text is returned in the blank style
                    // instead.
                    return class_8824.field_46597.decode(
                            class_310.method_1551().method_1562().method_29091().method_57093(JsonOps.INSTANCE),
                            JsonParser.parseString(text)
                    ).getOrThrow().getFirst().method_27661();
                } catch (Exception ignored) {
                    return class_2561.method_43470(text).method_10862(Value.BLANK_STYLE);
                }
            }

        };

        final String id;
        final List<class_2561> lore;

        TextParsing(String id, List<class_2561> lore) {
            this.id = id;
            this.lore = lore;
        }

        /**
         * All four constants override this method, so this body is reached only by a constant
         * added without its own parse.
         */
        public class_2561 parse(String text) {
            throw new UnsupportedOperationException();
        }

    }

}
