// Stand-in for the game's ItemStack: an item, a count and its components.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_2246.field_10124);
    private final class_1792 item;
    /**
     * Fixed at one; the game's stack count can change.
     */
    private final int count = 1;
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

    public class_1799(class_1935 item) {
        this.item = item.method_8389();
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    public boolean method_7960() {
        // Only air is empty here; the game's also counts zero-count stacks.
        return item == class_2246.field_10124.method_8389();
    }

    public boolean method_57826(class_9331<?> type) {
        return components.containsKey(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    // Items here carry no tooltip images.
    public Optional<Object> method_32347() {
        return Optional.empty();
    }

    public class_2561 method_7964() {
        class_2561 name = method_58694(class_9334.field_49631);
        return name != null ? name : class_2561.method_43470(item.toString());
    }

    int hashComponents(class_10936.class_10937 hasher) {
        return components.values().stream().mapToInt(hasher::hash).sum();
    }
}
