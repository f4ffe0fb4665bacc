// Stand-in for the game's MutableText; translations resolve through the mods' en_us.json files.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiConsumer;

public class class_5250 implements class_2561 {
    private static Map<String, String> language;
    private final String literal;
    private final String key;
    private final Object[] args;
    private class_2583 style = class_2583.field_24360;
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String literal, String key, Object... args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    @Override
    public String getString() {
        StringBuilder builder = new StringBuilder(key == null ? literal : translate());
        for (class_2561 sibling : siblings) builder.append(sibling.getString());
        return builder.toString();
    }

    // Hands on each piece of this text, siblings after it, with the style it is drawn in under the parent's.
    public void forEachPiece(class_2583 parent, BiConsumer<class_2583, String> consumer) {
        class_2583 drawn = style.inherit(parent);
        consumer.accept(drawn, key == null ? literal : translate());
        for (class_2561 sibling : siblings) ((class_5250) sibling).forEachPiece(drawn, consumer);
    }

    private String translate() {
        // Keys come only from the mods' own language files, so a key defined only by the game
        // prints as the key itself.
        String template = language().getOrDefault(key, key);
        // Text arguments become plain strings, losing their styles, where the game's translated
        // text keeps each argument's style.
        Object[] shown = Arrays.stream(args).map(arg -> arg instanceof class_2561 text ? text.getString() : arg).toArray();
        try {
            // String.format takes any conversion such as %d, whereas the game's translation
            // accepts only %s, %n$s and %% and treats anything else as an error.
            return String.format(Locale.ROOT, template, shown);
        } catch (IllegalFormatException e) {
            return template;
        }
    }

    private static synchronized Map<String, String> language() {
        if (language != null) return language;
        language = new HashMap<>();
        ClassLoader loader = class_5250.class.getClassLoader();
        try {
            for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
                String id = JsonParser.parseReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)).getAsJsonObject().get("id").getAsString();
                try (InputStream in = loader.getResourceAsStream("assets/" + id + "/lang/en_us.json")) {
                    if (in == null) continue;
                    JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                            .entrySet().forEach(entry -> language.put(entry.getKey(), entry.getValue().getAsString()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return language;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27693(String text) {
        return method_10852(class_2561.method_43470(text));
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    @Override
    public class_2583 method_10866() {
        return style;
    }

    @Override
    public List<class_2561> method_10855() {
        return siblings;
    }

    @Override
    public class_5250 method_27661() {
        class_5250 copy = new class_5250(literal, key, args);
        copy.style = style;
        copy.siblings.addAll(siblings);
        return copy;
    }

    @Override
    public String toString() {
        return getString();
    }
}
