// Stand-in for the game's ItemStackHash: the item, count and a hash of the components of a stack.
package net.minecraft;

public record class_10938(class_1792 item, int count, int components) {
    public static final class_10938 field_58176 = new class_10938(class_2246.field_10124.method_8389(), 0, 0);

    public static class_10938 method_68853(class_1799 stack, class_10936.class_10937 hasher) {
        if (stack.method_7960()) return field_58176;
        return new class_10938(stack.method_7909(), stack.method_7947(), stack.hashComponents(hasher));
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
