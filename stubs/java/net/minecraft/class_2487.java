// Stand-in for the game's NbtCompound.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

public final class class_2487 implements class_2520 {
    /**
     * Keeps insertion order; the game's compound uses a hash map, so its order in text may differ.
     */
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    public Optional<String> method_10558(String key) {
        return Optional.ofNullable(entries.get(key)).flatMap(class_2520::method_68658);
    }

    public Optional<class_2487> method_10562(String key) {
        return entries.get(key) instanceof class_2487 compound ? Optional.of(compound) : Optional.empty();
    }

    public Optional<Double> method_10574(String key) {
        return entries.get(key) instanceof class_2514 number ? Optional.of(number.method_10697()) : Optional.empty();
    }

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    public void method_10549(String key, double value) {
        entries.put(key, new class_2489(value));
    }

    public void method_10582(String key, String value) {
        entries.put(key, new class_2519(value));
    }

    public class_2520 method_10566(String key, class_2520 element) {
        return entries.put(key, element);
    }

    public class_2520 method_10580(String key) {
        return entries.get(key);
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        entries.forEach((key, value) -> copy.entries.put(key, value instanceof class_2487 compound ? compound.method_10553() : value));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 compound && compound.entries.equals(entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return entries.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}"));
    }
}
