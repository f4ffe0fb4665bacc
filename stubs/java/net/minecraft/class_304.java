// Stand-in for the game's KeyBinding.
package net.minecraft;

public class class_304 {
    private final String id;
    private final class_3675.class_307 type;
    private final int code;

    public class_304(String id, int code, class_11900 category) {
        this(id, class_3675.class_307.field_1668, code, category);
    }

    public class_304(String id, class_3675.class_307 type, int code, class_11900 category) {
        this.id = id;
        this.type = type;
        this.code = code;
    }

    public boolean method_1417(class_11908 key) {
        return type == class_3675.class_307.field_1668 && key.comp_4795() == code;
    }

    public boolean method_1433(class_11909 click) {
        return type == class_3675.class_307.field_1672 && click.method_74245() == code;
    }

    public class_2561 method_16007() {
        // Gives Button 3 for middle click; the game names the first three buttons, e.g. Middle
        // Button.
        return class_2561.method_43470(type == class_3675.class_307.field_1672 ? "Button " + (code + 1) : String.valueOf((char) code));
    }

    @Override
    public String toString() {
        return id;
    }

    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) {
            return new class_11900(id);
        }
    }
}
